/*
 * Extension-function entry points for paged lists. The first five functions pass their arguments
 * unchanged to ext-prefixed helpers, so observePagingData and bindPagingSource make exactly the
 * same call. The adapter-level submitPagingData submits against the process lifecycle rather than
 * a screen's lifecycle, so ending a screen does not stop that submission.
 */
package com.dormelio.zt_new_common.mvvm.extension

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dormelio.zt_new_common.mvvm.adapter.PagingAdapter
import kotlinx.coroutines.flow.Flow

/**
 * The names the pages use for the paging helpers of PagingAdapterFuns.
 */
fun <T : Any> LifecycleOwner.observePagingData(
    pagingAdapter: PagingDataAdapter<T, PagingAdapter.PagingViewHolder>,
    flow: Flow<PagingData<T>>?,
    listener: ((PagingData<T>) -> Unit)? = null
) = extPagingData(pagingAdapter, flow, listener)

/**
 * Alias of observePagingData: it takes the same arguments and calls the same helper.
 */
fun <T : Any> LifecycleOwner.bindPagingSource(
    pagingAdapter: PagingDataAdapter<T, PagingAdapter.PagingViewHolder>,
    flow: Flow<PagingData<T>>?,
    listener: ((PagingData<T>) -> Unit)? = null
) = extPagingData(pagingAdapter, flow, listener)

fun <T : Any> LifecycleOwner.observePagingCount(
    pagingAdapter: PagingDataAdapter<T, PagingAdapter.PagingViewHolder>,
    listener: ((Int) -> Unit)?
) = extPagingCount(pagingAdapter, listener)

fun RecyclerView.refreshAndScrollToTop() = extRefreshTop()

/**
 * Both owner and data may be null here, and extSubmitData receives them as given.
 */
fun <T : Any> RecyclerView.submitPagingData(owner: LifecycleOwner?, data: PagingData<T>?) =
    extSubmitData(owner, data)

/**
 * Shows data in the adapter; the data stays until the next submit.
 */
fun <T : Any> PagingDataAdapter<T, *>.submitPagingData(data: PagingData<T>) =
    submitData(ProcessLifecycleOwner.get().lifecycle, data)
