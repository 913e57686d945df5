/*
 * Shows one tab of search results for the query in the shared SearchViewModel, with the tab chosen
 * by pageType. pageType is stored in the arguments bundle and read back through a getter.
 * createViewModel copies it into the view model's tabType. Each non-blank query sets the view
 * model's keyword and calls refreshData2. For page types 5, 6 and 7 the fragment also reloads
 * whenever stateViewModel's uploaded value becomes non-null.
 */
package com.dormelio.moudle_market.ui.fragment

import android.util.Log
import androidx.core.os.bundleOf
import com.dormelio.moudle_market.R
import com.dormelio.moudle_market.adapter.StockMarketSearchAdapter
import com.dormelio.moudle_market.databinding.FmSearchPageBinding
import com.dormelio.moudle_market.viewmodel.SearchPageViewModel
import com.dormelio.moudle_market.viewmodel.SearchViewModel
import com.dormelio.zt_new_common.mvvm.view.RefreshFragment
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import events.LoadingEvents

/**
 *@desc:首页搜索的内容页，内容按 pageType 区分。
 */
open class SearchPageFragment(pageType: Int? = null) :
    RefreshFragment<FmSearchPageBinding, SearchPageViewModel>() {

    // Kept in the arguments, which the system gives back to the fragment it makes again.
    init {
        arguments = bundleOf("page_type" to pageType)
    }

    /**
     * Reads the bundle on every access; the value is null when the fragment was built without a
     * type.
     */
    private val pageType get() = arguments?.get("page_type") as Int?

    private val activityViewModel by lazy {
        getActivityViewModel(SearchViewModel::class.java)
    }

    override fun createViewModel(): SearchPageViewModel {
        // tabType is set on each new view model, so it follows the page type kept in the
        // arguments.
        return getFragmentViewModel(SearchPageViewModel::class.java).apply {
            this.tabType = pageType
        }
    }

    override fun getLayoutId(): Int = R.layout.fm_search_page

    override fun findRefreshLayout(): SmartRefreshLayout? = binding?.refreshLayout

    /**
     * For example, pageType 3 gives false, while 2 or null gives true.
     */
    override fun isLoadMoreEnabled(): Boolean = !(pageType == 1 || pageType == 3 || pageType == 5 || pageType == 8)//这几种类型不需要加载更多

    /**
     * Loading is reported through LoadingEvents instead of being shown by this fragment.
     */
    override fun onLoadingChanged(show: Boolean) {
        LoadingEvents.notifyLoading(show)
    }

    override fun initData() {
        activityViewModel?.searchText?.observe(this) {
            val noSearchText = it.isNullOrBlank()
            updateRefreshEnabled(!noSearchText)
            updateLoadMoreEnabled(!noSearchText)
            // Blank text keeps the old keyword and list, and only disables refresh and load-more.
            if (!noSearchText) {
                viewModel?.keyword = it
                refreshData2()
            }
        }
        if (pageType == 5 || pageType == 6 || pageType == 7) {
            stateViewModel?.uploaded?.observe(this) {
                // A null upload state posts an empty-state notice whose lambda returns false,
                // instead of reloading.
                if (it == null) {
                    LoadingEvents.notifyEmptyState { false }
                } else {
                    refreshData2()
                }
            }
        }
    }

    override fun initView() {
        binding?.setViewModel(viewModel)
        binding?.recyclerView?.adapter = StockMarketSearchAdapter(mActivity, activityViewModel)
    }

    override fun initListener() {
    }

    companion object {
        /**
         * Always passes a non-null type, unlike the constructor's null default.
         */
        fun newInstance(pageType: Int): SearchPageFragment {
            Log.d("SearchPageFragment", "newInstance() called with: pageType = $pageType")
            return SearchPageFragment(pageType)
        }
    }
}
