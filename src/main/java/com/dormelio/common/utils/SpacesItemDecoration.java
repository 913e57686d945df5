/*
 * Converts the dp gaps to pixels once, then gives each item right and bottom offsets, with none
 * for the adapter's last item.
 */
package com.dormelio.common.utils;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts right and bottom gaps (given in dp) after each item except the last.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final int right;
    private final int bottom;

    public SpacesItemDecoration(int rightDp, int bottomDp) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        // Rounds to the nearest pixel: 5 dp at density 2.75 is 13.75, plus 0.5, truncated to 14.
        this.right = (int) (rightDp * density + 0.5f);
        this.bottom = (int) (bottomDp * density + 0.5f);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // A view being removed can report NO_POSITION (-1), which counts as last only when the
        // adapter is empty.
        boolean last = adapter != null && position == adapter.getItemCount() - 1;
        outRect.set(0, 0, last ? 0 : right, last ? 0 : bottom);
    }
}
