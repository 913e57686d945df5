/*
 * Extends BaseCommonAdapter with drag reordering and swipe removal. The ItemTouchHelper callback
 * calls the onItemDrag and onItemSwipe methods, which reorder or remove entries in mData, notify
 * the RecyclerView and pass the event to the optional drag or swipe listener. enableDragItem must
 * be called before rows are bound, because the drag trigger is attached in onBindViewHolder.
 * dragStartPosition is shared between onItemDragStart and onItemDragEnd, so the end listener
 * learns where the drag began.
 */
package com.dormelio.common.adapter;

import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.dormelio.common.adapter.listener.OnItemDragListener;
import com.dormelio.common.adapter.listener.OnItemSwipeListener;

import java.util.Collections;
import java.util.List;

/**
 * BaseCommonAdapter whose rows can be reordered by dragging (and removed by swiping) through an
 * ItemTouchHelper driven by ItemDragAndSwipeCallback. With a toggle view, a drag starts from that
 * view; otherwise from a long press on the row.
 */
public abstract class BaseItemDraggableAdapter<T, K extends BaseViewHolder> extends BaseCommonAdapter<T, K> {

    private ItemTouchHelper itemTouchHelper;
    private int toggleViewId = View.NO_ID;
    /**
     * When true, a long press on the handle starts a drag. When false, the drag starts as soon as
     * the handle is touched down.
     */
    private boolean dragOnLongPress = true;
    private boolean itemDraggable;
    private boolean itemSwipeEnabled;
    /**
     * -1 when no drag is in progress.
     */
    private int dragStartPosition = -1;
    private OnItemDragListener onItemDragListener;
    private OnItemSwipeListener onItemSwipeListener;

    public BaseItemDraggableAdapter(@Nullable List<T> data) {
        super(data);
    }

    public BaseItemDraggableAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        super.onBindViewHolder(holder, position);
        // The footer row, and rows bound before enableDragItem, get no drag trigger. Bound rows
        // keep their trigger after disableDragItem, which is why the listeners repeat these
        // checks.
        if (itemTouchHelper == null || !itemDraggable || holder.getItemViewType() == LOADING_VIEW) return;
        // If a row's layout lacks the toggle id, the whole row becomes the handle.
        View toggle = toggleViewId != View.NO_ID ? holder.itemView.findViewById(toggleViewId) : null;
        View handle = toggle != null ? toggle : holder.itemView;
        if (dragOnLongPress) {
            handle.setOnLongClickListener(v -> {
                if (itemTouchHelper == null || !itemDraggable) return false;
                itemTouchHelper.startDrag(holder);
                return true;
            });
        } else {
            handle.setOnTouchListener((v, event) -> {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN && itemTouchHelper != null && itemDraggable) {
                    itemTouchHelper.startDrag(holder);
                }
                // Returning false lets the touch continue to the view's other handlers, such as
                // clicks.
                return false;
            });
        }
    }

    public void enableDragItem(@NonNull ItemTouchHelper itemTouchHelper) {
        enableDragItem(itemTouchHelper, View.NO_ID, true);
    }

    public void enableDragItem(@NonNull ItemTouchHelper itemTouchHelper, @IdRes int toggleViewId, boolean dragOnLongPress) {
        this.itemDraggable = true;
        this.itemTouchHelper = itemTouchHelper;
        this.toggleViewId = toggleViewId;
        this.dragOnLongPress = dragOnLongPress;
    }

    public void disableDragItem() {
        itemDraggable = false;
        // Clearing the helper makes the triggers already attached to bound rows do nothing.
        itemTouchHelper = null;
    }

    public boolean isItemDraggable() {
        return itemDraggable;
    }

    public void enableSwipeItem() {
        itemSwipeEnabled = true;
    }

    public void disableSwipeItem() {
        itemSwipeEnabled = false;
    }

    public boolean isItemSwipeEnable() {
        return itemSwipeEnabled;
    }

    public void setOnItemDragListener(OnItemDragListener listener) {
        this.onItemDragListener = listener;
    }

    public void setOnItemSwipeListener(OnItemSwipeListener listener) {
        this.onItemSwipeListener = listener;
    }

    public void onItemDragStart(RecyclerView.ViewHolder viewHolder) {
        dragStartPosition = viewHolder.getAdapterPosition();
        if (onItemDragListener != null) {
            onItemDragListener.onItemDragStart(viewHolder, dragStartPosition);
        }
    }

    public void onItemDragMoving(RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        int from = source.getAdapterPosition();
        int to = target.getAdapterPosition();
        // Moves that involve the footer position or a stale position of -1 are ignored.
        if (from < 0 || to < 0 || from >= mData.size() || to >= mData.size()) return;
        // Adjacent swaps shift every item between the two positions by one place. For example,
        // moving from 1 to 4 swaps (1,2), (2,3) and (3,4), so the item at 1 ends at 4 and the
        // items from 2 to 4 move up by one.
        if (from < to) {
            for (int i = from; i < to; i++) Collections.swap(mData, i, i + 1);
        } else {
            for (int i = from; i > to; i--) Collections.swap(mData, i, i - 1);
        }
        // The data is already reordered when the listener is told the old and new positions.
        notifyItemMoved(from, to);
        if (onItemDragListener != null) {
            onItemDragListener.onItemDragMoving(source, from, target, to);
        }
    }

    public void onItemDragEnd(RecyclerView.ViewHolder viewHolder) {
        if (onItemDragListener != null) {
            onItemDragListener.onItemDragEnd(viewHolder, viewHolder.getAdapterPosition(), dragStartPosition);
        }
        // Reset so a later drag end does not report this drag's start.
        dragStartPosition = -1;
    }

    public void onItemSwipeStart(RecyclerView.ViewHolder viewHolder) {
        if (onItemSwipeListener != null) {
            onItemSwipeListener.onItemSwipeStart(viewHolder, viewHolder.getAdapterPosition());
        }
    }

    public void onItemSwipeClear(RecyclerView.ViewHolder viewHolder) {
        if (onItemSwipeListener != null) {
            onItemSwipeListener.clearView(viewHolder, viewHolder.getAdapterPosition());
        }
    }

    public void onItemSwiped(RecyclerView.ViewHolder viewHolder) {
        int pos = viewHolder.getAdapterPosition();
        if (onItemSwipeListener != null) {
            onItemSwipeListener.onItemSwiped(viewHolder, pos);
        }
        // The listener runs before the removal, so it can still read the item at pos from getData.
        if (pos >= 0 && pos < mData.size()) {
            mData.remove(pos);
            notifyItemRemoved(pos);
        }
    }
}
