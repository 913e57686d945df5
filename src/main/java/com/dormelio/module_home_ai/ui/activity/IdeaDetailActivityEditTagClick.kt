/*
 * Handles the edit-target click. While the chat model is answering it shows a toast and stops;
 * otherwise it opens IdeaEditTagDialog with the idea's current target.
 */
package com.dormelio.module_home_ai.ui.activity

import com.dormelio.module_home_ai.ui.dialog.IdeaEditTagDialog
import app.ext.showToast

/**
 * 修改创意
 */
class IdeaDetailActivityEditTagClick(private val activity:IdeaDetailActivity) : () -> Unit {
    override fun invoke() {
        val chatModel = activity.getChatViewModel()
        // A null chat model or a null answering value counts as not answering.
        if (chatModel?.answering?.value == true) {
            showToast("内容生成中，请稍后")
            return
        }
        val target =
            activity.getViewModel()?.idea?.value?.target
        val editTagDialog = IdeaEditTagDialog(target)
        editTagDialog.setListener(IdeaDetailActivityEditTagSelected(activity))
        editTagDialog.showDialog(activity)
    }

}
