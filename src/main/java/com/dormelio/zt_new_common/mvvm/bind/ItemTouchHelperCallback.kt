/*
 * Lets a RecyclerView's items be dragged up, down, left or right to reorder them, with swiping
 * turned off. When ItemTouchHelper reports that a dragged holder passes over another, onMove hands
 * both adapter positions to the adapter field, but only if it is a BaseDataBindingAdapter.
 */
package com.dormelio.zt_new_common.mvvm.bind

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.dormelio.zt_new_common.mvvm.adapter.BaseDataBindingAdapter

class ItemTouchHelperCallback : ItemTouchHelper.Callback() {
    var adapter: RecyclerView.Adapter<*>? = null

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        val dragFlags =
            ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        val swipeFlags = 0 //不用侧滑删除
        return makeMovementFlags(dragFlags, swipeFlags)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        val fromPosition = viewHolder.bindingAdapterPosition
        val toPosition = target.bindingAdapterPosition
        when (val ada = adapter) {
            is BaseDataBindingAdapter<*, *> -> {
                ada.moveItem(fromPosition, toPosition)
            }
        }
        // Returns true even when no adapter matched, so the helper treats every move as done.
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, i: Int) {
    }
}
