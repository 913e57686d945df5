/*
 * Replaces the idea's whole target with the pair's second value, but only when the pair's first
 * value equals the current idea id.
 */
package com.dormelio.module_home_ai.ui.activity

/**
 * IdeaDetailActivity的SetTargetAction类
 */
internal class IdeaDetailActivitySetTargetAction(
    private val pair: Pair<String, String>,
    private val activity: IdeaDetailActivity
) : () -> Unit {
    override fun invoke() {
        if (pair.first != activity.getViewModel()?.ideaId) return

        activity.getViewModel()?.updateIdeaTarget(pair.second,IdeaDetailActivityTargetUpdatedCallback(activity))
    }
}
