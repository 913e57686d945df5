/*
 * Pages the essence posts of one topic.
 */
package com.dormelio.module_community.viewmodel

import androidx.paging.PagingData
import com.dormelio.zt_new_common.mvvm.viewmodel.RefreshViewModel
import community.CommunityApiHolder
import kotlinx.coroutines.flow.Flow
import model.EtfBestBean

/**
 * The essence posts of one topic (categoryId is the topic id).
 */
class TopicEliteViewModel : RefreshViewModel() {

    private val repository = CommunityApiHolder.instance.community_api

    private var categoryId: Int? = null

    fun setCategoryId(categoryId: Int?) {
        this.categoryId = categoryId
    }

    /**
     * Built at construction, while categoryId is read on each page load, so setCategoryId must run
     * before collecting. Posts that fromPost maps to null are dropped.
     */
    val pagingData: Flow<PagingData<EtfBestBean>> = getPagingData { page, rows ->
        repository.getTopicEssenceList(page, rows, categoryId)
            .data?.records?.mapNotNull { EtfBestBean.fromPost(it) }
    }
}
