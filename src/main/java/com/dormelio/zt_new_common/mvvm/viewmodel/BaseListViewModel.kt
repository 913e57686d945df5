/*
 * Holds list-screen settings for callers to set and read: a paging adapter with its flow, an item
 * decoration, a divider color, and autoLoad and hasMore flags that both start true. Nothing in
 * this class reads them.
 */
package com.dormelio.zt_new_common.mvvm.viewmodel

import androidx.annotation.ColorInt
import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dormelio.zt_new_common.mvvm.adapter.PagingAdapter
import kotlinx.coroutines.flow.Flow

class BaseListViewModel : RefreshViewModel() {
    var pagingDataAdapter: PagingDataAdapter<Any, PagingAdapter.PagingViewHolder>? = null

    var pagingFlow: Flow<PagingData<Any>>? = null

    var itemDecoration: RecyclerView.ItemDecoration? = null

    @ColorInt
    var dividerColor: Int? = null

    var autoLoad = true

    var hasMore = true
}
