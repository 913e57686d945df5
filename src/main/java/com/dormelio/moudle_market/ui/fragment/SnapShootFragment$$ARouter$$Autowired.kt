package com.dormelio.moudle_market.ui.fragment

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * What ARouter's compiler generates for SnapShootFragment's @Autowired field.
 */
public open class `SnapShootFragment$$ARouter$$Autowired` : ISyringe {
  public override fun inject(`object`: Any?) {
    val substitute: SnapShootFragment = `object` as SnapShootFragment
    substitute.mStockId = substitute.arguments?.getString("target_id", substitute.mStockId)
  }
}
