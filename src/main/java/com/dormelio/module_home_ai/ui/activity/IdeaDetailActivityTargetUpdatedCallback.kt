package com.dormelio.module_home_ai.ui.activity

/**
 * IdeaDetailActivity的TargetUpdatedCallback类
 */
internal class IdeaDetailActivityTargetUpdatedCallback(
    private val activity: IdeaDetailActivity
) : () -> Unit {
    override fun invoke() {
        // Runs as the callback that SetTargetAction and AppendTargetAction pass to updateIdeaTarget.
        activity.addNewIdeaRun()
    }
}
