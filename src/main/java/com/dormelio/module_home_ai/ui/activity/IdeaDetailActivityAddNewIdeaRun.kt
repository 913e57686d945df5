/*
 * Callback that refreshes the idea through the activity's view model, and does nothing unless that
 * model is an IdeaDetailViewModel.
 */
package com.dormelio.module_home_ai.ui.activity

import com.dormelio.module_home_ai.viewModel.IdeaDetailViewModel

/**
 * 增加一个运行
 */
class IdeaDetailActivityAddNewIdeaRun(private val activity: IdeaDetailActivity) : () -> Unit {
    override fun invoke() {
        (activity.getViewModel() as? IdeaDetailViewModel)?.refreshIdea()
    }

}
