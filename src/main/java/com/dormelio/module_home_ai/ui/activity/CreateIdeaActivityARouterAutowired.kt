/*
 * Sets the editIdea and query fields of a CreateIdeaActivity from its intent extras, reading each
 * one under the key named in that field's @Autowired annotation.
 */
package com.dormelio.module_home_ai.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dormelio.common_ai.bean.IdeaBean

class `CreateIdeaActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if inject is given any object other than a CreateIdeaActivity.
        val substitute = target as CreateIdeaActivity
        val name = "/module_ai_home/CreateIdeaActivity_Edit_Idea"

        // editIdea becomes null when the intent has no parcelable under this key.
        substitute.editIdea = substitute.intent.getParcelableExtra<IdeaBean>(name)

        // If the extras or the key are missing, query keeps the value it already had.
        substitute.query = substitute.intent.extras?.getString("/module_ai_home/CreateIdeaActivity_Query", substitute.query) ?: substitute.query
    }
}
