/*
 * Wraps ViewPager touch handling so that swiping can be switched off. An IllegalArgumentException
 * thrown by ViewPager's own touch code drops only that one event instead of propagating.
 */
package com.dormelio.common.ui.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that swallows the IllegalArgumentException ("pointerIndex out of range") that
 * multi-touch can raise inside ViewPager, and can have swiping turned off.
 */
public class ViewPagerFixed extends ViewPager {

    private boolean scrollable = true;

    public ViewPagerFixed(@NonNull Context context) {
        super(context);
    }

    public ViewPagerFixed(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // With swiping off, the pager neither consumes nor intercepts touches, so they reach its
        // children.
        if (!scrollable) return false;
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // The failed event is reported as not handled; later events go through ViewPager as
            // usual.
            return false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!scrollable) return false;
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
