/*
 * Shows notice search results for the query held in the activity-wide SearchViewModel, and re-runs
 * the search each time that text changes. Blank text disables refresh and load-more and clears the
 * notices. Any other text starts a notice search in this fragment's view model and then calls
 * refreshData2.
 */
package com.dormelio.moudle_market.ui.fragment

import com.dormelio.moudle_market.R
import com.dormelio.moudle_market.adapter.StockMarketSearchAdapter
import com.dormelio.moudle_market.databinding.FmSearchNoticeBinding
import com.dormelio.moudle_market.viewmodel.SearchNoticeViewModel
import com.dormelio.moudle_market.viewmodel.SearchViewModel
import com.dormelio.zt_new_common.mvvm.view.RefreshFragment
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 *@desc:首页搜索的公告页面
 */
class SearchNoticeFragment : RefreshFragment<FmSearchNoticeBinding, SearchNoticeViewModel>() {

    private val activityViewModel by lazy {
        getActivityViewModel(SearchViewModel::class.java)
    }

    override fun getLayoutId(): Int = R.layout.fm_search_notice
    /**
     * Refresh starts off; the search-text observer turns it on through updateRefreshEnabled once
     * the text is not blank.
     */
    override fun isRefreshEnabled(): Boolean = false
    override fun isLoadMoreEnabled(): Boolean = true
    override fun findRefreshLayout(): SmartRefreshLayout? = binding?.refreshLayout

    override fun initData() {
        // Uses the fragment as lifecycle owner, so results follow whatever text the shared view
        // model holds while this page is alive.
        activityViewModel?.searchText?.observe(this) {
            val noSearchText = it.isNullOrBlank()
            updateRefreshEnabled(!noSearchText)
            updateLoadMoreEnabled(!noSearchText)
            // The loading flag is true only when there is text to search, so a cleared query never
            // leaves a loading state behind.
            viewModel?.loadingState?.postValue(!noSearchText)
            if (noSearchText) {
                viewModel?.clearNotice()
            } else {
                viewModel?.searchNotice(it)
                refreshData2()
            }
        }
    }

    override fun initView() {
        binding?.setViewModel(viewModel)
        // Both lists get their own adapter, each given the activity view model.
        binding?.noticeRecyclerView?.adapter = StockMarketSearchAdapter(mActivity, activityViewModel)
        binding?.recyclerView?.adapter = StockMarketSearchAdapter(mActivity, activityViewModel)
    }

    override fun initListener() {
    }
}
