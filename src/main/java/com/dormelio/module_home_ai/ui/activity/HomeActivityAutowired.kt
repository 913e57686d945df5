/*
 * Copies route extras into a HomeActivity's @Autowired fields by the same keys. Each field keeps
 * its current value when the extra or the whole extras bundle is missing.
 */
package com.dormelio.module_home_ai.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `HomeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if the target is not a HomeActivity.
        val substitute: HomeActivity = target as HomeActivity
        substitute.historyId = target.intent.extras?.getString(
                "/module_ai_home/HomeActivity_History_Id", substitute.historyId) ?:substitute.historyId
        substitute.newQuery = target.intent.extras?.getString(
                "/module_ai_home/HomeActivity_NEW_Query", substitute.newQuery) ?:substitute.newQuery
        // The int flag is read with getIntExtra and keeps isDeep's current value when absent.
        substitute.isDeep = target.intent.getIntExtra(
                "/module_ai_home/HomeActivity_Is_Deep", substitute.isDeep)
        substitute.secId = target.intent.extras?.getString(
                "/module_ai_home/HomeActivity_Sec_Id", substitute.secId) ?:substitute.secId
        substitute.linkedType = target.intent.extras?.getString(
                "/module_ai_home/HomeActivity_Linked_Type", substitute.linkedType) ?:substitute.linkedType

    }
}
