package com.dormelio.common.wraper;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * LinearLayoutManager that drops a layout pass instead of crashing on an inconsistent adapter, and
 * turns off predictive animations for the same reason.
 */
public class LinearLayoutManagerWraper extends LinearLayoutManager {

    public LinearLayoutManagerWraper(Context context) {
        super(context);
    }

    public LinearLayoutManagerWraper(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Log.e("LinearLayoutManagerWraper", "layout dropped", e);
        }
    }
}
