/*
 * Pages questions with a sort order fixed per flow, then filters each page on the client by the
 * search key.
 */
package com.dormelio.module_community.viewmodel

import androidx.paging.PagingData
import com.dormelio.zt_new_common.mvvm.viewmodel.RefreshViewModel
import community.CommunityApiHolder
import kotlinx.coroutines.flow.Flow
import model.EtfBestBean

/**
 * The question list: a user's (uid) or everyone's, newest first (sortType 0) or hottest, filtered
 * by the search key when one is set.
 */
class PrivateListViewModel : RefreshViewModel() {

    private val repository = CommunityApiHolder.instance.community_api

    private var uid: String? = null
    private var lastId: String? = null
    private var searchKey: String = ""

    fun setUid(uid: String?) {
        this.uid = uid
    }

    fun setLastId(lastId: String?) {
        this.lastId = lastId
    }

    fun setSearchKey(searchKey: String) {
        this.searchKey = searchKey
    }

    fun getPagingData(sortType: Int?): Flow<PagingData<EtfBestBean>> = getPagingData { page, rows ->
        val order = if (sortType == 1) "hot_vol" else "show_time"
        // The filter runs after the server returns a page, so a page can be shorter than rows or
        // empty. For example, with key "ETF" a post titled "ETF daily" stays, and a post with
        // neither field containing it is dropped. The match is case-sensitive.
        repository.getPrivateListPaging(page, rows, lastId, order, uid)
            .data?.records
            ?.filter { searchKey.isEmpty() || it.title?.contains(searchKey) == true || it.summary?.contains(searchKey) == true }
            ?.mapNotNull { EtfBestBean.fromPost(it) }
    }
}
