/*
 * Holds the data for the asset allocation home. loadData starts two independent loads: the header
 * banner and the first ten ETF posts. The posts request ends the refresh. etfListAt builds a
 * separate paged flow of matches for each tab position. selectedIndex is kept here so the chosen
 * header tab survives view recreation.
 */
package com.dormelio.module_community.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.Pager
import androidx.paging.PagingConfig
import app.helper.RxSchedulers
import app.util.AdBannerLoader
import com.dormelio.common.bean.BannerData
import com.dormelio.module_community.bean.MatchBean
import com.dormelio.zt_new_common.mvvm.extension.onResponse
import com.dormelio.zt_new_common.mvvm.viewmodel.RefreshViewModel
import community.CommunityApiHolder
import kotlinx.coroutines.flow.Flow
import model.EtfBestBean

/**
 * The asset allocation home: the header banner, the ETF posts, and the advisers' matches of each
 * class (the match tabs: 0 all, 1..3 a class). selectedIndex is the header tab shown.
 */
class AssetAllocationViewModel : RefreshViewModel() {

    private val repository = CommunityApiHolder.instance.community_api

    val banner = MutableLiveData<BannerData?>()

    val etfList = MutableLiveData<List<EtfBestBean>?>()

    var selectedIndex = 0

    override fun loadData() {
        // Only the first banner is kept. Errors are just printed, and this request doesn't end the
        // refresh; the ETF posts request does.
        AdBannerLoader.fetchBannersAsync(BANNER_POSITION)
            .compose(RxSchedulers.ioToMain())
            .subscribe({ banner.value = it.firstOrNull() }, { it.printStackTrace() })
        onResponseEtfPosts()
    }

    private fun onResponseEtfPosts() {
        onResponse({ repository.getCommunityDealList(1, 10, sec_type = 103).data }) {
            // Posts that fromPost can't convert are left out.
            onSuccess { etfList.value = it.records?.mapNotNull { post -> EtfBestBean.fromPost(post) } }
            // onComplete ends the refresh whether the request succeeded or failed.
            onComplete { finishRefresh() }
        }
    }

    /** The matches of tab position (0 every class). */
    fun etfListAt(position: Int): Flow<PagingData<MatchBean>> = Pager(PagingConfig(pageSize = 20)) {
        object : PagingSource<Int, MatchBean>() {
            /**
             * Returning null means a refresh always starts from the null key.
             */
            override fun getRefreshKey(state: PagingState<Int, MatchBean>): Int? = null

            override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MatchBean> = try {
                // Tab 0 sends null, so no class filter is applied; any other tab sends its
                // position. For example, tab 2 sends 2.
                val list = repository.getMyMatchList(0, position.takeIf { it > 0 }).data.orEmpty()
                // The load ignores params and returns null previous and next keys. So each tab is
                // one page holding the whole list, whatever pageSize is set to.
                LoadResult.Page(list, null, null)
            } catch (e: Exception) {
                LoadResult.Error(e)
            }
        }
    }.flow

    companion object {
        private const val BANNER_POSITION = "220305"
    }
}
