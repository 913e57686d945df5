package com.dormelio.moudle_market.ui.fragment

import com.dormelio.moudle_market.R
import com.dormelio.moudle_market.adapter.StockMarketSearchAdapter
import com.dormelio.moudle_market.databinding.FmSearchPageBinding
import com.dormelio.moudle_market.viewmodel.SearchAllViewModel
import com.dormelio.moudle_market.viewmodel.SearchViewModel
import com.dormelio.zt_new_common.mvvm.view.BaseLazyFragment

/**
 * The search screen's 全部 tab: with no search text the history and the hot lists, otherwise a
 * few rows of every kind of result, each section with its "more" row.
 */
class SearchAllFragment : BaseLazyFragment<FmSearchPageBinding, SearchAllViewModel>() {

    private val activityViewModel by lazy { getActivityViewModel(SearchViewModel::class.java) }

    override fun getLayoutId(): Int = R.layout.fm_search_page

    override fun initView() {
        binding?.refreshLayout?.setEnableRefresh(false)
        binding?.refreshLayout?.setEnableLoadMore(false)
        val adapter = StockMarketSearchAdapter(mActivity, activityViewModel)
        binding?.recyclerView?.adapter = adapter
        viewModel?.getSearchLiveData()?.observe(this) { adapter.submitList(it) }
        viewModel?.getRecommendLiveData()?.observe(this) {
            if (activityViewModel?.searchText?.value.isNullOrBlank()) adapter.submitList(it)
        }
    }

    override fun initData() {
        activityViewModel?.searchText?.observe(this) { text ->
            if (text.isNullOrBlank()) {
                viewModel?.getRecommendListData()
            } else {
                // The keyword is set first: getSearchData drops a query that is no longer the
                // current one.
                viewModel?.setKeyword(text)
                viewModel?.getSearchData(text)
            }
        }
    }
}
