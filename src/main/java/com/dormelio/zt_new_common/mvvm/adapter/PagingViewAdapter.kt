/*
 * Paging adapter with one fixed layout for every row; rows are filled only through the item and
 * viewModel binding variables and setBindAction.
 */
package com.dormelio.zt_new_common.mvvm.adapter

import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView.ViewHolder

@StabilityInferred(parameters = 2)
open class PagingViewAdapter<M : Any>(
    private val layoutRes: Int,
    viewModel: ViewModel? = null,
    itemsTheSame: ((M, M) -> Boolean)? = null,
) : PagingAdapter<M, ViewDataBinding>(viewModel, itemsTheSame) {

    override fun getLayoutRes(): Int {
        return layoutRes
    }

    /**
     * Empty, so no subclass binding happens.
     */
    override fun bindItem(binding: ViewDataBinding, item: M?, position: Int, holder: ViewHolder) {

    }
}
