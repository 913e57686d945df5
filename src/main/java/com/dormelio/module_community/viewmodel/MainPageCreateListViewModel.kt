/*
 * Builds the paging flow for one tab of the creators' page, with the endpoint chosen per page
 * load.
 */
package com.dormelio.module_community.viewmodel

import androidx.paging.PagingData
import com.dormelio.zt_new_common.mvvm.viewmodel.RefreshViewModel
import community.CommunityApiHolder
import kotlinx.coroutines.flow.Flow
import model.EtfBestBean

/**
 * One tab of the creators' page: the latest posts (tab 0) or the hot ones.
 */
class MainPageCreateListViewModel : RefreshViewModel() {

    private val repository = CommunityApiHolder.instance.community_api

    private var tabPosition = 0
    private var channelName: String? = null

    fun setTabPosition(tabPosition: Int) {
        this.tabPosition = tabPosition
    }

    fun setChannelName(channelName: String?) {
        this.channelName = channelName
    }

    /**
     * tabPosition is read on every page load, so it must be set before the first page loads. Tab 0
     * uses the latest list sorted by show_time; any other value uses the hot list.
     */
    fun pagingSource(): Flow<PagingData<EtfBestBean>> = getPagingData { page, rows ->
        val data = if (tabPosition == 0) repository.getCommunityNewListPaging(page, rows, "show_time").data
        else repository.getCommunityHotListPaging(page, rows).data
        // Posts that fromPost maps to null are dropped, and a null data or records gives
        // getPagingData a null page.
        data?.records?.mapNotNull { EtfBestBean.fromPost(it) }
    }
}
