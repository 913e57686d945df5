/*
 * Bridges ItemTouchHelper and a BaseItemDraggableAdapter. The helper never starts drags from its
 * own long press; the adapter starts them from its handles. onSelectedChanged tags a row's view as
 * dragging or swiping and calls the adapter's start method, and clearView checks those tags so
 * each started action gets one end or clear call, then resets them. Each accepted move and each
 * completed swipe goes to the adapter, which changes its data.
 */
package com.dormelio.common.adapter.callback;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.dormelio.common.adapter.BaseCommonAdapter;
import com.dormelio.common.adapter.BaseItemDraggableAdapter;

/**
 * ItemTouchHelper callback that hands drags and swipes to a BaseItemDraggableAdapter. Rows move in
 * any direction (a grid of pictures) and swipe sideways when the adapter allows it; the load-more
 * row never moves.
 */
public class ItemDragAndSwipeCallback extends ItemTouchHelper.Callback {

    private final BaseItemDraggableAdapter<?, ?> adapter;

    public ItemDragAndSwipeCallback(BaseItemDraggableAdapter<?, ?> adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // Off because BaseItemDraggableAdapter attaches its own long-press or touch trigger and
        // calls startDrag. Turning it on would let any row drag regardless of the toggle view.
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        // The helper reads this for each swipe, so enableSwipeItem and disableSwipeItem apply to
        // later swipes.
        return adapter != null && adapter.isItemSwipeEnable();
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        if (viewHolder.getItemViewType() == BaseCommonAdapter.LOADING_VIEW) {
            // With no flags, the footer can be neither dragged nor swiped.
            return makeMovementFlags(0, 0);
        }
        int drag = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        int swipe = ItemTouchHelper.START | ItemTouchHelper.END;
        return makeMovementFlags(drag, swipe);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source,
                          @NonNull RecyclerView.ViewHolder target) {
        // Allows moves only between rows of the same view type, so a row never swaps with the
        // footer or with a row of another kind.
        return source.getItemViewType() == target.getItemViewType();
    }

    @Override
    public void onMoved(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, int fromPos,
                        @NonNull RecyclerView.ViewHolder target, int toPos, int x, int y) {
        super.onMoved(recyclerView, source, fromPos, target, toPos, x, y);
        // The adapter reorders its data using the holders' current adapter positions rather than
        // fromPos and toPos.
        if (adapter != null) adapter.onItemDragMoving(source, target);
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        // The idle state after a gesture arrives with a null holder and is skipped here; ends are
        // handled in clearView.
        if (adapter == null || viewHolder == null) return;
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            adapter.onItemDragStart(viewHolder);
            viewHolder.itemView.setTag(com.dormelio.common.R.id.BaseCommonAdapter_dragging_support, true);
        } else if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            adapter.onItemSwipeStart(viewHolder);
            viewHolder.itemView.setTag(com.dormelio.common.R.id.BaseCommonAdapter_swiping_support, true);
        }
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        if (adapter == null) return;
        Object dragging = viewHolder.itemView.getTag(com.dormelio.common.R.id.BaseCommonAdapter_dragging_support);
        // Boolean.TRUE.equals treats a missing tag as false, so a row that was never dragged gets
        // no end call.
        if (Boolean.TRUE.equals(dragging)) {
            adapter.onItemDragEnd(viewHolder);
            viewHolder.itemView.setTag(com.dormelio.common.R.id.BaseCommonAdapter_dragging_support, false);
        }
        Object swiping = viewHolder.itemView.getTag(com.dormelio.common.R.id.BaseCommonAdapter_swiping_support);
        if (Boolean.TRUE.equals(swiping)) {
            adapter.onItemSwipeClear(viewHolder);
            viewHolder.itemView.setTag(com.dormelio.common.R.id.BaseCommonAdapter_swiping_support, false);
        }
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        if (adapter != null) adapter.onItemSwiped(viewHolder);
    }
}
