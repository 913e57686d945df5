package com.dormelio.module_home_ai.ui.activity

/**
 * 增加一个新的运行
 */
class IdeaDetailActivityInitObserveCallAddNew2(private val activity: IdeaDetailActivity):()->Unit{
    override fun invoke() {
        // Same as the first variant: forwards to the activity's callAddNewIdeaRun.
        activity.callAddNewIdeaRun()
    }

}
