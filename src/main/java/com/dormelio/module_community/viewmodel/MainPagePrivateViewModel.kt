package com.dormelio.module_community.viewmodel

import androidx.paging.PagingData
import com.dormelio.zt_new_common.mvvm.viewmodel.RefreshViewModel
import community.CommunityApiHolder
import kotlinx.coroutines.flow.Flow
import model.EtfBestBean

/**
 * The questions and answers on a user's main page. lastId is the base time of the first page; a
 * refresh clears it.
 */
class MainPagePrivateViewModel : RefreshViewModel() {

    private val repository = CommunityApiHolder.instance.community_api

    private var accountId: String? = null
    private var lastId: String? = null

    fun setAccountId(accountId: String?) {
        this.accountId = accountId
    }

    fun setLastId(lastId: String?) {
        this.lastId = lastId
    }

    fun getPostCallback(): Flow<PagingData<EtfBestBean>> = getPagingData { page, rows ->
        repository.getPrivateListPaging(page, rows, lastId, "show_time", accountId)
            .data?.records?.mapNotNull { EtfBestBean.fromPost(it) }
    }
}
