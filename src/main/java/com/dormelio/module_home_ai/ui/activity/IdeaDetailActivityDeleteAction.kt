/*
 * Confirmation callback that deletes the idea through the view model and passes
 * IdeaDetailActivityOpenMyIdea as the action to run next.
 */
package com.dormelio.module_home_ai.ui.activity

import com.dormelio.module_home_ai.viewModel.IdeaDetailViewModel

/**
 * 确认删除后的回调，删除创意后跳转我的创意
 */
class IdeaDetailActivityDeleteAction(private val model: IdeaDetailViewModel) : () -> Unit {
    override fun invoke() {
        model.delMyIdea(IdeaDetailActivityOpenMyIdea)
    }

}
