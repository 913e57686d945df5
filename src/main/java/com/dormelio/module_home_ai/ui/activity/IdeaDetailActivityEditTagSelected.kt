package com.dormelio.module_home_ai.ui.activity

/**
 * 编辑目标后更新创意
 */
class IdeaDetailActivityEditTagSelected(private val activity: IdeaDetailActivity) : (String?) -> Unit {
    override fun invoke(target: String?) {
        val model = activity.getViewModel()
        // target may be null and reaches updateIdeaTarget unchanged.
        model?.updateIdeaTarget(target,IdeaDetailActivityCallAddNewIdeaRun(activity)
        )
    }

}
