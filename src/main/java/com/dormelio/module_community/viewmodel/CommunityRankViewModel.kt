/*
 * Supplies the ranking page's boards. loadRankData fires independent requests for the topic,
 * creator and hot-stock boards, then refreshRankData. Each request fills its own LiveData whenever
 * it returns. The lighten board takes its type and period from the shared stateViewModel counts,
 * so the page calls refreshRankData again after either choice changes. getPostCallback gives the
 * paged hot posts.
 */
package com.dormelio.module_community.viewmodel

import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingData
import app.ext.openRouteWithBundle
import app.helper.RxSchedulers
import com.dormelio.module_community.bean.RankHotStockBean
import com.dormelio.module_community.bean.RankKolBean
import com.dormelio.module_community.bean.RankLightStockBean
import com.dormelio.module_community.bean.TopicDetailsBean
import com.dormelio.zt_new_common.mvvm.extension.onSubscribe
import com.dormelio.zt_new_common.mvvm.viewmodel.RefreshViewModel
import community.CommunityApiHolder
import kotlinx.coroutines.flow.Flow
import model.EtfBestBean

/**
 * The ranking page: the topic board, the lighten stock board (type and period from the shared
 * selectedCount / pendingCount), the creator board (kolTabIndex 0 popularity, 1 the match), the
 * hot stocks, and the hot posts below them.
 */
class CommunityRankViewModel : RefreshViewModel() {

    private val repository = CommunityApiHolder.instance.community_api

    /**
     * Index i of typeTitles pairs with secTypes[i], so the two arrays must keep the same order and
     * length.
     */
    val typeTitles = arrayOf("A股", "港股", "基金")
    val periodTitles = arrayOf("日榜", "周榜", "月榜")
    val typeColor: Int = Color.parseColor("#DF2D45")
    val periodColor: Int = Color.parseColor("#DF2D45")

    private val secTypes = arrayOf("101", "301", "103")

    val rankList = MutableLiveData<List<RankLightStockBean>>()
    val topicList = MutableLiveData<List<TopicDetailsBean>>()
    val kolList = MutableLiveData<List<RankKolBean>>()
    val hotStockList = MutableLiveData<List<RankHotStockBean>>()

    /**
     * This starts at 0, the popularity tab.
     */
    private val kolTab = MutableLiveData(0)

    fun kolTabIndex(): MutableLiveData<Int> = kolTab

    fun getPostCallback(): Flow<PagingData<EtfBestBean>> = getPagingData { page, rows ->
        repository.getCommunityHotListPaging(page, rows).data?.records?.mapNotNull { EtfBestBean.fromPost(it) }
    }

    fun loadRankData() {
        // The boards are requested five rows each, in no set order of arrival.
        repository.getTopicRanking(1, 5, true)
            .compose(RxSchedulers.ioToMain())
            .onSubscribe({ topicList.value = it?.records.orEmpty() })
        repository.getKolRanking(5)
            .compose(RxSchedulers.ioToMain())
            .onSubscribe({ kolList.value = it?.records.orEmpty() })
        repository.getHotStockRankList(5)
            .compose(RxSchedulers.ioToMain())
            .onSubscribe({ hotStockList.value = it.orEmpty() })
        refreshRankData()
    }

    /** The lighten board for the chosen type and period. */
    fun refreshRankData() {
        // Example: selectedCount 1 and pendingCount 2 request type "301" with period 3. A type
        // index outside 0..2 falls back to "101".
        val type = stateViewModel.selectedCount.value ?: 0
        val period = stateViewModel.pendingCount.value ?: 0
        // The period sent to the server is one-based, while the tab index is zero-based.
        repository.getLightenStockRankList(5, secTypes.getOrElse(type) { secTypes[0] }, period + 1)
            .compose(RxSchedulers.ioToMain())
            .onSubscribe({ rankList.value = it.orEmpty() })
    }

    fun onHotPostClick(postsId: Long?) {
        // A null post id does nothing.
        postsId ?: return
        // The id is passed as a string under "article_id".
        openRouteWithBundle("/module_community/ArticleDetailAct", Bundle().apply { putString("article_id", postsId.toString()) })
    }

    fun onStockActionClick(secId: String?) {
        // A null security id does nothing.
        secId ?: return
        openRouteWithBundle("/module_community/StockAboutCommunityAct", Bundle().apply { putString("sec_id", secId) })
    }
}
