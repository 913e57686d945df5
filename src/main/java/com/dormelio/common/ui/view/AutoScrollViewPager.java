/*
 * ViewPager that turns its pages from a main-thread Handler and paints a page indicator on top.
 * startAutoScroll sets the interval and the autoScroll flag and posts scrollTask, which moves to
 * the next page and reposts itself. stopAutoScroll clears the flag and the pending post. Touch,
 * attach and detach each remove the task before any repost, so at most one post is pending. The
 * indicator is drawn in dispatchDraw after the children, so it lies over the pages.
 */
package com.dormelio.common.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that can turn its pages by itself (startAutoScroll) and draws a page indicator, dots
 * or short lines, at the bottom. A touch pauses the auto scroll until it ends.
 */
public class AutoScrollViewPager extends ViewPager {

    public enum Indicator {
        NONE, CIRCLE, LINE
    }

    /**
     * Bound to the main looper, so scrollTask runs on the UI thread where setCurrentItem may be
     * called.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private Indicator indicator = Indicator.CIRCLE;
    private int indicatorGravity = Gravity.CENTER;
    private int selectedColor = 0xFFFFFFFF;
    private int unselectedColor = 0x80FFFFFF;
    /**
     * 0 until startAutoScroll is first called. The no-argument startAutoScroll then falls back to
     * 3000 ms.
     */
    private int interval;
    private boolean autoScroll;

    private final Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            // Returns without reposting when scrolling is off, there is no adapter, or there is
            // only one page. The chain restarts only on startAutoScroll, a touch release or
            // reattaching.
            if (!autoScroll || adapter == null || adapter.getCount() <= 1) return;
            // The index wraps around: with 4 pages, page 3 goes to 0. Jumping to 0 is done without
            // animation (next != 0 is false), so the pager does not sweep back across every page.
            int next = (getCurrentItem() + 1) % adapter.getCount();
            setCurrentItem(next, next != 0);
            handler.postDelayed(this, interval);
        }
    };

    public AutoScrollViewPager(@NonNull Context context) {
        super(context);
    }

    public AutoScrollViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIndicator(Indicator indicator) {
        this.indicator = indicator;
        invalidate();
    }

    public void setIndicatorGravity(int gravity) {
        this.indicatorGravity = gravity;
        invalidate();
    }

    public void setIndicatorSelectedColor(int color) {
        this.selectedColor = color;
        invalidate();
    }

    public void setIndicatorUnselectedColor(int color) {
        this.unselectedColor = color;
        invalidate();
    }

    /** @param delayMillis time each page stays */
    public void startAutoScroll(int delayMillis) {
        // Delays below 500 ms are raised to 500, so startAutoScroll(100) turns pages every 500 ms.
        interval = Math.max(delayMillis, 500);
        autoScroll = true;
        handler.removeCallbacks(scrollTask);
        handler.postDelayed(scrollTask, interval);
    }

    public void startAutoScroll() {
        // Reuses the last interval if one was set.
        startAutoScroll(interval > 0 ? interval : 3000);
    }

    public void stopAutoScroll() {
        autoScroll = false;
        handler.removeCallbacks(scrollTask);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (autoScroll) {
            int action = ev.getActionMasked();
            // Removing the pending step on press keeps the page from turning under the finger.
            if (action == MotionEvent.ACTION_DOWN) {
                handler.removeCallbacks(scrollTask);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                // Release or cancel restarts a full interval, measured from the moment the finger
                // lifts.
                handler.removeCallbacks(scrollTask);
                handler.postDelayed(scrollTask, interval);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Detaching removed the post but kept the flag, so auto scroll resumes when the view is
        // shown again.
        if (autoScroll) {
            handler.removeCallbacks(scrollTask);
            handler.postDelayed(scrollTask, interval);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops the pending post so the task neither runs while detached nor keeps the view alive
        // through the Handler queue.
        handler.removeCallbacks(scrollTask);
        super.onDetachedFromWindow();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        PagerAdapter adapter = getAdapter();
        if (indicator == Indicator.NONE || adapter == null || adapter.getCount() <= 1) return;
        int count = adapter.getCount();
        float density = getResources().getDisplayMetrics().density;
        // Sizes are in dp and scaled by density: a line is 12×2, a dot is 6×6, gaps are 4, side
        // margins 12 and the bottom margin 8.
        float itemWidth = indicator == Indicator.LINE ? 12 * density : 6 * density;
        float itemHeight = indicator == Indicator.LINE ? 2 * density : 6 * density;
        float gap = 4 * density;
        // Example: 3 dots at density 2 are 12 px wide with 8 px gaps, giving total 3·12 + 2·8 =
        // 52. Centered in a 720 px wide view, left is (720 − 52) / 2 = 334.
        float total = count * itemWidth + (count - 1) * gap;
        float left;
        int horizontal = indicatorGravity & Gravity.HORIZONTAL_GRAVITY_MASK;
        if (horizontal == Gravity.LEFT || horizontal == Gravity.START) {
            left = 12 * density;
        } else if (horizontal == Gravity.RIGHT || horizontal == Gravity.END) {
            left = getWidth() - total - 12 * density;
        } else {
            left = (getWidth() - total) / 2f;
        }
        // ViewPager scrolls its canvas along with the pages, so adding scrollX keeps the indicator
        // fixed on screen instead of moving away with the content.
        left += getScrollX();
        float top = getHeight() - 8 * density - itemHeight;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == getCurrentItem() ? selectedColor : unselectedColor);
            rect.set(left, top, left + itemWidth, top + itemHeight);
            if (indicator == Indicator.CIRCLE) {
                canvas.drawOval(rect, paint);
            } else {
                // A corner radius of half the height gives each line fully rounded ends.
                canvas.drawRoundRect(rect, itemHeight / 2, itemHeight / 2, paint);
            }
            left += itemWidth + gap;
        }
    }
}
