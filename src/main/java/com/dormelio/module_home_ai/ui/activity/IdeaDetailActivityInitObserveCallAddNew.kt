/*
 * Callback that forwards to the activity's callAddNewIdeaRun, like
 * IdeaDetailActivityCallAddNewIdeaRun.
 */
package com.dormelio.module_home_ai.ui.activity

/**
 * 增加一个新的运行
 */
class IdeaDetailActivityInitObserveCallAddNew(private val activity:IdeaDetailActivity):()->Unit{
    override fun invoke() {
        activity.callAddNewIdeaRun()
    }

}
