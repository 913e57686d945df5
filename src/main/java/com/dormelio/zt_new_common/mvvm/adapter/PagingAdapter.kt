/*
 * Base adapter for paged lists backed by data binding. Each row inflates the subclass's layout. On
 * bind, the row receives the item and the optional ViewModel as the item and viewModel binding
 * variables, and then the subclass's bindItem and a caller-set bind action run in that order.
 * Click and long-click callbacks are read at event time, so they may be set before or after rows
 * are created.
 */
package com.dormelio.zt_new_common.mvvm.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import binding.BR

@StabilityInferred(parameters = 0)
abstract class PagingAdapter<M : Any, V : ViewDataBinding>(
    private val viewModel: ViewModel? = null,
    itemsTheSame: ((M, M) -> Boolean)? = null,
) : PagingDataAdapter<M, PagingAdapter.PagingViewHolder>(object : DiffUtil.ItemCallback<M>() {
    /**
     * Without itemsTheSame, identity falls back to equals, so an item whose contents change is
     * treated as removed and re-inserted rather than updated.
     */
    override fun areItemsTheSame(oldItem: M, newItem: M): Boolean {
        return itemsTheSame?.invoke(oldItem, newItem) ?: (oldItem == newItem)
    }

    override fun areContentsTheSame(oldItem: M, newItem: M): Boolean {
        return oldItem == newItem
    }
}) {

    protected val tag: String = javaClass.simpleName
    private var onItemClick: ((M?, Int, ViewHolder) -> Unit)? = null
    private var onItemLongClick: ((M?, Int, ViewHolder) -> Unit)? = null
    private var bindAction: ((V, M?, Int, ViewHolder) -> Unit)? = null

    @LayoutRes
    protected abstract fun getLayoutRes(): Int

    protected abstract fun bindItem(binding: V, item: M?, position: Int, holder: ViewHolder)

    override fun onBindViewHolder(holder: PagingViewHolder, position: Int) {

        val binding = DataBindingUtil.getBinding<V>(holder.itemView) ?: return
        // Null items, which are placeholders when paging placeholders are enabled, leave the row
        // unbound, so it keeps whatever it showed before.
        val item = getItem(position) ?: return
        binding.setVariable(BR.item, item)

        if (viewModel != null) {
            binding.setVariable(BR.viewModel, viewModel)
        }

        bindItem(binding, getItem(position), position, holder)
        // Runs after bindItem, so a caller's action can overwrite what the subclass set.
        bindAction?.invoke(binding, getItem(position), position, holder)

        // Applies the variables now rather than on the next frame, so the row is measured with its
        // new content.
        binding.executePendingBindings()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PagingViewHolder {
        val binding = DataBindingUtil.inflate<V>(
            LayoutInflater.from(parent.context),
            getLayoutRes(),
            parent,
            false
        )

        return PagingViewHolder(binding.root).apply {
            itemView.setOnClickListener {
                onItemClick?.run {
                    val bindingAdapterPosition: Int = bindingAdapterPosition
                    // NO_POSITION means the holder is no longer tied to an item, for example while
                    // it is being removed; the click is then dropped.
                    if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@run
                    this(getItem(bindingAdapterPosition), bindingAdapterPosition, this@apply)
                }
            }
            itemView.setOnLongClickListener {
                onItemLongClick?.run {
                    val bindingAdapterPosition: Int = bindingAdapterPosition
                    // The long click counts as handled whenever a listener is set, even when it is
                    // dropped for NO_POSITION; with no listener, false lets the event pass on.
                    if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@run true
                    this(getItem(bindingAdapterPosition), bindingAdapterPosition, this@apply)
                    true
                } ?: false
            }
        }
    }

    fun setBindAction(block: (V, M?, Int, ViewHolder) -> Unit) {
        this.bindAction = block
    }

    fun setOnItemClickListener(block: (M?, Int, ViewHolder) -> Unit) {
        this.onItemClick = block
    }

    fun setOnItemLongClickListener(block: (M?, Int, ViewHolder) -> Unit) {
        this.onItemLongClick = block
    }

    @StabilityInferred(parameters = 1)
    class PagingViewHolder(itemView: View) : ViewHolder(itemView)
}
