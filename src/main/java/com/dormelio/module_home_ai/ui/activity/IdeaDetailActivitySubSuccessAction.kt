/*
 * Runs after a successful subscription. It asks the view model to auto-run the idea's my_id, then
 * shows IdeaSubSuccessDialog with a listener that holds that id and both models.
 */
package com.dormelio.module_home_ai.ui.activity

import com.dormelio.module_home_ai.ui.dialog.IdeaSubSuccessDialog

/**
 * 订购成功的回调函数，输出一个解锁成功的弹框
 */
class IdeaDetailActivitySubSuccessAction(private val activity: IdeaDetailActivity) : () -> Unit {
    override fun invoke() {
        val model = activity.getViewModel()
        val chatModel = activity.getChatViewModel()
        val myId = model?.idea?.value?.auth?.my_id
        //解锁成功，自动运行
        activity.getViewModel()?.autoRunIdea(myId)
        val subSuccess = IdeaSubSuccessDialog()
        subSuccess.setListener(IdeaDetailActivitySubSuccessListener(model,myId,chatModel))
        subSuccess.showDialog(activity)
    }

}
