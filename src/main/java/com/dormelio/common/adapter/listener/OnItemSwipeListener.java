/*
 * Three swipe callbacks, each receiving the row's ViewHolder and its position; an implementer must
 * supply all three, since none has a default body.
 */
package com.dormelio.common.adapter.listener;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Swipe events of a BaseItemDraggableAdapter row.
 */
public interface OnItemSwipeListener {
    void onItemSwipeStart(RecyclerView.ViewHolder viewHolder, int pos);

    void clearView(RecyclerView.ViewHolder viewHolder, int pos);

    void onItemSwiped(RecyclerView.ViewHolder viewHolder, int pos);
}
