/*
 * Fills IdeaDetailActivity's ideaId, historyId and autoRun from its launch intent extras, and
 * keeps each field's current value when its key is absent.
 */
package com.dormelio.module_home_ai.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * ARouter 参数注入，类名由 ARouter 按名称查找
 */
class `IdeaDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute =
            target as IdeaDetailActivity
        // If extras is null, the let yields null and the elvis keeps the current ideaId; otherwise
        // getString falls back to that same value.
        substitute.ideaId = substitute.intent.extras.let {
            it?.getString(
                "/module_ai_home/IdeaDetailActivity_Id",
                substitute.ideaId
            )
        } ?: substitute.ideaId
        substitute.historyId = substitute.intent.extras.let {
            it?.getString(
                "/module_ai_home/IdeaDetailActivity_History_Id",
                substitute.historyId
            )
        } ?: substitute.historyId
        // A missing extra gives the current autoRun, or false when that is null.
        substitute.autoRun =
            substitute.intent.getBooleanExtra(
                "/module_ai_home/IdeaDetailActivity_Auto_Run",
                substitute.autoRun ?: false
            )

    }
}
