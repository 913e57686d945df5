/*
 * Loads the default idea list on the first read of ideaStoreList and sorts it by group with
 * GroupComparator. Each item is then flagged so that the first one of every group run shows a
 * title.
 */
package com.dormelio.module_home_ai.viewModel

import ai.service.ApiClient
import androidx.lifecycle.MutableLiveData
import com.dormelio.common_ai.bean.IdeaBean
import com.dormelio.zt_new_common.mvvm.viewmodel.ToolbarViewModel

class IdeaStoreViewModel : ToolbarViewModel() {

    val repository = ApiClient.instance.getAiIdeaApi()

    /**
     * Being lazy, the request starts only on the first access and runs once per ViewModel.
     */
    private val ideaStoreLazy = lazy {
        MutableLiveData<List<IdeaBean>?>().apply {
            request {
                return@request repository.getIdeaListDefault().data
                    ?.sortedWith(GroupComparator())
                    ?.let { list ->
                        // Show a group title on the first item of each group
                        list.onEachIndexed { index, item ->
                            item?.showTitle = index == 0 || item?.group != list.getOrNull(index - 1)?.group
                        }
                    }
            }
        }
    }

    val ideaStoreList get() = ideaStoreLazy.value
}
