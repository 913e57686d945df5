/*
 * Keeps recent chat-search keywords as a JSON list in SharedPreferences and mirrors them into
 * historyLiveData. It also posts a search for keywordLiveData and publishes the matches in
 * searchResultsLiveData. Each save or clear writes the stored string and the LiveData together, so
 * the two stay in step.
 */
package com.dormelio.module_home_ai.viewModel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.GsonUtils
import com.dormelio.common_ai.bean.SearchHistoryBean
import com.dormelio.zt_new_common.mvvm.viewmodel.BaseViewModel
import com.dormelio.zt_new_common.net.observer.BaseObserver
import com.google.gson.reflect.TypeToken
import app.ext.isEmptyOrNullText
import app.ext.takeFirst
import app.helper.RxSchedulers
import net.toRequestBody
import io.reactivex.disposables.Disposable
import ai.service.ApiClient

class SearchHistoryViewModel : BaseViewModel() {
    private val repository = ApiClient.getInstance().getAiIdeaApi()
    /**
     * Sent as the app_id array in every search request body.
     */
    private val appIds = arrayOf("YOUR_APP_ID_1", "YOUR_APP_ID_2")
    
    val historyKey = "sp_search_chat_history"
    val keywordLiveData = MutableLiveData<String>("")
    val searchResultsLiveData = MutableLiveData<List<SearchHistoryBean>>()
    val historyLiveData = MutableLiveData<List<String>>(ArrayList())

    fun saveSearchHistory(keyword: String?) {
        // Null or blank keywords stop here, which is what keeps the keyword!! calls below from
        // throwing.
        if (keyword.isEmptyOrNullText()) return
        
        val history = SPUtils.getInstance().getString(historyKey)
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
            // Only the first match is removed. For example, saving b into [a, b] gives [b, a].
            if (index >= 0) {
                list.removeAt(index)
            }
            
            list.add(0, keyword!!)
            // The list goes through takeFirst(10) before it is stored and shown.
            val finalList = list.takeFirst(10)
            SPUtils.getInstance().put(historyKey, GsonUtils.toJson(finalList))
            historyLiveData.value = finalList.distinct().toList()
        }
    }

    fun clearHistory() {
        // After this empty string is stored, the next save goes down the first-entry branch.
        SPUtils.getInstance().put(historyKey, "")
        historyLiveData.value = ArrayList()
    }

    fun searchChatHistory() {
        val paramMap = mutableMapOf<String, Any?>()
        paramMap["keyword"] = keywordLiveData.value
        paramMap["app_id"] = appIds
        val requestBody = GsonUtils.toJson(paramMap).toRequestBody()
        
        val observable = repository.searchChatHistory(requestBody)
        var d: Disposable? = null
        // Each callback disposes its own subscription once it has handled the result or the error.
        d = observable.compose(RxSchedulers.ioComputationTransformer()).subscribe(object : BaseObserver<Any>() {
            override fun onSuccess(result: Any?) {
                searchResultsLiveData.value = (result as List<SearchHistoryBean>?)?.toList()
                d?.dispose()
            }

            override fun onFailure(e: Throwable?, errorMessage: String?) {
                // A failure publishes null, so observers can tell it apart from an empty result
                // list.
                searchResultsLiveData.value = null
                d?.dispose()
            }
        }, {
            it?.printStackTrace()
            d?.dispose()
        })
    }
}
