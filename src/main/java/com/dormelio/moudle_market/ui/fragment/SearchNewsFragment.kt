package com.dormelio.moudle_market.ui.fragment

import app.helper.RxSchedulers
import app.market.api.MarketApiProvider
import com.dormelio.moudle_market.R
import com.dormelio.moudle_market.adapter.StockMarketSearchAdapter
import com.dormelio.moudle_market.databinding.FmSearchPageBinding
import com.dormelio.moudle_market.model.StockSearchBean
import com.dormelio.moudle_market.viewmodel.SearchViewModel
import com.dormelio.zt_new_common.mvvm.extension.onSubscribe
import com.dormelio.zt_new_common.mvvm.view.RefreshFragment
import com.dormelio.zt_new_common.mvvm.viewmodel.RefreshPageViewModel
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * The search screen's 资讯 tab: news matching the search text, a page at a time (rows of type 81,
 * as in the 全部 tab).
 */
class SearchNewsFragment : RefreshFragment<FmSearchPageBinding, SearchNewsFragment.NewsPageViewModel>() {

    private val activityViewModel by lazy { getActivityViewModel(SearchViewModel::class.java) }

    override fun getLayoutId(): Int = R.layout.fm_search_page

    override fun findRefreshLayout(): SmartRefreshLayout? = binding?.refreshLayout

    override fun initData() {
        activityViewModel?.searchText?.observe(this) {
            val blank = it.isNullOrBlank()
            updateRefreshEnabled(!blank)
            updateLoadMoreEnabled(!blank)
            if (!blank) {
                viewModel?.keyword = it
                refreshData2()
            }
        }
    }

    override fun initView() {
        val adapter = StockMarketSearchAdapter(mActivity, activityViewModel)
        binding?.recyclerView?.adapter = adapter
        viewModel?.listData?.observe(this) { adapter.submitList(it) }
    }

    class NewsPageViewModel : RefreshPageViewModel<StockSearchBean>() {
        var keyword: String? = null

        override fun requestPage(type: Int, page: Int, pageSize: Int) {
            val word = keyword ?: return handleResult(type, null)
            MarketApiProvider.get().getStockNewsSearch(page, pageSize, word)
                .compose(RxSchedulers.ioMain())
                .onSubscribe({ list ->
                    handleResult(type, list?.map { news ->
                        StockSearchBean().apply {
                            searchItemType = 81
                            newData = news
                        }
                    }?.toMutableList())
                }, { _, _ -> handleResult(type, null) })
        }
    }
}
