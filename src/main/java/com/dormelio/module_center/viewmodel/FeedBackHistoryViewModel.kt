/*
 * Fetches the current user's feedback history and publishes it through LiveData. loadData, the
 * refresh hook from the base class, calls loadHistory. loadHistory posts the user token to the
 * history endpoint, and its callback parses the JSON body into a list of FeedBackHistoryBean and
 * posts the data to history.
 */
package com.dormelio.module_center.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.dormelio.common.bean.ListOfJson
import com.dormelio.common.common.UserUtils
import com.dormelio.module_center.bean.FeedBackHistoryBean
import com.dormelio.zt_new_common.mvvm.viewmodel.RefreshViewModel
import http.HttpClient2
import http.ListCallback

class FeedBackHistoryViewModel : RefreshViewModel() {

    private val historyLiveData = MutableLiveData<List<FeedBackHistoryBean>>()
    val history: MutableLiveData<List<FeedBackHistoryBean>>get() = historyLiveData

    override fun loadData() {
        loadHistory()
    }

    fun loadHistory() {
        val map = HashMap<String, String>().apply {
            put("token", UserUtils.getToken())
        }
        // The token is the only request parameter. A null data in onSuccess is posted as is, so
        // observers of history must handle null.
        HttpClient2.post("v1/ft_gg_reply/history", map, object : ListCallback<List<FeedBackHistoryBean>>(){
            override fun onSuccess(tag: Int, data: List<FeedBackHistoryBean>?) {
                history.postValue(data)
            }

            override fun parse(json: String?): List<FeedBackHistoryBean> {
                return GsonUtils.fromJson(
                    json,
                    ListOfJson(FeedBackHistoryBean::class.java)
                ) as List<FeedBackHistoryBean>
            }


        })

    }

    override fun onRefresh() {
    }


}
