/*
 * Pages one category's posts for a user's main page through the base getPagingData.
 */
package com.dormelio.module_community.viewmodel

import androidx.paging.PagingData
import com.dormelio.zt_new_common.mvvm.viewmodel.RefreshViewModel
import community.CommunityApiHolder
import kotlinx.coroutines.flow.Flow
import model.EtfBestBean

/**
 * Posts of one category (sec_posts_type) on a user's main page, newest first.
 */
class MainPageLiveViewModel : RefreshViewModel() {

    private val repository = CommunityApiHolder.instance.community_api

    private var categoryId: Int? = null

    fun setCategoryId(categoryId: Int?) {
        this.categoryId = categoryId
    }

    /**
     * categoryId is read on each page load, so set it before collecting; null is passed on as
     * sec_posts_type. Posts that fromPost can't map are dropped.
     */
    fun getPostCallback(): Flow<PagingData<EtfBestBean>> = getPagingData { page, rows ->
        repository.getCommunityNewListPaging(page, rows, "show_time", sec_posts_type = categoryId)
            .data?.records?.mapNotNull { EtfBestBean.fromPost(it) }
    }
}
