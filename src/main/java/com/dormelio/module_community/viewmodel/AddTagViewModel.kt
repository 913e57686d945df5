/*
 * Supplies the paged tag list for the editor. Each page request sends the keyword's current value
 * together with the "post_count" order.
 */
package com.dormelio.module_community.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingData
import com.dormelio.zt_new_common.bean.TagBean
import com.dormelio.zt_new_common.mvvm.viewmodel.RefreshViewModel
import community.CommunityApiHolder
import kotlinx.coroutines.flow.Flow

/**
 * Tags matching the keyword, most used first, for labelling a new post.
 */
class AddTagViewModel : RefreshViewModel() {

    private val repository = CommunityApiHolder.instance.community_api

    private val keyword = MutableLiveData("")

    fun getKeyword(): MutableLiveData<String> = keyword

    /**
     * The keyword is read on every page load, so after it changes, refreshing the paging adapter
     * searches with the new keyword.
     */
    fun getPagingData(): Flow<PagingData<TagBean>> = getPagingData { page, rows ->
        repository.getTagList(keyword.value, "post_count", -1, page, rows).data?.records
    }
}
