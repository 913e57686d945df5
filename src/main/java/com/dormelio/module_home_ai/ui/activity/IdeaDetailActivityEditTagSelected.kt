package com.dormelio.module_home_ai.ui.activity

import com.dormelio.module_home_ai.viewModel.IdeaDetailViewModel

/**
 * 编辑目标后更新创意
 */
class IdeaDetailActivityEditTagSelected(private val activity: IdeaDetailActivity) : (String?) -> Unit {
    override fun invoke(target: String?) {
        val model = activity.getViewModel() as? IdeaDetailViewModel
        // target may be null and reaches updateIdeaTarget unchanged.
        model?.updateIdeaTarget(target,IdeaDetailActivityCallAddNewIdeaRun(activity)
        )
    }

}
