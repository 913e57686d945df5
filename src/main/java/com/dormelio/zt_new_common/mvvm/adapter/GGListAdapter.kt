package com.dormelio.zt_new_common.mvvm.adapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * ListAdapter base for adapters with their own holder type; lists are diffed with diffCallback.
 */
abstract class GGListAdapter<M : Any, VH : RecyclerView.ViewHolder>(
    diffCallback: DiffUtil.ItemCallback<M>
) : ListAdapter<M, VH>(diffCallback) {

    /**
     * The item at position, or null when there is none.
     */
    fun getItemOrNull(position: Int): M? = currentList.getOrNull(position)
}
