/*
 * Shows stock search results that follow the search text held by the activity-scoped
 * SearchViewModel. The fragment loads lazily. Blank text turns off refresh and load-more and
 * clears the results. Non-blank text runs a keyword search and then refreshes. Both recyclers get
 * their own StockMarketSearchAdapter, each sharing that activity view model.
 */
package com.dormelio.moudle_market.ui.fragment

import com.dormelio.moudle_market.R
import com.dormelio.moudle_market.adapter.StockMarketSearchAdapter
import com.dormelio.moudle_market.databinding.FmSearchStockBinding
import com.dormelio.moudle_market.viewmodel.SearchStockViewModel
import com.dormelio.moudle_market.viewmodel.SearchViewModel
import com.dormelio.zt_new_common.mvvm.view.RefreshFragment
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class SearchStockFragment : RefreshFragment<FmSearchStockBinding, SearchStockViewModel>() {

    /**
     * Wrapped in lazy so the activity view model is looked up on first access in initData or
     * initView, not when the fragment is constructed.
     */
    private val searchViewModel = lazy { getActivityViewModel(SearchViewModel::class.java) as SearchViewModel? }

    override fun isLazyLoad(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.fm_search_stock
    }

    override fun findRefreshLayout(): SmartRefreshLayout? {
        return binding?.refreshLayout
    }

    override fun initData() {
        searchViewModel.value?.searchText?.observe(this, {
            // Null or whitespace-only text counts as blank. For example, "  " turns off both
            // gestures and clears the search instead of querying.
            val isBlank = it == null || it.isBlank()
            updateRefreshEnabled(!isBlank)
            updateLoadMoreEnabled(!isBlank)

            // Tells the fragment view model whether a keyword is present, so the layout can switch
            // between its states.
            viewModel?.keywordLive?.postValue(!isBlank)
            if (isBlank) viewModel?.clearSearch() else {
                // The keyword is handed over before refreshData2 so the refresh uses the new text.
                viewModel?.searchKeyword(it)
                refreshData2()
            }
        })
    }

    override fun initView() {

        binding?.setViewModel(viewModel)
        binding?.resultRecycler?.adapter = StockMarketSearchAdapter(activity, searchViewModel.value)
        binding?.stockRecycler?.adapter = StockMarketSearchAdapter(activity, searchViewModel.value)
    }

    override fun initObserve() {

    }

    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
        // The data is refreshed on every visibility change, whether the fragment is becoming
        // visible or hidden.
        refreshData2()
    }

}
