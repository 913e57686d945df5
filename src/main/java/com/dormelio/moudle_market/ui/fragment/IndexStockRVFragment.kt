/*
 * Shows a vertically scrolling list of stock rows, or ETF introduction rows, with the row layout,
 * data source and starting sort chosen from the constructor arguments. initView turns indexType
 * and the stock type index of stockCode into view-model fields. It then builds a PagingViewAdapter
 * fed by a paging list when showFooter is true, or by a plain list otherwise. Header and row
 * horizontal scroll views share one registry and one offset, scrollX, so a sideways scroll in any
 * of them moves the rest. Changes to the sort field or direction, refreshData2 and two shared
 * state values reload the list and scroll it back to the top.
 */
package com.dormelio.moudle_market.ui.fragment

import androidx.recyclerview.widget.RecyclerView
import com.dormelio.common.ui.view.XLayout
import com.dormelio.lib_common.utils.stockoperation.StockOperationUtils
import com.dormelio.lib_common.view.TableHorizontalScrollView
import com.dormelio.moudle_market.R
import com.dormelio.moudle_market.databinding.FmIndexStockRvBinding
import com.dormelio.moudle_market.databinding.ItemIndexStockBinding
import com.dormelio.moudle_market.databinding.ItemIndexStockIntroduceBinding
import com.dormelio.moudle_market.databinding.ItemIndexStockPoolBinding
import com.dormelio.moudle_market.model.IndexETFIntroduceBean
import com.dormelio.moudle_market.model.IndexStockBean
import com.dormelio.moudle_market.model.IndexStockPoolBean
import com.dormelio.moudle_market.viewmodel.IndexStockRVViewModel
import com.dormelio.zt_new_common.mvvm.adapter.FooterAdapter
import com.dormelio.zt_new_common.mvvm.adapter.PagingViewAdapter
import com.dormelio.zt_new_common.mvvm.extension.observePagingData
import com.dormelio.zt_new_common.mvvm.extension.refreshAndScrollToTop
import com.dormelio.zt_new_common.mvvm.view.RefreshFragment
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import app.util.StockNavigator

/**
 * Every argument is optional; a null indexType falls through to the default branch of each when in
 * initView, giving orderIndex -1, no sort field and the IndexStockBean layout.
 */
class IndexStockRVFragment(
    private val stockCode: String? = null,//指数标的
    private val sortKey: String? = null,
    private val indexType: Int? = null,//指数类型，4 为 ETF
    private val showFooter: Boolean? = null
) : RefreshFragment<FmIndexStockRvBinding, IndexStockRVViewModel>() {
    override fun getLayoutId() = R.layout.fm_index_stock_rv

    override fun findRefreshLayout(): SmartRefreshLayout? = binding?.refreshLayout

    /**
     * Pull-to-refresh and load-more are both off, so reloads come only from the observers in
     * initObserve and from refreshData2.
     */
    override fun isRefreshEnabled() = false
    override fun isLoadMoreEnabled() = false
    override fun createStatusLayout(): XLayout? = binding?.xLayout
    override fun initData() {
    }

    override fun initObserve() {
        stateViewModel.visibleCount.observe(this) {
            // With indexType 2, visibleCount reloads only lists without a footer, while maxRetry
            // reloads only lists with one, so each list reacts to one of the two values.
            if (indexType == 2 && showFooter != true) {
                binding?.recyclerView?.refreshAndScrollToTop()
            }
        }
        stateViewModel.maxRetry.observe(this) {
            if (indexType == 2 && showFooter == true) {
                binding?.recyclerView?.refreshAndScrollToTop()
            }
        }
        viewModel?.sortField?.observe(this) {
            binding?.recyclerView?.refreshAndScrollToTop()
        }
        viewModel?.sortDirection?.observe(this){
            binding?.recyclerView?.refreshAndScrollToTop()
        }

    }

    /**
     * Holds every registered header and row scroll view; entries are added and never removed, and
     * the contains check stops a rebound row from being added twice.
     */
    private val scrollViews = ArrayList<TableHorizontalScrollView>()
    /**
     * Last horizontal offset reported by any registered view; rows bound later are moved to it.
     */
    private var scrollX = 0


    override fun refreshData2() {
        super.refreshData2()
        binding?.recyclerView?.refreshAndScrollToTop()
    }

    private fun addScrollView(horizontalScrollView: TableHorizontalScrollView?) {
        horizontalScrollView ?: return
        if (!scrollViews.contains(horizontalScrollView)) {
            scrollViews.add(horizontalScrollView)
            // Records x and pushes it to every registered view, including the one that scrolled;
            // scrollViewTo skips any view already at x.
            horizontalScrollView.setScrollCallBack { x, _, _, _ ->
                //联动
                scrollX = x
                scrollViews.forEach {
                    scrollViewTo(it, x)
                }

            }
        }
    }

    private fun scrollViewTo(scrollView: TableHorizontalScrollView, x: Int) {
        if (scrollView.scrollX != x) {
            scrollView.scrollTo(x, 0)
        }
    }

    override fun initView() {
        viewModel?.sortTab = indexType
        // For example, indexType 2 gives orderIndex 1 and indexType 4 gives -1.
        viewModel?.orderIndex = (
            when (indexType) {
                0 -> 0
                1, 2 -> 1
                3 -> 2
                else -> -1
            }
        )
        viewModel?.keyword = sortKey
        val filterTypeIndex = StockOperationUtils.getStockTypeIndex(stockCode)
        viewModel?.filterType = filterTypeIndex
        // The stock type index chooses tabType, so index 6 maps to 3 and any unlisted index maps
        // to 2.
        viewModel?.tabType = (
            when (filterTypeIndex) {
                3 -> 8
                6 -> 3
                9 -> 6
                else -> 2
            }
        )
        // For indexType 0, type index 8 sorts by "weight" while type index 3 sorts by
        // "const_market_value_ratio"; indexType 4 leaves the sort field null.
        viewModel?.sortField?.value = when (indexType) {
            1 -> "pe_ttm"
            2 -> "tor"
            3 -> "con_np_yoy_y1"
            0 ->{
                if (arrayOf(2,6,8,9).contains(filterTypeIndex)) "weight" else "const_market_value_ratio"
            }
            else -> null
        }
        // Only indexType 1 gets direction 1; every other value, null included, gets -1.
        viewModel?.sortDirection?.value = if(indexType == 1) 1 else -1
        binding?.setViewModel(viewModel)
        if (showFooter != true) {
            // The status layout is offset only for lists without a footer.
            createStatusLayout()?.setOffset(100)
        }

        // Both header scroll views join the registry before any row, so rows bound later line up
        // with the headers.
        addScrollView(binding?.layoutIndexStock012?.tableHsv)
        addScrollView(binding?.layoutIndexStock3?.tableHsv)

        // indexType 4 binds ETF introduction rows with no sideways scrolling; 1, 2 and 3 bind pool
        // rows and all other values bind stock rows, and both of these register their row scroll
        // view.
        val adapter = when (indexType) {
            4 -> {//ETF
                PagingViewAdapter<IndexETFIntroduceBean>(R.layout.item_index_stock_introduce).apply {
                    setBindAction { binding, bean, _, _ ->
                        (binding as? ItemIndexStockIntroduceBinding)?.let { introduceBinding ->
                            introduceBinding.root.setOnClickListener {
                                StockNavigator.go2StockDetailByCode(bean?.sec_id)
                            }
                        }
                    }
                }.also {
                    if (showFooter == true) {
                        observePagingData(it, viewModel?.getIndexStockIntroducePagingList())
                    } else {
                        observePagingData(it, viewModel?.getIndexStockIntroduceList())
                    }
                }
            }
            1, 2, 3 -> {
                PagingViewAdapter<IndexStockPoolBean>(R.layout.item_index_stock_pool).apply {
                    setBindAction { binding, bean, _, _ ->
                        (binding as? ItemIndexStockPoolBinding)?.let { poolBinding ->
                            addScrollView(poolBinding.itemTableHsv)
                            // Posting the scroll runs it after the current pass, so a recycled row
                            // drops its old offset and takes the current scrollX.
                            poolBinding.itemTableHsv.post {
                                scrollViewTo(
                                    poolBinding.itemTableHsv,
                                    scrollX
                                )
                            }
                            poolBinding.root.setOnClickListener {
                                StockNavigator.go2StockDetailByCode(bean?.sec_id)
                            }
                        }
                    }
                }.also {
                    if (showFooter == true) {
                        // indexType is passed through, so the same pool row layout serves types 1,
                        // 2 and 3.
                        observePagingData(it, viewModel?.getIndexStockPoolPagingList(indexType))
                    } else {
                        observePagingData(it, viewModel?.getIndexStockPoolList(indexType))
                    }
                }

            }
            else -> {
                PagingViewAdapter<IndexStockBean>(R.layout.item_index_stock).apply {
                    setBindAction { binding, bean, _, _ ->
                        (binding as? ItemIndexStockBinding)?.let { stockBinding ->
                            addScrollView(stockBinding.itemTableHsv)
                            stockBinding.itemTableHsv.post {
                                scrollViewTo(
                                    stockBinding.itemTableHsv,
                                    scrollX
                                )
                            }
                            stockBinding.root.setOnClickListener {
                                StockNavigator.go2StockDetailByCode(bean?.sec_id)
                            }
                        }
                    }
                }.also {
                    if (showFooter == true) {
                        observePagingData(it, viewModel?.getIndexStockPagingList())
                    } else {
                        observePagingData(it, viewModel?.getIndexStockList())
                    }
                }
            }
        }.let {
            // The load-state footer is added only in paging mode, the same mode that selects the
            // paging data source above.
            if (showFooter == true) {
                it.withLoadStateFooter(FooterAdapter())
            } else {
                it
            }
        }

        binding?.recyclerView?.adapter = adapter
        binding?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Every vertical scroll applies scrollX again to all registered views, which
                // corrects rows that came on screen at a different offset.
                scrollViews.forEach { scrollViewTo(it, scrollX) }
            }
        })

    }


}
