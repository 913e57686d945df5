/*
 * An older form of the view-type adapter that chooses each item's layout through the same
 * selector-and-lookup steps. Its parameter list and its selector are lateinit properties. Both
 * must be assigned before the RecyclerView calls getItemViewType or onCreateViewHolder, or an
 * UninitializedPropertyAccessException is thrown. Only whole-item click and long-click listeners
 * are attached, and nothing here checks that view types are unique.
 */
package com.dormelio.zt_new_common.mvvm.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.dormelio.common.R
import com.dormelio.common.databinding.ViewItemEmptyBinding

class SimpleViewTypeOldAdapter<M> : BaseDataBindingOldAdapter<M, ViewDataBinding>() {

    /**
     * Lookups scan this list in order, so if two entries share a view type, the first one is used.
     */
    private lateinit var bindingParams: List<OldBindingParam<out ViewDataBinding>>
    private lateinit var viewTypeSelector: ItemTypeSelector<M>

    override fun getItemViewType(position: Int): Int {
        return viewTypeSelector.selectViewType(getItem(position))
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
        // The item's view type is matched against the list again, and only the first matching
        // entry's variable receives the item.
        bindingParams.forEach {
            if (viewTypeSelector.selectViewType(item) == it.getViewType()) {
                binding?.setVariable(it.getVariableId(), item)
                return
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // An empty list fails here with IllegalArgumentException.
        require(!bindingParams.isNullOrEmpty()) {
            "SimpleViewTypeAdapter 必须通过 addBindingParam() 方法添加对应的 ItemViewType 参数!!!"
        }

        bindingParams.forEach {
            if (viewType == it.getViewType()) {
                return createViewHolder<ViewDataBinding>(parent, it)
            }
        }

        // Unknown view type: fall back to an empty item layout
        return createViewHolder<ViewDataBinding>(
            parent,
            OldBindingParam(
                0,
                R.layout.view_item_empty,
                0,
                ViewItemEmptyBinding::class.java,
                null,
                null
            )
        )
    }

    private fun <V : ViewDataBinding> createViewHolder(
        parent: ViewGroup,
        bindingParam: OldBindingParam<out ViewDataBinding>
    ): RecyclerView.ViewHolder {
        // let turns the inflated binding into a holder, with the layout inflated into parent
        // without attaching it.
        return DataBindingUtil.inflate<V>(
            LayoutInflater.from(context), bindingParam.getLayoutId(), parent, false
        ).let {
            val bindingHolder = BaseBindingViewHolder(it.root)

            val itemClickListener = bindingParam.getItemClickListener()
            val itemLongClickListener = bindingParam.getItemLongClickListener()

            // The position is read when the click happens, so the listener gets the item at the
            // holder's current position.
            bindingHolder.itemView.setOnClickListener { _ ->
                val position = bindingHolder.bindingAdapterPosition
                itemClickListener?.onItemClick(getItem(position), position)
            }

            // The long click is consumed only when a listener is set
            bindingHolder.itemView.setOnLongClickListener { _ ->
                val position = bindingHolder.bindingAdapterPosition
                // The safe call gives null when no listener is set, so the comparison returns
                // false and the long click goes on to other handlers.
                itemLongClickListener?.onItemLongClick(getItem(position), position) != null
            }

            bindingHolder
        }
    }

    /**
     * An inner class, so the listener types can use the adapter's M. It holds the layout, view
     * type, variable id and listeners for one registered type.
     */
    private inner class OldBindingParam<V : ViewDataBinding>(

        private val viewType: Int,
        private val layoutId: Int,
        private val variableId: Int,
        private val dataBindingType: Class<V>,
        private val itemClickListener: ItemClickListener<M>?,
        private val itemLongClickListener: ItemLongClickListener<M>?

    ) {

        fun getViewType(): Int = viewType

        fun getLayoutId(): Int  = layoutId

        fun getItemClickListener(): ItemClickListener<M>? = itemClickListener

        fun getItemLongClickListener(): ItemLongClickListener<M>? = itemLongClickListener

        fun getVariableId(): Int = variableId
    }

    /**
     * A separate interface from SimpleViewTypeAdapter.ItemTypeSelector, so one selector object
     * only fits both adapters if it implements both interfaces.
     */
    interface ItemTypeSelector<M> {
        fun selectViewType(item: M): Int
    }

}
