/*
 * Copies the intent extras searchType and target_id into SnapShootActivity's fields. A missing
 * extra leaves its field at the current value, and an intent without extras leaves both fields
 * unchanged.
 */
package com.dormelio.moudle_market.ui.activity

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * What ARouter's compiler generates for SnapShootActivity's @Autowired fields.
 */
public open class `SnapShootActivity$$ARouter$$Autowired` : ISyringe {
  public override fun inject(`object`: Any?) {
    val substitute: SnapShootActivity = `object` as SnapShootActivity
    val extras = substitute.intent.extras ?: return
    substitute.searchType = extras.getInt("searchType", substitute.searchType)
    substitute.targetId = extras.getString("target_id", substitute.targetId)
  }
}
