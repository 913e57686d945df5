/*
 * Forwards a send request to the activity's view model; nothing happens while getViewModel returns
 * null.
 */
package com.dormelio.module_home_ai.ui.activity

/**
 * IdeaDetailActivity的SendTextAction类
 */
internal class IdeaDetailActivitySendTextAction(
    private val activity: IdeaDetailActivity
) : () -> Unit {

    override fun invoke() {
        activity.getViewModel()?.sendText()
    }

}
