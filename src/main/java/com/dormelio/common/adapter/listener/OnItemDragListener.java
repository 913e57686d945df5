package com.dormelio.common.adapter.listener;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Drag events of a BaseItemDraggableAdapter row.
 */
public interface OnItemDragListener {
    void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos);

    void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to);

    /**
     * @param pos where the row was dropped
     * @param old where the drag started
     */
    void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos, int old);
}
