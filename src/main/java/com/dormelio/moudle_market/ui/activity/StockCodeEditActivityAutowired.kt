/*
 * Fills StockCodeEditActivity.viewType from the launching intent's "viewType" extra, keeping the
 * field's current value when the extra is absent.
 */
package com.dormelio.moudle_market.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `StockCodeEditActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    public override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: StockCodeEditActivity = target as StockCodeEditActivity
        // The !! requires viewType to be non-null here; its declared default of 65537 satisfies
        // that.
        substitute.viewType = substitute.getIntent().getIntExtra("viewType", substitute.viewType!!)
    }
}
