/*
 * Fetches the idea list for the page number in pageNumber into ideaList, and opens the create-idea
 * and idea-store screens by route path.
 */
package com.dormelio.module_home_ai.viewModel

import androidx.lifecycle.MutableLiveData
import com.dormelio.common_ai.bean.IdeaBean
import com.dormelio.zt_new_common.mvvm.viewmodel.ToolbarViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import app.ext.openRoute
import ai.service.ApiClient

class MyIdeaViewModel : ToolbarViewModel() {
    val repository = ApiClient.getInstance().getAiIdeaApi()
    val pageNumber: UnPeekLiveData<Int> = UnPeekLiveData(0)
    val ideaList: MutableLiveData<List<IdeaBean>?> = MutableLiveData()

    fun loadMyIdeas() {
        ideaList.request {
            // ideaList gets a copy of data, or null when the response has no data.
            repository.getMyIdeaList(pageNumber.value ?: 0).data?.toList()
        }
    }

    fun openCreateIdea() {
        openRoute("/module_ai_home/CreateIdeaActivity")
    }

    fun openIdeaStore() {
        openRoute("/module_ai_home/IdeaStoreActivity")
    }
}
