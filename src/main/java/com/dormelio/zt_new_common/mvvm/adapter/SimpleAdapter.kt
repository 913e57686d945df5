/*
 * Provides a one-layout list adapter: getLayoutId returns layoutId, so the base class inflates
 * every row from it, and convert puts the item in variable brId. Listeners passed to the
 * constructor are set in init. The secondary constructors and the two top-level functions only
 * fill in defaults and delegate to the primary constructor.
 */
package com.dormelio.zt_new_common.mvvm.adapter

import android.content.Context
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import binding.BR

/**
 * One-layout list adapter: every row inflates layoutId and gets its item in the layout variable
 * brId (BR.item unless told). Row clicks go to onItemClick / onItemLongClick, or to the listeners
 * set later.
 */
open class SimpleAdapter<M>(
    context: Context?,
    @LayoutRes private val layoutId: Int,
    private val brId: Int = BR.item,
    diffCallback: DiffUtil.ItemCallback<M>? = null,
    onItemClick: BaseDataBindingAdapter.OnItemClickListener<M>? = null,
    onItemLongClick: BaseDataBindingAdapter.OnItemLongClickListener<M>? = null
) : BaseDataBindingAdapter<M, ViewDataBinding>(context, diffCallback) {

    /**
     * With no context, the base class takes one from the parent when the first row is created.
     */
    constructor(@LayoutRes layoutId: Int, diffCallback: DiffUtil.ItemCallback<M>? = null) :
            this(null, layoutId, BR.item, diffCallback)

    constructor(context: Context?, @LayoutRes layoutId: Int, brId: Int) :
            this(context, layoutId, brId, null)

    constructor(context: Context?, @LayoutRes layoutId: Int, brId: Int, diffCallback: DiffUtil.ItemCallback<M>?,
                onItemClick: BaseDataBindingAdapter.OnItemClickListener<M>?) :
            this(context, layoutId, brId, diffCallback, onItemClick, null)

    constructor(context: Context?, @LayoutRes layoutId: Int, brId: Int, itemCallback: DiffUtil.ItemCallback<M>?) :
            this(context, layoutId, brId, itemCallback, null, null)

    /**
     * Null listeners are skipped, so taps do nothing until a listener is set.
     */
    init {
        onItemClick?.let { setOnItemClickListener(it) }
        onItemLongClick?.let { setOnItemLongClickListener(it) }
    }

    override fun getLayoutId(): Int = layoutId

    /**
     * Setting this replaces any click listener given to the constructor.
     */
    fun setItemClickListener(listener: (M, Int) -> Unit) {
        setOnItemClickListener { item, position -> listener(item, position) }
    }

    override fun convert(binding: ViewDataBinding?, item: M, holder: RecyclerView.ViewHolder, position: Int) {
        // The base onBindViewHolder runs the bind listeners and executePendingBindings after this.
        // A null binding gets no variable.
        binding?.setVariable(brId, item)
    }
}

/**
 * SimpleAdapter for pages that name the row binding type as well; rows are bound the same way.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun <M, V : ViewDataBinding> SimpleAdapter(
    @LayoutRes layoutId: Int,
    diffCallback: DiffUtil.ItemCallback<M>? = null
): SimpleAdapter<M> = SimpleAdapter<M>(null, layoutId, BR.item, diffCallback)

/**
 * V only lets callers write SimpleAdapter<Item, RowBinding>(...). The class takes one type
 * argument, so a call with two resolves to these functions.
 */
@Suppress("FunctionName")
fun <M, V : ViewDataBinding> SimpleAdapter(
    context: Context?,
    @LayoutRes layoutId: Int,
    brId: Int = BR.item,
    diffCallback: DiffUtil.ItemCallback<M>? = null,
    onItemClick: BaseDataBindingAdapter.OnItemClickListener<M>? = null,
    onItemLongClick: BaseDataBindingAdapter.OnItemLongClickListener<M>? = null
): SimpleAdapter<M> = SimpleAdapter<M>(context, layoutId, brId, diffCallback, onItemClick, onItemLongClick)
