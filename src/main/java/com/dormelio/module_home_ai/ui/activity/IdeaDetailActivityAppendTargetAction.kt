package com.dormelio.module_home_ai.ui.activity

/**
 * IdeaDetailActivity的AppendTargetAction类
 */
internal class IdeaDetailActivityAppendTargetAction(
    private val pair: Pair<String, String>,
    private val activity: IdeaDetailActivity
) : () -> Unit {
    override fun invoke() {
        if (pair.first != activity.getViewModel()?.ideaId) return

        // Targets are kept as a ';'-separated list
        val oldTarget = activity.getViewModel()?.idea?.value?.target ?: ""
        // A separator is always added before the new entry: "a" becomes "a;b", and an empty
        // target becomes ";b".
        val newTarget = if (oldTarget.contains(';')){
            oldTarget + ";" + pair.second
        }else{
            oldTarget + ";" + pair.second
        }

        activity.getViewModel()?.updateIdeaTarget(newTarget,IdeaDetailActivityTargetUpdatedCallback(activity))
    }
}
