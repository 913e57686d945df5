/*
 * Choice 0 opens the idea store, choice 1 switches this screen to myId, and other values are
 * ignored.
 */
package com.dormelio.module_home_ai.ui.activity

import app.ext.openRoute
import com.dormelio.module_home_ai.viewModel.ChatViewModel
import com.dormelio.module_home_ai.viewModel.IdeaDetailViewModel

/**
 * 订阅成功弹框的监听
 */
class IdeaDetailActivitySubSuccessListener(private val ideaModel:IdeaDetailViewModel?, val myId: String?, val chatModel: ChatViewModel?) :
    (Int) -> Unit {
    override fun invoke(choice: Int) {
        when (choice) {
            0 -> {
                openRoute("/module_ai_home/IdeaStoreActivity")
            }
            1 -> {
                // Old data is cleared before the new id and theme are set, and initData reloads
                // last; each call is skipped when its model is null.
                ideaModel?.clearData()
                ideaModel?.ideaId = myId
                chatModel?.setThemeId(myId)
                ideaModel?.initData()
            }
        }
    }

}
