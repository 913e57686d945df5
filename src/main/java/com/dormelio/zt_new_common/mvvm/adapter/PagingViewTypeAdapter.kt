/*
 * Paging adapter that picks a layout per row from a registered view type. itemTypeAction maps each
 * item to a type, and addBindingParam registers the layout and click actions for that type.
 * onCreateViewHolder looks up the type and builds the holder with that param's listeners. Params
 * must be registered before the RecyclerView creates holders, because each holder is built from
 * the list as it stands at that moment.
 */
package com.dormelio.zt_new_common.mvvm.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.dormelio.common.R

/**
 * binding 中需要bind item 详情 , 需要自行实现bindItem
 */
@StabilityInferred(parameters = 0)
open class PagingViewTypeAdapter<M : Any>(
    private val itemTypeAction: (M?) -> Int?,
    viewModel: ViewModel? = null,
    itemsTheSame: ((M, M) -> Boolean)? = null,
) : PagingAdapter<M, ViewDataBinding>(viewModel, itemsTheSame) {


    /**
     * Never read, because onCreateViewHolder is overridden and layouts come from the registered
     * params.
     */
    override fun getLayoutRes(): Int {
        return 0
    }

    override fun getItemViewType(position: Int): Int {
        // A null type, including for placeholder positions where getItem returns null, becomes 0.
        return itemTypeAction(getItem(position)) ?: 0
    }


    // 每种 viewType 对应的布局与点击回调
    private val bindingParams: MutableList<BindingParam> = mutableListOf()
    private inner class BindingParam(
        val viewType: Int,
        val layoutRes: Int,
        val clickAction: ((M?, Int, ViewHolder) -> Unit)? = null,
        val longClickAction: ((M?, Int, ViewHolder) -> Unit)? = null
    )

    fun addBindingParam(
        viewType: Int,
        @LayoutRes layoutRes: Int,
        clickAction: ((M?, Int, ViewHolder) -> Unit)? = null,
        longClickAction: ((M?, Int, ViewHolder) -> Unit)? = null
    ) {

        // Each viewType may be registered once; a duplicate throws IllegalArgumentException.
        require(bindingParams.none { viewType == it.viewType }) {
            "PagingViewTypeAdapter.addBindingParam 当前viewType : $viewType 已重复, 请检查是否传入了相同的viewType"
        }

        bindingParams.add(BindingParam(viewType, layoutRes, clickAction, longClickAction))
    }

    override fun bindItem(binding: ViewDataBinding, item: M?, position: Int, holder: ViewHolder) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PagingViewHolder {
        // With no params registered at all, every holder creation throws.
        require(bindingParams.isNotEmpty()) { "PagingViewTypeAdapter 必须通过 addBindingParam() 方法添加对应的 ItemViewType 参数!!!" }

        bindingParams.forEach {
            if (viewType == it.viewType) {
                // Types are matched linearly. A type with no param, for example 3 when only 1 and
                // 2 are registered, falls through to the empty layout with no click actions.
                return createItemHolder(parent, it)
            }
        }
        return createItemHolder(parent, BindingParam(0, R.layout.view_item_empty))
    }

    private fun createItemHolder(parent: ViewGroup, bindingParam: BindingParam): PagingViewHolder {

        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            bindingParam.layoutRes,
            parent,
            false
        )

        return PagingViewHolder(binding.root).apply {
            // Only the param's actions are attached; listeners set through setOnItemClickListener
            // or setOnItemLongClickListener are not used by this adapter.
            itemView.setOnClickListener {
                bindingParam.clickAction?.run {
                    val bindingAdapterPosition: Int = bindingAdapterPosition
                    if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@run
                    this(
                        getItem(bindingAdapterPosition), bindingAdapterPosition, this@apply
                    )
                }
            }

            itemView.setOnLongClickListener {
                bindingParam.longClickAction?.run {
                    val bindingAdapterPosition: Int = bindingAdapterPosition
                    if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@run true
                    this(
                        getItem(bindingAdapterPosition), bindingAdapterPosition, this@apply
                    )
                    true
                } ?: false
            }
        }
    }
}
