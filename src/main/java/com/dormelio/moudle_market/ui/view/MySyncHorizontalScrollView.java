/*
 * Forwards every scroll-position change of this HorizontalScrollView to one registered callback,
 * after the base class has handled it. The callback gets the new and old offsets and can move
 * other views to match.
 */
package com.dormelio.moudle_market.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * A horizontal scroll view that reports each scroll, so the rows of a table and its header can
 * keep the same offset.
 */
public class MySyncHorizontalScrollView extends HorizontalScrollView {

    public interface ScrollViewCallBack {

        void onScrollChanged(int l, int t, int oldl, int oldt);
    }

    /**
     * Holds at most one listener. Setting another replaces it, and null stops forwarding.
     */
    private ScrollViewCallBack scrollViewCallBack;

    public MySyncHorizontalScrollView(Context context) {
        super(context);
    }

    public MySyncHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MySyncHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollViewCallBack(ScrollViewCallBack callBack) {
        this.scrollViewCallBack = callBack;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The base behaviour runs before the callback is told of the new offsets.
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollViewCallBack != null) {
            scrollViewCallBack.onScrollChanged(l, t, oldl, oldt);
        }
    }
}
