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
 * The search screen's ETF tab: the ETFs matching the search text (rows of type 129, as in the 全部
 * tab). The search answers one list, so there are no further pages.
 */
class SearchETFFragment : RefreshFragment<FmSearchPageBinding, SearchETFFragment.EtfPageViewModel>() {

    private val activityViewModel by lazy { getActivityViewModel(SearchViewModel::class.java) }

    override fun getLayoutId(): Int = R.layout.fm_search_page

    override fun findRefreshLayout(): SmartRefreshLayout? = binding?.refreshLayout

    override fun isLoadMoreEnabled(): Boolean = false

    override fun initData() {
        activityViewModel?.searchText?.observe(this) {
            val blank = it.isNullOrBlank()
            updateRefreshEnabled(!blank)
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

    class EtfPageViewModel : RefreshPageViewModel<StockSearchBean>() {
        var keyword: String? = null

        override fun isPaged(): Boolean = false

        override fun requestPage(type: Int, page: Int, pageSize: Int) {
            val word = keyword ?: return handleResult(type, null)
            MarketApiProvider.get().getFinAppEtfSearch(pageSize, word)
                .compose(RxSchedulers.ioMain())
                .onSubscribe({ etf ->
                    handleResult(type, etf?.fund?.map { fund ->
                        StockSearchBean().apply {
                            searchItemType = 129
                            searchETFData = fund
                        }
                    }?.toMutableList())
                }, { _, _ -> handleResult(type, null) })
        }
    }
}
