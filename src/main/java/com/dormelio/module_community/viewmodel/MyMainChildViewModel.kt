/*
 * Pages one account's posts for a tab of a user's main page.
 */
package com.dormelio.module_community.viewmodel

import androidx.paging.PagingData
import com.dormelio.zt_new_common.mvvm.viewmodel.RefreshViewModel
import community.CommunityApiHolder
import kotlinx.coroutines.flow.Flow
import model.EtfBestBean

/**
 * One tab of a user's main page: the posts of the account categoryId names.
 */
class MyMainChildViewModel : RefreshViewModel() {

    private val repository = CommunityApiHolder.instance.community_api

    private var categoryId: String? = null
    private var categoryName: String? = null

    fun setCategoryId(categoryId: String?) {
        this.categoryId = categoryId
    }

    fun setCategoryName(categoryName: String?) {
        this.categoryName = categoryName
    }

    /**
     * categoryId goes to getOriginatorData as the account and is read on each page load, so it
     * must be set before collecting. Posts that fromPost maps to null are dropped.
     */
    fun pagingSource(): Flow<PagingData<EtfBestBean>> = getPagingData { page, rows ->
        repository.getOriginatorData(page, rows, categoryId)
            .data?.records?.mapNotNull { EtfBestBean.fromPost(it) }
    }
}
