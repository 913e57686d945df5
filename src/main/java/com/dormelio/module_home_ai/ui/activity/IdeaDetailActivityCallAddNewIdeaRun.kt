/*
 * No-argument callback that forwards to the activity's callAddNewIdeaRun.
 */
package com.dormelio.module_home_ai.ui.activity

/**
 * 修改成功后，增加一个新的运行
 */
class IdeaDetailActivityCallAddNewIdeaRun(private val activity:IdeaDetailActivity) : () -> Unit {
    override fun invoke() {
        activity.callAddNewIdeaRun()
    }

}
