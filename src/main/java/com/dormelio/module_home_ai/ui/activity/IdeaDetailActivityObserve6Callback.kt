package com.dormelio.module_home_ai.ui.activity

/**
 * IdeaDetailActivity的Observe6Callback类
 */
internal class IdeaDetailActivityObserve6Callback(
    private val activity: IdeaDetailActivity
) : () -> Unit {
    override fun invoke() {
        // Runs as the callback that Observe6Action passes to updateIdeaTarget.
        activity.addNewIdeaRun()
    }
}
