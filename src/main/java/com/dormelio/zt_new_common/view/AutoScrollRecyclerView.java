/*
 * Vertical list that snaps after a drag or fling so that an item sits aligned at the top, and that
 * runs those snaps more slowly than a stock list. Touch events set isTouching and the scroll
 * listener sets isScrolling. The snap runs either when the finger lifts while the list is still,
 * or when scrolling goes idle with no finger down. Whatever layout manager is passed in is
 * replaced by SmoothScrollLayoutManager, whose slowed scroller carries out each snap.
 */
package com.dormelio.zt_new_common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import app.util.DeviceUtils;

public class AutoScrollRecyclerView extends RecyclerView {

    /**
     * 滚动偏移
     */
    private final int scrollOffsetDp = 2;

    boolean autoScrollEnabled = true;
    boolean isTouching = false;
    boolean isScrolling = false;
    /**
     * 用于获得第一个可见的条目
     */
    private int firstVisiblePosition = 0;
    /**
     * 获得最后一个可见的条目
     */
    private int lastVisiblePosition = 0;
    SmoothScrollLayoutManager layoutManager;
    Adapter<ViewHolder> adapter;
    Context context;
    int viewHeight;

    public AutoScrollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        viewHeight = getHeight();
        //设置滚动监听
        addOnScrollListener(new ScrollListener());
    }

    /**
     * Acts only when the first visible item is partly above the top edge. At 3x density 25dp is
     * 75px, so a top of -40px scrolls back to that item, and -100px moves on to the next one, or
     * stays on the item if it is the last. adapter must already be set once a layout manager
     * exists, since its count is read unconditionally.
     */
    private void snapToNearestItem() {
        if (layoutManager != null) {
            int first = layoutManager.findFirstVisibleItemPosition();
            int itemCount = adapter.getItemCount();
            View view = layoutManager.findViewByPosition(first);
            if (view != null) {
                final int top = view.getTop();
                if (top < 0) {
                    // 向上滑动了，回弹位置小于25dp就回弹到原位置，否则就滚到下一个
                    if (Math.abs(top) < DeviceUtils.dpToPx(25f)) {
                        smoothScrollToPosition(first);
                    } else if (Math.abs(top) >= DeviceUtils.dpToPx(25f)) {
                        if (first < (itemCount - 1)) {
                            smoothScrollToPosition(first + 1);
                        } else {
                            smoothScrollToPosition(first);
                        }
                    }
                }
            }
        }
    }

    public int getFirstVisibleItemPosition() {
        return firstVisiblePosition;
    }

    public int getLastVisibleItemPosition() {
        return lastVisiblePosition;
    }

    class ScrollListener extends OnScrollListener {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Going idle with no finger down ends a fling or a released drag; snapping then lands
            // the list on an item.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                isScrolling = false;
                if (!isTouching) {
                    snapToNearestItem();
                }
            } else {
                isScrolling = true;
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (layoutManager != null) {
                // Caches the visible range for the two getters above, refreshed on every scroll
                // callback.
                firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            }
            // RecyclerView also reports zero deltas after a layout pass; those must not mark the
            // list as scrolling.
            if (dy == 0) return;
            isScrolling = true;
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                isTouching = false;
                // A lift while the list is still snaps at once; if the list is still moving, the
                // idle callback does the snap instead.
                if (!isScrolling) {
                    snapToNearestItem();
                }
                break;
            case MotionEvent.ACTION_DOWN:
                isTouching = true;
                break;
            case MotionEvent.ACTION_MOVE:
                isTouching = true;
                break;
        }
        return super.onTouchEvent(e);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        super.setAdapter(adapter);
        this.adapter = adapter;
    }

    @Override
    public void setLayoutManager(@Nullable LayoutManager layout) {
        // Whatever is passed in, a new SmoothScrollLayoutManager is installed, because the snap
        // and position code read layoutManager.
        layoutManager = new SmoothScrollLayoutManager(context);
        super.setLayoutManager(layoutManager);
        boolean isLinear = layout instanceof LinearLayoutManager;
    }

    public class SmoothScrollLayoutManager extends LinearLayoutManager {

        public SmoothScrollLayoutManager(Context context) {
            super(context);
        }

        @Override
        public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
            LinearSmoothScroller linearSmoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {

                // 返回：滑过1px时经历的时间(ms)。值越大，速度就越慢。
                @Override
                protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                    // That is 500 ms per inch against the stock 25; at 480 dpi it gives about 1.04
                    // ms per pixel, so a 300px snap takes about 310 ms.
                    return 500f / displayMetrics.densityDpi;
                }
            };
            try {
                linearSmoothScroller.setTargetPosition(position);
                startSmoothScroll(linearSmoothScroller);
            } catch (Exception e) {
            }

        }
    }
}
