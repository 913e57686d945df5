/*
 * Copies the routed extras into the activity's fields, keeping each field's current value as the
 * default when an extra is missing.
 */
package com.dormelio.module_center.ui.act

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ProblemFeedBackActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ProblemFeedBackActivity
        // Boolean and Int extras are read from the intent directly and need non-null current
        // values, which the field initializers provide.
        substitute.isWarning =
            substitute.intent.getBooleanExtra("is_warning", substitute.isWarning!!)
        substitute.problemType =
            substitute.intent.getIntExtra("problem_type", substitute.problemType!!)
        // String extras are read through the bundle, which is null when no extras were passed, and
        // in that case the fields keep their values.
        val extras = substitute.intent.extras
        substitute.circleId =
            (if (null != extras) extras.getString("circle_id", substitute.circleId) else substitute.circleId)
        substitute.complainCode =
            (if (null != extras) extras.getString("complain_code",
                substitute.complainCode) else substitute.complainCode)
        substitute.feedBackId =
            (if (null != extras) extras.getString("feed_back_id",
                substitute.feedBackId) else substitute.feedBackId)
    }
}
