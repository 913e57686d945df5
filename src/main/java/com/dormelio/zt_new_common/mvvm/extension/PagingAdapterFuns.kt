/*
 * Bridges Paging 3 adapters to lifecycle-scoped coroutines and RecyclerViews. Flows and single
 * PagingData values are submitted to a PagingDataAdapter inside the owner's lifecycleScope, so
 * collection stops when that scope is cancelled. The RecyclerView helpers find that adapter either
 * as the RecyclerView's own adapter or as the first PagingDataAdapter inside a ConcatAdapter.
 * Refresh, submit and scroll-to-top calls all go through that lookup and do nothing when no such
 * adapter is found.
 */
package com.dormelio.zt_new_common.mvvm.extension

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ext.runDelayed
import com.dormelio.zt_new_common.mvvm.adapter.PagingAdapter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * 监听分页加载状态变化，并回调当前的条目数量
 */
fun <T : Any> LifecycleOwner.extPagingCount(
    pagingAdapter: PagingDataAdapter<T, PagingAdapter.PagingViewHolder>,
    listener: ((Int) -> Unit)?
) {
    this.lifecycleScope.launch {
        // Every load-state emission reports the adapter's current itemCount, so the listener may
        // receive the same count several times.
        pagingAdapter.loadStateFlow.collectLatest {
            listener?.invoke(pagingAdapter.itemCount)
        }
    }
}

/**
 * 订阅分页数据变化，并将数据添加到PagingDataAdapter中
 * @receiver LifecycleOwner 生命周期感知者，例如：Activity, Fragment
 * @param pagingAdapter 分页适配器
 * @param flow Flow<PagingData<T>> 分页数据流
 * @param listener 对返回的数据做额外的处理
 */
fun <T : Any> LifecycleOwner.extPagingData(
    pagingAdapter: PagingDataAdapter<T, PagingAdapter.PagingViewHolder>,
    flow: Flow<PagingData<T>>?,
    listener: ((PagingData<T>) -> Unit)? = null
) {
    this.lifecycleScope.launch {
        flow?.let {
            // collectLatest is needed because submitData suspends while a PagingData is active; a
            // newer PagingData cancels the pending submission and replaces it.
            it.collectLatest { pageData ->
                pageData?.run {
                    // The listener sees each PagingData before the adapter receives it.
                    listener?.invoke(this)
                    pagingAdapter.submitData(this)
                }
            }
        }
    }
}

/**
 * 从拼接的Adapter中找到PagingDataAdapter
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any> ConcatAdapter.extPagingDataAdapter():
        PagingDataAdapter<T, RecyclerView.ViewHolder>? =
    adapters.firstOrNull { adapter ->
        adapter is PagingDataAdapter<*, *>
    } as PagingDataAdapter<T, RecyclerView.ViewHolder>?

/**
 * 获取本RecyclerView的分页适配器
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any> RecyclerView.extPagingDataAdapter(): PagingDataAdapter<T, RecyclerView.ViewHolder>? =
    when (adapter) {
        is PagingDataAdapter<*, *> -> adapter as PagingDataAdapter<T, RecyclerView.ViewHolder>
        is ConcatAdapter -> (adapter as ConcatAdapter).extPagingDataAdapter<T>()
        else -> null
    }

/**
 * 添加数据到列表中(内部实现了数据的安全添加)
 * @receiver RecyclerView 列表
 * @param owner 生命周期感知者,例如Activity, Fragment
 * @param list 数据集合
 */
fun <T : Any> RecyclerView.submitPagingList(owner: LifecycleOwner?, list: List<T>?) {
    // A null list becomes an empty PagingData, which clears the list rather than leaving it
    // unchanged.
    extSubmitData(owner, PagingData.from(list ?: emptyList()))
}

/**
 * 执行此函数的前提必须注册了分页Adapter
 * 刷新分页列表
 * */
fun RecyclerView.refreshPaging() {
    extPagingDataAdapter<Any>()?.refresh()
}

/**
 * 刷新分页列表，刷新完成后滚动到顶部
 */
fun RecyclerView.extRefreshTop() {
    this.scrollToPosition(0)
    val loadListener: (CombinedLoadStates) -> Unit = { loadStates ->
        if (loadStates.refresh is LoadState.NotLoading){
            this.scrollToPosition(0)
        }

    }
    extPagingDataAdapter<Any>()?.addLoadStateListener(loadListener)
    extPagingDataAdapter<Any>()?.refresh()
    // The listener stays attached only until the runDelayed(800) block runs, so later refreshes of
    // the same adapter don't keep jumping to the top.
    runDelayed(800){
        extPagingDataAdapter<Any>()?.removeLoadStateListener(loadListener)
    }
}

/**
 * 添加分页数据
 * @receiver RecyclerView 列表
 * @param owner 生命周期感知者,例如Activity, Fragment
 * @param data PagingData<T> 分页数据集合
 */
fun <T : Any> RecyclerView.extSubmitData(owner: LifecycleOwner?, data: PagingData<T>?) {
    // Null data is ignored, and a null owner means no coroutine is launched, so nothing is
    // submitted.
    data ?: return
    owner?.lifecycleScope?.launch {
        extPagingDataAdapter<T>()?.submitData(data)
    }
}
