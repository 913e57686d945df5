/*
 * Keeps recent idea-search keywords as a JSON list in SharedPreferences, under a key separate from
 * the chat-history search. It runs idea searches for keywordLiveData and publishes the results in
 * ideaResultsLiveData. Each save or clear updates the stored string and historyLiveData together.
 */
package com.dormelio.module_home_ai.viewModel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.GsonUtils
import com.dormelio.common_ai.bean.IdeaBean
import com.dormelio.zt_new_common.mvvm.viewmodel.BaseViewModel
import com.dormelio.zt_new_common.net.observer.BaseObserver
import com.google.gson.reflect.TypeToken
import app.ext.isEmptyOrNullText
import app.ext.takeFirst
import app.helper.RxSchedulers
import io.reactivex.disposables.Disposable
import ai.service.ApiClient

class SearchIdeaViewModel : BaseViewModel() {
    private val repository = ApiClient.getInstance().getAiIdeaApi()
    
    val historyKey = "sp_search_idea_history"
    val keywordLiveData = MutableLiveData<String>("")
    val ideaResultsLiveData = MutableLiveData<List<IdeaBean>>()
    val historyLiveData = MutableLiveData<List<String>>(ArrayList())

    fun saveSearchKeyword(keyword: String?) {
        // A null or blank keyword exits here, so the later keyword!! calls cannot throw.
        if (keyword.isEmptyOrNullText()) return
        
        val history = SPUtils.getInstance().getString(historyKey)
        // On the first save, or after clearHistory has stored an empty string, a one-item list is
        // written directly.
        if (history.isEmptyOrNullText()) {
            SPUtils.getInstance().put(historyKey, GsonUtils.toJson(listOf(keyword)))
            historyLiveData.value = listOf(keyword!!)
        } else {
            val list = try {
                val type = object : TypeToken<List<String>>() {}.type
                GsonUtils.fromJson<List<String>>(history, type)?.toMutableList() ?: ArrayList()
            } catch (e: Exception) {
                ArrayList()
            }
            
            // Move the keyword to the front of the history
            val index = list.indexOf(keyword)
            // Only the first match is removed. For example, saving c into [a, c, b] gives [c, a,
            // b].
            if (index >= 0) {
                list.removeAt(index)
            }
            
            list.add(0, keyword!!)
            val finalList = list.takeFirst(10)
            SPUtils.getInstance().put(historyKey, GsonUtils.toJson(finalList))
            historyLiveData.value = finalList.distinct().toList()
        }
    }

    fun clearHistory() {
        SPUtils.getInstance().put(historyKey, "")
        historyLiveData.value = ArrayList()
    }

    fun searchIdeas() {
        // A null keyword is sent as an empty string.
        val observable = repository.searchIdea(keywordLiveData.value.orEmpty())
        var d: Disposable? = null
        d = observable.compose(RxSchedulers.ioComputationTransformer()).subscribe(object : BaseObserver<Any>() {
            override fun onSuccess(result: Any?) {
                ideaResultsLiveData.value = (result as List<IdeaBean>?)?.toList()
                d?.dispose()
            }

            override fun onFailure(e: Throwable?, errorMessage: String?) {
                // Setting null on failure lets observers tell an error apart from an empty result.
                ideaResultsLiveData.value = null
                d?.dispose()
            }
        }, {
            it?.printStackTrace()
            d?.dispose()
        })
    }
}
