/*
 * Handles a history pick and an idea id, and both checks can run in one call. A non-null history
 * entry becomes the model's dataId and its data is fetched again.
 */
package com.dormelio.module_home_ai.ui.activity

import com.dormelio.common_ai.bean.IdeaHistoryBean
import com.dormelio.module_home_ai.viewModel.IdeaDetailViewModel

/**
 * IdeaDetailActivity的HistoryAction类
 */
internal class IdeaDetailActivityHistoryAction(
    private val model: IdeaDetailViewModel
) : (IdeaHistoryBean?, String?) -> Unit {
    override fun invoke(histId: IdeaHistoryBean?, ideaId: String?) {
        if (histId != null) {
            model.dataId = histId.id
            model.getIdeaData()
        }
        // Only the idea currently shown is reinitialised; a null or different id is ignored.
        if (ideaId != null && ideaId == model.currentData.value?.id) {
            model.initData()
        }
    }

}
