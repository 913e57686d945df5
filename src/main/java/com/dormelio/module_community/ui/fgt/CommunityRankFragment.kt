/*
 * Builds a ranking screen with topic, flash-news stock, KOL and hot-stock boards in an app bar
 * above a paged list of posts. initView wires each board's list adapter and its click routes.
 * loadData asks the view model for rank data, and observeViewModel reacts to shared state: refresh
 * event 3 scrolls back to the top and reloads posts, count changes reload rank data, and a
 * permission flag moves the app bar. A refresh request from the host only sets pendingRefresh, and
 * the refresh itself runs in the next onResume.
 */
package com.dormelio.module_community.ui.fgt

import android.os.Bundle
import com.dormelio.module_community.R
import com.dormelio.module_community.adapter.CommunityPostPagingAdapter
import com.dormelio.module_community.bean.RankLightStockBean
import com.dormelio.module_community.bean.TopicDetailsBean
import com.dormelio.module_community.databinding.FmCommunityRankBinding
import com.dormelio.module_community.databinding.ItemRankingLightStockBinding
import com.dormelio.module_community.databinding.ItemRankingTopicBinding
import com.dormelio.module_community.utils.ListVideoStateUtils
import com.dormelio.module_community.utils.attachVideoStateListener
import com.dormelio.module_community.viewmodel.CommunityRankViewModel
import com.dormelio.zt_new_common.mvvm.adapter.FooterAdapter
import com.dormelio.zt_new_common.mvvm.adapter.SimpleAdapter
import com.dormelio.zt_new_common.mvvm.view.RefreshFragment
import com.dormelio.zt_new_common.view.itemDecoration.CenterItemDecoration
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import binding.BR
import config.AppConfig
import app.ext.dpToPx
import app.ext.loginIfNeeded
import app.ext.openHtml
import app.ext.openRoute
import app.ext.openRouteWithBundle
import app.ext.resetAppBarOffset
import app.ext.runDelayed
import app.ext.setAppBarOffset

/**
 * 排行榜
 */
class CommunityRankFragment : RefreshFragment<FmCommunityRankBinding, CommunityRankViewModel>() {

    /**
     * Set by onRefreshRequested and read in onResume, so a refresh asked for while the fragment is
     * paused waits until it resumes.
     */
    private var pendingRefresh = false

    /**
     * Lazy because viewLifecycleOwner is only valid once the view exists; the post callback is
     * null when viewModel is null.
     */
    private val pagingAdapter: CommunityPostPagingAdapter by lazy {
        CommunityPostPagingAdapter(hostActivity, viewLifecycleOwner, viewModel?.getPostCallback())
    }

    /**
     * Lets the base class refresh first, then reloads the paged posts from the start.
     */
    override fun refreshData2() {
        super.refreshData2()
        pagingAdapter.refresh()
    }

    override fun isLazyLoad(): Boolean = true

    override fun getLayoutId(): Int = R.layout.fm_community_rank

    override fun loadData() {
        viewModel?.loadRankData()
    }

    override fun observeViewModel() {
        // Only value 3 is handled; the app bar offset is reset and the list moved to item 0 before
        // reloading, so the new posts show from the top.
        stateViewModel?.refreshEvent?.observe(this) {
            if (it == 3) {
                binding?.appBarLayout?.let { appbar -> appbar.resetAppBarOffset() }
                binding?.rvPosts?.run {
                    scrollToPosition(0)
                }
                refreshData2()
            }
        }

        // A change in either count reloads the rank data through the same call.
        stateViewModel?.selectedCount?.observe(this) { viewModel?.refreshRankData() }
        stateViewModel?.pendingCount?.observe(this) { viewModel?.refreshRankData() }
        stateViewModel?.hasPermission?.observe(this) {
            if (it == true) {
                // Set back to false at once so each true value acts a single time; the false that
                // follows does nothing in this observer.
                stateViewModel?.hasPermission?.value = false
                // After 500 ms the list goes to item 0 and the app bar is offset by minus its full
                // height, e.g. a 600 px bar gets -600; with no binding the height falls back to 0.
                runDelayed(500) {
                    val height = binding?.appBarLayout?.height ?: 0
                    binding?.rvPosts?.scrollToPosition(0)
                    binding?.appBarLayout?.let { appbar -> appbar.setAppBarOffset(-height) }
                }
            }
        }
    }

    override fun initView() {
        binding?.setViewModel(viewModel)
        binding?.setStateViewModel(stateViewModel)

        //话题 热榜
        binding?.topicRanking?.rvTopicList?.let { recycler ->
            val adapter = SimpleAdapter<TopicDetailsBean>(
                recycler.context, R.layout.item_ranking_topic, BR.item
            )
            adapter.setOnBindListener { binding, item: TopicDetailsBean, _, _ ->
                if (binding is ItemRankingTopicBinding) {
                    // A row tap opens topic details, passing the id as a string under a key named
                    // after the route.
                    binding.root.setOnClickListener {
                        Bundle().let { bundle ->
                            bundle.putString("/module_community/TopicDetailsActivity_Id", item.id.toString())
                            openRouteWithBundle("/module_community/TopicDetailsActivity", bundle)
                        }
                    }
                    binding.hotPostView.setOnClickListener {
                        // Passes the topic's top hot post id, which is null when top_hot_posts is
                        // null.
                        viewModel?.onHotPostClick(item.top_hot_posts?.posts_id)
                    }
                }
            }
            recycler.setAdapter(adapter)
        }
        //快讯榜
        binding?.lightStockRanking?.rvRankList?.let { rvRankList ->
            val adapter = SimpleAdapter<RankLightStockBean>(
                rvRankList.context,
                R.layout.item_ranking_light_stock,
                BR.item
            )
            adapter.setOnBindListener { binding, item: RankLightStockBean, _, _ ->
                if (binding is ItemRankingLightStockBinding) {
                    binding.root.setOnClickListener {
                        // orderType is set to 1 before the stock page opens; the !! throws if
                        // stateViewModel is null.
                        stateViewModel!!.orderType.postValue(1)
                        Bundle().let { bundle ->
                            bundle.putString("sec_id", item.sec_id)
                            bundle.putString("sec_name", item.sec_name)
                            openRouteWithBundle("/module_community/StockAboutCommunityAct", bundle)
                        }
                    }
                    // The text and the icon trigger the same stock action.
                    binding.actionText.setOnClickListener { viewModel?.onStockActionClick(item.sec_id) }
                    binding.actionIcon.setOnClickListener { viewModel?.onStockActionClick(item.sec_id) }
                }
            }
            rvRankList.setAdapter(adapter)
        }

        // The more and period views only switch kolTabIndex to 0 or 1; the type view opens
        // whichever board that index selects.
        binding?.kolRanking?.kolRankMoreView?.setOnClickListener { viewModel?.kolTabIndex()?.value = 0 }

        binding?.kolRanking?.kolRankPeriodView?.setOnClickListener { viewModel?.kolTabIndex()?.value = 1 }

        binding?.kolRanking?.kolRankTypeView?.setOnClickListener { openKolRankMore() }

        binding?.topicRanking?.topicMoreView?.setOnClickListener {
            openRoute("/module_community/HotTopicActivity")
        }

        binding?.lightStockRanking?.rankMoreTv?.setOnClickListener {
            Bundle().let {
                // Type 1 here and type 3 for hot stocks open the same billboard route; the KOL
                // board uses type 2.
                it.putInt("type", 1)
                openRouteWithBundle("/module_community/ActLightBillboard", it)
            }
        }

        binding?.hotStockRanking?.moreView?.setOnClickListener {
            Bundle().let {
                it.putInt("type", 3)
                openRouteWithBundle("/module_community/ActLightBillboard", it)
            }
        }

        binding?.rvPosts?.let { recycler ->
            recycler.adapter = pagingAdapter.withLoadStateFooter(FooterAdapter())

            // Separates post items with an 8 dp divider in the c_F5F6F9 color.
            CenterItemDecoration(recycler.context).let {
                it.setDivider(R.color.c_F5F6F9, 8.dpToPx())
                recycler.addItemDecoration(it)
            }

            recycler.attachVideoStateListener()
        }
    }

    /**
     * 根据当前选中的tab打开对应的榜单
     */
    private fun openKolRankMore() {
        val mutableLiveData = viewModel?.kolTabIndex()
        // Null when either viewModel or its LiveData is null, so nothing opens; likewise any value
        // other than 0 or 1 does nothing.
        val currentIndex = if (viewModel != null && mutableLiveData != null) mutableLiveData.value else null
        when (currentIndex) {
            0 -> Bundle().let {
                it.putInt("type", 2)
                openRouteWithBundle("/module_community/ActLightBillboard", it)
            }
            1 -> {
                //需要登录后打开网页
                loginIfNeeded {
                    // Index 1 opens the KOL rank page only after the login check passes.
                    openHtml(AppConfig.kolRankUrl())
                }
            }
        }
    }

    override fun findRefreshLayout(): SmartRefreshLayout? = binding?.refreshLayout

    override fun onResume() {
        super.onResume()
        if (pendingRefresh) {
            refreshData2()
            // Cleared only after refreshData2, so one pending request gives one refresh.
            pendingRefresh = false
        }
        // Tells the video state helper that the post list is visible again; the list is null when
        // binding is gone.
        ListVideoStateUtils.getInstance().onListResume(binding?.rvPosts)
    }

    override fun onRefreshRequested(isPullDown: Boolean) {
        // isPullDown is ignored; every request only marks a refresh for the next resume.
        pendingRefresh = true
    }

    override fun isRefreshEnabled(): Boolean = false
}
