/*
 * Loads both tabs' followed lists on creation and again on every loadData. Each request fills its
 * own LiveData, and the tabs read them through the getters.
 */
package com.dormelio.module_community.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.helper.RxSchedulers
import com.dormelio.common.common.UserUtils
import com.dormelio.module_community.bean.MyAttentionFansData
import com.dormelio.zt_new_common.mvvm.extension.onSubscribe
import com.dormelio.zt_new_common.mvvm.viewmodel.RefreshViewModel
import community.CommunityApiHolder

/**
 * The user's followed topics, shared by the tabs of one page: the first tab the topics (type 3),
 * the second the private circles (type 4).
 */
class MyAttentionTopicViewModel : RefreshViewModel() {

    private val repository = CommunityApiHolder.instance.community_api

    private val firstTab = MutableLiveData<List<MyAttentionFansData.DataBean>?>()
    private val secondTab = MutableLiveData<List<MyAttentionFansData.DataBean>?>()

    init {
        // Loading starts at construction, so the requests are under way before any tab observes.
        loadData()
    }

    fun getFirstTabData(): LiveData<List<MyAttentionFansData.DataBean>?> = firstTab

    fun getSecondTabData(): LiveData<List<MyAttentionFansData.DataBean>?> = secondTab

    override fun loadData() {
        // These are two independent requests, and either may answer first.
        load(3, firstTab)
        load(4, secondTab)
    }

    private fun load(type: Int, target: MutableLiveData<List<MyAttentionFansData.DataBean>?>) {
        // Each type asks only for page 1 with 100 rows.
        repository.getListFansAttentionData(type, 1, 100, UserUtils.getAccountId())
            .compose(RxSchedulers.ioToMain())
            .onSubscribe({ data ->
                target.value = data?.records
                // finishRefresh runs once per answer, so twice per loadData. A null record list is
                // set as null, not as an empty list.
                finishRefresh()
            }, { _, _ -> finishRefresh() })
    }
}
