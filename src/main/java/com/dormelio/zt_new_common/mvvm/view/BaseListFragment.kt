/*
 * A paged list page built on RefreshFragment. The setters only store values in fields. initView
 * later attaches the stored adapter to rvList, and loadData collects the stored flow into it. The
 * two switches are read back through isRefreshEnabled and isLoadMoreEnabled. Each load-state
 * change of the adapter calls finishRefresh, which ends a pull once paging reports.
 */
package com.dormelio.zt_new_common.mvvm.view

import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.dormelio.common.R
import com.dormelio.common.databinding.ActBaseListBinding
import com.dormelio.zt_new_common.mvvm.adapter.PagingAdapter
import com.dormelio.zt_new_common.mvvm.viewmodel.BaseListViewModel
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * A page that is only a paged list: the page that creates it sets the adapter, the data flow and
 * whether pull-to-refresh and load-more are on, before it is shown. A pull refreshes the adapter.
 */
class BaseListFragment<T : Any> : RefreshFragment<ActBaseListBinding, BaseListViewModel>() {

    private var listAdapter: PagingDataAdapter<T, PagingAdapter.PagingViewHolder>? = null
    private var dataSource: Flow<PagingData<T>>? = null
    private var refreshEnable = true
    private var loadMoreEnable = true
    /**
     * A single lambda kept in a field, so the remove in initView finds the exact object added
     * before. A fresh lambda each time would not match, and listeners would pile up across view
     * recreations.
     */
    private val loadStateListener: (CombinedLoadStates) -> Unit = { finishRefresh() }

    fun setAdapter(adapter: PagingDataAdapter<T, PagingAdapter.PagingViewHolder>?) {
        listAdapter = adapter
    }

    fun setDataSource(flow: Flow<PagingData<T>>?) {
        dataSource = flow
    }

    fun setRefreshEnable(enable: Boolean) {
        refreshEnable = enable
    }

    fun setLoadMoreEnable(enable: Boolean) {
        loadMoreEnable = enable
    }

    override fun getLayoutId(): Int = R.layout.act_base_list

    override fun createViewModel(): BaseListViewModel = getFragmentViewModel(BaseListViewModel::class.java)

    override fun findRefreshLayout(): SmartRefreshLayout? = binding?.refreshLayout

    override fun isRefreshEnabled(): Boolean = refreshEnable

    override fun isLoadMoreEnabled(): Boolean = loadMoreEnable

    override fun initView() {
        val recyclerView = binding?.rvList ?: return
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = listAdapter
        listAdapter?.removeLoadStateListener(loadStateListener)
        listAdapter?.addLoadStateListener(loadStateListener)
    }

    override fun loadData() {
        val adapter = listAdapter ?: return
        val flow = dataSource ?: return
        // Collected on the view's lifecycle scope, so collection stops when the view is destroyed.
        // collectLatest cancels the previous submitData when a newer PagingData arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            flow.collectLatest { adapter.submitData(it) }
        }
    }

    override fun refreshData2() {
        // refresh() yields Unit, so finishRefresh runs only when there is no adapter. It ends the
        // pull at once, since no load state would ever arrive.
        listAdapter?.refresh() ?: finishRefresh()
    }
}
