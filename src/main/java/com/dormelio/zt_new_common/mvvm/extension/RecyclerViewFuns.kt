/*
 * Extension helpers for RecyclerView setup: zeroing item animation times, reading loaded Paging
 * items, submitting plain lists, and wiring drag and swipe to a BaseDataBindingAdapter.
 * setupDragAndSwipe builds an ItemTouchHelper callback that records the drag's start and last
 * target positions and forwards each new move to moveItem. When the gesture goes idle, the
 * callback reports the finished drag through onDragEnded and then resets that state for the next
 * drag.
 */
package com.dormelio.zt_new_common.mvvm.extension

import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.dormelio.zt_new_common.mvvm.adapter.BaseDataBindingAdapter

/**
 * 将内置的Item动画执行时间都统一的设置为0
 */
fun RecyclerView.resetItemAnimatorDurations() {
    itemAnimator?.addDuration = 0
    itemAnimator?.removeDuration = 0
    itemAnimator?.moveDuration = 0
    itemAnimator?.changeDuration = 0
}

/**
 * 获取Paging列表中当前已经加载过的所有的数据
 */
fun <T : Any> RecyclerView.getSnapshotList(): List<T?>? =
    extPagingDataAdapter<T>()
        ?.snapshot()
        ?.toList()

/**
 * 向Adapter中添加列表数据
 * @param list 准备添加的数据集
 */
fun <T : Any> RecyclerView.extSubmitList(list: List<T>?) {
    list ?: return
    // Lists for any other adapter type are dropped without error.
    if (adapter !is BaseDataBindingAdapter<*, *>) return
    (adapter as BaseDataBindingAdapter<T, *>).submitList(list)
}


/**
 * Null when the layout manager is absent or the position has no laid-out view.
 */
fun RecyclerView.findViewAt(position: Int): View? = layoutManager?.findViewByPosition(position)

/**
 * drag
 * */
fun <M : Any> RecyclerView.setupDragAndSwipe(
    dragFlags: Int?,
    swipeFlags: Int?,
    longPressDragEnabled: Boolean?,
    listener: BaseDataBindingAdapter.DragListener<M>?
) {
    if (adapter !is BaseDataBindingAdapter<*, *>) return

    val dataAdapter = adapter as BaseDataBindingAdapter<M, *>?
    listener?.let { dataAdapter?.setDragListener(it) }

    val helper = ItemTouchHelper(object : ItemTouchHelper.Callback() {

        private var lastFrom: Int? = null
        private var lastTo: Int? = null
        private var selectedStart: Int? = null

        // A null swipeFlags becomes 0, which disables swiping; a null dragFlags allows dragging in
        // all four directions.
        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
            makeMovementFlags(dragFlags ?: DEFAULT_DRAG_FLAGS,  swipeFlags ?: 0)

        override fun onMove(
            recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder
        ): Boolean {
            val from = viewHolder.bindingAdapterPosition

            val to = target.bindingAdapterPosition
            // ItemTouchHelper can report the same from/to pair repeatedly; for example, a second
            // 2→3 call returns true without moving the item again.
            if (from == lastFrom && to == lastTo) {
                return true
            }

            lastFrom = from
            lastTo = to

            dataAdapter?.moveItem(from, to)
            return true
        }

        override fun onSelectedChanged(holder: RecyclerView.ViewHolder?, actionState: Int) {
            super.onSelectedChanged(holder, actionState)

            when (actionState) {
                ItemTouchHelper.ACTION_STATE_DRAG -> {
                    selectedStart = holder?.bindingAdapterPosition
                }

                ItemTouchHelper.ACTION_STATE_IDLE -> {
                    // An idle state with no recorded move skips onDragEnded. Example: dragging
                    // item 1 over 2 to 3 gives selectedStart 1 and lastTo 3, so onDragEnded(1, 3)
                    // runs once.
                    if (lastFrom == null && lastTo == null) return

                    dataAdapter?.onDragEnded(selectedStart ?: 0, lastTo ?: 0)

                    selectedStart = null
                    lastFrom = null
                    lastTo = null
                }
            }
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            // The swiped row leaves the adapter's data; submitting the shorter list notifies the removal.
            val position = viewHolder.bindingAdapterPosition
            // Removal is by index, so only the row at the swiped position disappears, even if
            // other rows hold equal data.
            dataAdapter?.run { submitList(currentList.filterIndexed { index, _ -> index != position }) }
        }

        // Without an explicit value, long-press dragging stays off.
        override fun isLongPressDragEnabled(): Boolean {
            longPressDragEnabled?.let {
                return it
            }
            return DEFAULT_LONG_PRESS_DRAG_ENABLED
        }
    })

    helper.attachToRecyclerView(this)
    dataAdapter?.attachItemTouchHelper(helper)
}

private const val DEFAULT_DRAG_FLAGS =
    ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT

private const val DEFAULT_LONG_PRESS_DRAG_ENABLED = false
