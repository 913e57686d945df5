/*
 * Copies the "Optional_Funds_Group_Type" int extra from the launching intent into groupType. If
 * the extra is absent, the field keeps its current value.
 */
package com.dormelio.moudle_market.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `OptionalFundsGroupActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)

        // A target that is not an OptionalFundsGroupActivity fails here with a ClassCastException.
        val it = target as OptionalFundsGroupActivity

        it.groupType = it.intent.getIntExtra(
            "Optional_Funds_Group_Type",
            it.groupType
        )
    }
}
