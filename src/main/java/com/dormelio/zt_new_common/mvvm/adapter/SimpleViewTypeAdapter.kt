/*
 * Shows a mixed list in a RecyclerView, with a different data-binding layout for each view type.
 * Each view type is registered once through one of the addBinding methods before the first view
 * holder is created. getItemViewType asks the ItemTypeSelector for an int, and onCreateViewHolder
 * looks up the registered BindingParam with that int. It inflates that layout and attaches the
 * item, long and child click listeners. convert runs the same lookup from the item and writes the
 * item into the layout variable stored for that type. A view type with no registration gets the
 * empty item layout.
 */
package com.dormelio.zt_new_common.mvvm.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import binding.BR
import com.dormelio.common.R
import com.dormelio.common.databinding.ViewItemEmptyBinding

/**
 * The selector decides every item's view type, and the optional diff callback is passed to the
 * base adapter unchanged.
 */
class SimpleViewTypeAdapter<M>(
    context: Context?,
    private val itemTypeSelector: ItemTypeSelector<M>,
    callback: DiffUtil.ItemCallback<M>? = null
) : BaseDataBindingAdapter<M, ViewDataBinding>(context, callback) {


    /**
     * The add methods keep view types unique in this list, and lookups scan it in registration
     * order.
     */
    private val bindingParams = mutableListOf<BindingParam<out ViewDataBinding>>()

    private var spanSizeProvider: SpanSizeProvider? = null

    /**
     * The selector's values must match registered view types, or the item is shown with the empty
     * fallback layout.
     */
    override fun getItemViewType(position: Int): Int {
        return itemTypeSelector.selectViewType(getItem(position))
    }

    override fun getEmptyLayoutId(): Int {
        return 0
    }

    override fun convert(
        binding: ViewDataBinding?,
        item: M,
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The view type is worked out again from the item, so the selector must return the same
        // value for an item each time it is asked. The return leaves convert after the first
        // match. If no entry matches, as with the fallback layout, nothing is bound.
        bindingParams.forEach {
            if (itemTypeSelector.selectViewType(item) == it.getItemViewTypeValue()) {
                binding?.setVariable(it.getVariableId(), item)
                return
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // With nothing registered, this throws IllegalArgumentException before any inflation
        // happens.
        require(!bindingParams.isNullOrEmpty()) {
            "SimpleViewTypeAdapter 必须通过 addBindingParam() 方法添加对应的 ItemViewType 参数!!!"
        }

        // The fallback below is built fresh and never added to bindingParams, so convert never
        // binds data into it.
        bindingParams.forEach {
            if (viewType == it.getItemViewTypeValue()) {
                return createViewHolder<ViewDataBinding>(parent, it)
            }
        }

        // Unknown view type: fall back to an empty item layout
        return createViewHolder<ViewDataBinding>(
            parent,
            BindingParam(
                0,
                R.layout.view_item_empty,
                0,
                ViewItemEmptyBinding::class.java,
                null,
                null,
                null,
                null
            )
        )
    }

    /**
     * Registers a view type with no listeners and returns this adapter so calls can be chained.
     */
    fun <V : ViewDataBinding> addBinding(
        itemLayoutViewType: Int,
        @LayoutRes itemLayoutId: Int,
        itemLayoutVariableId: Int,
        viewDataBinding: Class<V>
    ): SimpleViewTypeAdapter<M> = apply {
        addBindingWithListeners(
            itemLayoutViewType,
            itemLayoutId,
            itemLayoutVariableId,
            viewDataBinding,
            null,
            null
        )
    }

    fun <V : ViewDataBinding> addBindingWithListeners(
        itemLayoutViewType: Int,
        @LayoutRes itemLayoutId: Int,
        itemLayoutVariableId: Int,
        viewDataBinding: Class<V>,
        itemClickListener: ItemClickListener<M>?,
        itemLongClickListener: ItemLongClickListener<M>?
    ): SimpleViewTypeAdapter<M> = apply {
        // A repeated view type throws before anything is added. For example, registering type 1
        // twice fails on the second call and leaves the list as it was.
        bindingParams.forEach {
            require(itemLayoutViewType != it.getItemViewTypeValue()) {
                "SimpleViewTypeAdapter.addBindingParam 当前viewType : $itemLayoutViewType 已重复, 请检查是否传入了相同的viewType"
            }
        }
        // The child click listener and child ids are left at their null defaults.
        val params = BindingParam(
            itemLayoutViewType,
            itemLayoutId,
            itemLayoutVariableId,
            viewDataBinding,
            itemClickListener,
            itemLongClickListener
        )
        bindingParams.add(params)
    }

    /**
     * Does the same as addBindingWithListeners, and also sends clicks on each view listed in
     * childIds to childClickListener.
     */
    fun <V : ViewDataBinding> addBindingWithChildClicks(
        itemLayoutViewType: Int,
        @LayoutRes itemLayoutId: Int,
        itemLayoutVariableId: Int,
        viewDataBinding: Class<V>,
        itemClickListener: ItemClickListener<M>?,
        itemLongClickListener: ItemLongClickListener<M>?,
        childClickListener: ChildClickListener<M>?,
        childIds: Array<Int>?
    ): SimpleViewTypeAdapter<M> = apply {
        bindingParams.forEach {
            require(itemLayoutViewType != it.getItemViewTypeValue()) {
                "SimpleViewTypeAdapter.addBindingParam 当前viewType : $itemLayoutViewType 已重复, 请检查是否传入了相同的viewType"
            }
        }
        val params = BindingParam(
            itemLayoutViewType,
            itemLayoutId,
            itemLayoutVariableId,
            viewDataBinding,
            itemClickListener,
            itemLongClickListener,
            childClickListener,
            childIds
        )
        bindingParams.add(params)
    }

    /**
     * Binds the item to BR.item, so the layout must declare that variable.
     */
    fun <V : ViewDataBinding> addBindingWithDefault(
        itemLayoutViewType: Int,
        @LayoutRes itemLayoutId: Int,
        viewDataBinding: Class<V>
    ): SimpleViewTypeAdapter<M> = addBindingWithListeners(
        itemLayoutViewType,
        itemLayoutId,
        BR.item,
        viewDataBinding,
        null,
        null
    )


    fun getSpanSizeProvider(): SpanSizeProvider? = spanSizeProvider

    /**
     * The layout is inflated into parent with attachToParent false, because RecyclerView attaches
     * item views itself. Listeners are set once for each holder and read bindingAdapterPosition
     * when clicked, so they report the item's current index after moves.
     */
    private fun <V : ViewDataBinding> createViewHolder(
        parent: ViewGroup,
        bindingParam: BindingParam<out ViewDataBinding>
    ): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<V>(
            LayoutInflater.from(context), bindingParam.getLayoutId(), parent, false
        )
        val bindingHolder = BaseBindingViewHolder(binding.root)

        val itemClickListener = bindingParam.getItemClickListener()
        val itemLongClickListener = bindingParam.getItemLongClickListener()
        val childClickListener = bindingParam.getChildClickListener()
        val childById = bindingParam.getChildIds()
        // Each id must exist in the inflated layout, because a null result from findViewById makes
        // setOnClickListener throw. The listener receives the clicked view's id and null as its
        // last argument.
        childById?.forEach { id ->
            bindingHolder.itemView.findViewById<View>(id).setOnClickListener {
                val position = bindingHolder.bindingAdapterPosition
                childClickListener?.onChildClick(getItem(position), position, it.id, null)
            }
        }

        bindingHolder.itemView.setOnClickListener {
            val position = bindingHolder.bindingAdapterPosition
            // bindingAdapterPosition can be RecyclerView.NO_POSITION while an update is pending,
            // and clicks at positions that fail isValidPosition are dropped.
            if (!isValidPosition(position)) return@setOnClickListener
            itemClickListener?.onItemClick(getItem(position), position)
        }

        // Consumes the long click unless the position is valid and no listener is set
        bindingHolder.itemView.setOnLongClickListener {
            val position = bindingHolder.bindingAdapterPosition
            if (!isValidPosition(position)) return@setOnLongClickListener true
            itemLongClickListener?.onItemLongClick(getItem(position), position)
                ?: return@setOnLongClickListener false
            true
        }

        return bindingHolder
    }

    /**
     * An inner class, so it can refer to the adapter's M in its listener types. It holds the fixed
     * settings for one view type and exposes them only through getters.
     */
    private inner class BindingParam<V : ViewDataBinding>(

        private val viewType: Int,
        private val layoutId: Int,
        private val variableId: Int,
        private val dataBindingType: Class<V>,
        private val itemClickListener: ItemClickListener<M>? = null,
        private val itemLongClickListener: ItemLongClickListener<M>? = null,
        private val childClickListener: ChildClickListener<M>? = null,
        private val childIds: Array<Int>? = null

    ) {

        fun getLayoutId(): Int = layoutId

        fun getItemClickListener(): ItemClickListener<M>? = itemClickListener

        fun getChildClickListener(): ChildClickListener<M>? = childClickListener

        fun getItemLongClickListener(): ItemLongClickListener<M>? = itemLongClickListener

        fun getVariableId(): Int = variableId

        fun getChildIds(): Array<Int>? = childIds

        fun getItemViewTypeValue(): Int = viewType


    }


    /**
     * Called from both getItemViewType and convert, so it should return the same value for the
     * same item.
     */
    interface ItemTypeSelector<M> {
        fun selectViewType(item: M): Int
    }

    interface SpanSizeProvider {
        fun getSpanSize(position: Int): Int

        fun getSpanCount(): Int
    }

}
