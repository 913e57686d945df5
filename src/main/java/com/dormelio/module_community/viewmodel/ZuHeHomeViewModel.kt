package com.dormelio.module_community.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingData
import com.dormelio.module_community.bean.MatchBean
import com.dormelio.zt_new_common.bean.CommunityPostBean
import com.dormelio.zt_new_common.bean.PortfolioRankBean
import com.dormelio.zt_new_common.mvvm.extension.onResponse
import com.dormelio.zt_new_common.mvvm.viewmodel.RefreshViewModel
import community.CommunityApiHolder
import kotlinx.coroutines.flow.Flow

/**
 * The portfolio home: the ranking of the kind the user picked (kindOfTitle, with its period and
 * type labels), the masters' portfolios, the matches, and the posts of the tool bar.
 * scoreLevel (shared) picks the kind: 0 stocks, 1 ETF, 2 public funds.
 */
class ZuHeHomeViewModel : RefreshViewModel() {

    private val repository = CommunityApiHolder.instance.community_api

    val kindOfTitle = MutableLiveData("达人榜")
    val profitPeriod = MutableLiveData("总收益")
    val profitType = MutableLiveData("收益率")

    /** The portfolio total of the ranking, for its header. */
    val rankTotal = MutableLiveData<Int?>()

    private val classify: Int get() = (stateViewModel.scoreLevel.value ?: 0) + 1

    fun getData() {
        onResponse({ repository.getPortfolioRankList(classify, 1, 1, "total_return", null, 1).data }) {
            onSuccess { rankTotal.value = it.total }
        }
    }

    fun getTradeManData() {
        finishRefresh()
    }

    fun getToolbarData(): Flow<PagingData<CommunityPostBean>> = getPagingData { page, rows ->
        repository.getCommunityDealList(page, rows).data?.records
    }

    fun getRankData(): Flow<PagingData<PortfolioRankBean.Record>> = getPagingData { page, rows ->
        repository.getPortfolioRankList(classify, page, rows, "total_return", null, 1).data?.records
    }

    fun getSpecialData(): Flow<PagingData<PortfolioRankBean.Record>> = getPagingData(pageSize = 5) { page, rows ->
        if (page > 1) emptyList() else repository.getPortfolioRankList(classify, 1, rows, "day_return", null, 1).data?.records
    }

    fun getMatchData(): Flow<PagingData<MatchBean>> = getPagingData { page, _ ->
        if (page > 1) emptyList() else repository.getMyMatchList(0, null).data
    }
}
