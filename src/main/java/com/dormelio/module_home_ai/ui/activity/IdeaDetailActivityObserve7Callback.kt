package com.dormelio.module_home_ai.ui.activity

/**
 * IdeaDetailActivity的Observe7Callback类
 */
internal class IdeaDetailActivityObserve7Callback(
    private val activity: IdeaDetailActivity
) : () -> Unit {
    override fun invoke() {
        // Runs as the callback that Observe7Action passes to updateIdeaTarget.
        activity.addNewIdeaRun()
    }
}
