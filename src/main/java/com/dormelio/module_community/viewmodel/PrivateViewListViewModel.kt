/*
 * Pages a user's viewpoints from one of two endpoints chosen by tabType, and reports the server
 * total from the first page.
 */
package com.dormelio.module_community.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingData
import com.dormelio.zt_new_common.mvvm.viewmodel.RefreshViewModel
import community.CommunityApiHolder
import kotlinx.coroutines.flow.Flow
import model.EtfBestBean

/**
 * A user's viewpoints: posts (tabType "1") or dynamics (any other tab). totalCount is the server
 * total of the first page.
 */
class PrivateViewListViewModel : RefreshViewModel() {

    private val repository = CommunityApiHolder.instance.community_api

    private var userId: String? = null
    private var tabType: String? = null

    val totalCount = MutableLiveData<Int?>()

    fun setUserId(userId: String?) {
        this.userId = userId
    }

    fun setTabType(tabType: String?) {
        this.tabType = tabType
    }

    /**
     * The flow is built at construction, but userId and tabType are read on each page load, so
     * both must be set before collecting. Only the posts endpoint is asked for the count
     * (get_count = 1).
     */
    val pagingData: Flow<PagingData<EtfBestBean>> = getPagingData { page, rows ->
        val data = if (tabType == "1") repository.getOriginatorData(page, rows, userId, get_count = 1).data
        else repository.getMainListDyna(page, rows, userId).data
        // postValue can be called from any thread. Only page 1 reports, so each reload from the
        // start reports the total again.
        if (page == 1) totalCount.postValue(data?.total)
        data?.records?.mapNotNull { EtfBestBean.fromPost(it) }
    }
}
