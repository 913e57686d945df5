package com.dormelio.module_home_ai.viewModel

import ai.service.ApiClient
import androidx.lifecycle.MutableLiveData
import app.ext.openRoute
import app.ext.takeFirst
import com.dormelio.common_ai.bean.ChatHistoryBean
import com.dormelio.common_ai.bean.IdeaBean
import com.dormelio.zt_new_common.mvvm.viewmodel.BaseViewModel

class HomeViewModel : BaseViewModel() {

    val repository = ApiClient.instance.aiIdeaApi

    /**
     * Each LiveData starts from the value cached in stateViewModel, so the screen shows the last
     * results before the requests finish. initData writes each result back to the same cache field
     * it was seeded from.
     */
    private val recommendIdeas =
        MutableLiveData<List<IdeaBean>?>(stateAIViewModel.ideaListLiveData.value)

    private val ideaList =
        MutableLiveData<List<IdeaBean>?>(stateAIViewModel.recommendIdeaLiveData.value)

    private val chatHistory =
        MutableLiveData<List<ChatHistoryBean>?>(stateAIViewModel.historyListLiveData.value)

    val chatHistoryData get() = chatHistory

    val ideaListData get() = ideaList

    val recommendIdeaData get() = recommendIdeas

    fun initData() {
        recommendIdeas.request {
            // Caps the lists at three, five and three items. A null response posts null to both
            // the cache and the screen.
            val result = repository.getMyIdeaList().data?.toList()?.takeFirst(3)
            stateAIViewModel.ideaListLiveData.postValue(result)
            result
        }
        ideaList.request {
            val result = repository.getIdeaListDefault().data?.toList()?.takeFirst(5)
            stateAIViewModel.recommendIdeaLiveData.postValue(result)
            result
        }
        chatHistory.request {
            val result =
                repository.getChatHistory(1, 3).data?.records?.toList()?.takeFirst(3)
            stateAIViewModel.historyListLiveData.postValue(result)
            result
        }
    }

    fun openCreateIdea() {
        openRoute("/module_ai_home/CreateIdeaActivity")
    }

    fun openIdeaStore() {
        openRoute("/module_ai_home/IdeaStoreActivity")
    }
}
