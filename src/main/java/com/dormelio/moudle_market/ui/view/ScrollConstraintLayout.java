/*
 * Watches every touch that passes through the layout with a GestureDetector. A fast, mostly
 * horizontal fling becomes a previous- or next-stock call on the registered listener. The detector
 * only observes: events still reach children as usual, so a child may also act on the same
 * gesture. Without a listener, flings are ignored.
 */
package com.dormelio.moudle_market.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The stock detail page's frame: a quick horizontal swipe across it moves to the previous stock
 * (finger to the right) or the next stock (finger to the left). Vertical and slow moves pass on to
 * the children.
 */
public class ScrollConstraintLayout extends ConstraintLayout {

    public interface ScrollListener {

        void onPreviousStock();

        void onNextStock();
    }

    private ScrollListener scrollListener;
    private final GestureDetector detector;

    public ScrollConstraintLayout(@NonNull Context context) {
        this(context, null);
    }

    public ScrollConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The thresholds scale with the device: four times the platform's minimum fling velocity,
        // and six touch slops of travel. Ordinary scrolling therefore does not count as a swipe.
        final int minFling = ViewConfiguration.get(context).getScaledMinimumFlingVelocity() * 4;
        final int minDistance = ViewConfiguration.get(context).getScaledTouchSlop() * 6;
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // The first event can be null when the detector did not see the down event. There
                // is also nothing to report without a listener.
                if (e1 == null || e2 == null || scrollListener == null) {
                    return false;
                }
                float dx = e2.getX() - e1.getX();
                float dy = e2.getY() - e1.getY();
                // Horizontal travel must exceed twice the vertical travel. For example, dx 120
                // passes with dy 50 but fails with dy 70. It must also clear both the distance and
                // the speed thresholds.
                if (Math.abs(dx) > Math.abs(dy) * 2 && Math.abs(dx) > minDistance && Math.abs(velocityX) > minFling) {
                    if (dx > 0) {
                        scrollListener.onPreviousStock();
                    } else {
                        scrollListener.onNextStock();
                    }
                    return true;
                }
                return false;
            }
        });
    }

    public void setScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The detector is fed here rather than in onInterceptTouchEvent, so it sees events even
        // when a child handles them. Its result is ignored, so children are never blocked.
        detector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }
}
