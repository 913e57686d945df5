/*
 * A list adapter that maps each item to a view type through itemTypeAction and inflates the
 * data-binding layout registered for that type with addBindingParam. Registrations must be added
 * before the first view holder is created, because onCreateViewHolder rejects an empty registry.
 * Each holder gets its click and long-click handlers from its registration, and they look up the
 * item by the holder's position at click time. Binding sets the item variable, hands off to
 * bindItem for subclass work, then flushes pending bindings, while recycleItem lets subclasses
 * release holder state.
 */
package com.dormelio.module_home_ai.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dormelio.common.R
import com.dormelio.zt_new_common.mvvm.adapter.GGListAdapter
import binding.BR

abstract class ChatBaseAdapter<M : Any>(
    private val itemTypeAction: (M?) -> Int?,
    diffCallback: DiffUtil.ItemCallback<M>
) : GGListAdapter<M, ChatViewHolder>(diffCallback) {

    /**
     * One entry per view type, since duplicates are rejected, so each type resolves to exactly one
     * layout and listener pair.
     */
    private val bindingParams = mutableListOf<BindingParam>()

    fun addBindingParam(
        viewType: Int,
        @LayoutRes layoutRes: Int,
        clickListener: ((m: M, position: Int, holder: RecyclerView.ViewHolder) -> Unit)? = null,
        longClickListener: ((m: M, position: Int, holder: RecyclerView.ViewHolder) -> Unit)? = null
    ) {
        // Registering the same viewType twice, say 1 and then 1 again, throws
        // IllegalArgumentException on the second call.
        bindingParams.forEach { param ->
            require(viewType != param.viewType) { "PagingViewTypeAdapter.addBindingParam 当前viewType : $viewType 已重复, 请检查是否传入了相同的viewType" }
        }
        bindingParams.add(
            BindingParam(
                viewType,
                layoutRes,
                clickListener,
                longClickListener
            )
        )
    }

    override fun onBindViewHolder(holder: ChatViewHolder, position: Int) {
        // Rows whose root was not inflated through DataBindingUtil have no binding and are left as
        // they are; a null item is skipped too.
        val binding = DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView) ?: return
        val item = getItem(position) ?: return
        binding.setVariable(BR.item, item)
        bindItem(binding, getItem(position), position, holder)
        // Runs the pending bindings now rather than on the next frame, so the row shows this item
        // straight away.
        binding.executePendingBindings()
    }

    abstract fun bindItem(
        binding: ViewDataBinding,
        item: M,
        position: Int,
        holder: ChatViewHolder
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatViewHolder {
        require(bindingParams.isNotEmpty()) { "PagingViewTypeAdapter 必须通过 addBindingParam() 方法添加对应的 ItemViewType 参数!!!" }

        bindingParams.forEach { bindingParam ->
            if (viewType == bindingParam.viewType) {
                return createViewHolder(parent, bindingParam)
            }
        }
        // An unregistered view type gets an empty layout with no listeners. This includes the
        // default 0 that getItemViewType returns when itemTypeAction gives null.
        return createViewHolder(
            parent,
            BindingParam(0, R.layout.view_item_empty, clickListener = null, longClickListener = null)
        )
    }

    private fun createViewHolder(
        parent: ViewGroup,
        bindingParam: BindingParam
    ): ChatViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            bindingParam.layoutRes,
            parent,
            false
        )
        val holder = ChatViewHolder(binding.root)

        holder.itemView.setOnClickListener {
            // The position is read at click time rather than captured here, because the holder is
            // reused for other items.
            val position = holder.bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener
            bindingParam.clickListener?.invoke(
                getItem(position),
                position,
                holder
            )
        }
        holder.itemView.setOnLongClickListener {
            // With no long-click listener this returns false, so the event is not consumed.
            if (bindingParam.longClickListener != null) {
                val position = holder.bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnLongClickListener false
                bindingParam.longClickListener.invoke(
                    getItem(position),
                    position,
                    holder
                )
                return@setOnLongClickListener true
            } else
                return@setOnLongClickListener false
        }
        return holder
    }

    /**
     * A null result from itemTypeAction maps to view type 0.
     */
    override fun getItemViewType(position: Int) = itemTypeAction(getItem(position)) ?: 0


    private inner class BindingParam constructor(
        val viewType: Int, // 通过viewType去区分ItemView的布局
        @LayoutRes
        val layoutRes: Int,
        val clickListener: ((m: M, position: Int, holder: RecyclerView.ViewHolder) -> Unit)? = null,
        val longClickListener: ((m: M, position: Int, holder: RecyclerView.ViewHolder) -> Unit)? = null
    )

    override fun onViewRecycled(holder: ChatViewHolder) {
        /**
         * Subclass cleanup runs before the base class recycles the holder.
         */
        recycleItem(holder)
        super.onViewRecycled(holder)
    }

    abstract fun recycleItem(holder: ChatViewHolder)

}
