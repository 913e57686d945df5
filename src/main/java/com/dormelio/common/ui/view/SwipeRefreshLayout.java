/*
 * Extends AndroidX's SwipeRefreshLayout, adding setCanRefresh, which enables or disables the
 * pull-to-refresh gesture through setEnabled.
 */
package com.dormelio.common.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The app's pull-to-refresh container, AndroidX's SwipeRefreshLayout under the app's own name.
 */
public class SwipeRefreshLayout extends androidx.swiperefreshlayout.widget.SwipeRefreshLayout {

    public SwipeRefreshLayout(@NonNull Context context) {
        super(context);
    }

    public SwipeRefreshLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCanRefresh(boolean canRefresh) {
        setEnabled(canRefresh);
    }
}
