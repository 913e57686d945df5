/*
 * Keeps two stacked CombinedCharts in step. After each zoom or drag on self, syncOther copies
 * self's touch matrix into other's viewport, and report gives the owner the lowest visible x and
 * the x scale. onChartGestureEnd syncs once more. Only when dragEnded was set from outside does it
 * tell the owner the gesture finished, and it clears the flag.
 */
package gesture;

import android.graphics.Matrix;
import android.view.MotionEvent;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;

/**
 * Chart gestures of one of two stacked charts: each drag or zoom is copied to the other chart, so
 * both show the same x range, and the owner is told the first visible x and whether the left end
 * of the data has come into view.
 */
public class LinkedChartGestureListener implements OnChartGestureListener {

    public interface Listener {

        void onChartTranslate(float dX, float dY);

        void onChartScaleChanged(float scaleXSub, boolean isScrollable);

        void onChartGestureEnd();
    }

    private final Listener owner;
    private final CombinedChart self;
    private final CombinedChart other;
    private boolean dragEnded;

    public LinkedChartGestureListener(Listener owner, CombinedChart self, CombinedChart other) {
        this.owner = owner;
        this.self = self;
        this.other = other;
    }

    public void setDragEnded(boolean dragEnded) {
        this.dragEnded = dragEnded;
    }

    public boolean isDragEnded() {
        return dragEnded;
    }

    private void syncOther() {
        if (other != null && self != null) {
            // refresh gets a copy, so self's own matrix object is never handed to the other chart;
            // the true argument redraws other.
            Matrix m = new Matrix(self.getViewPortHandler().getMatrixTouch());
            other.getViewPortHandler().refresh(m, other, true);
        }
    }

    private void report() {
        if (owner == null || self == null) {
            return;
        }
        float lowest = self.getLowestVisibleX();
        // The owner receives the lowest visible x as dX, a position rather than a movement delta,
        // and dY is always 0.
        owner.onChartTranslate(lowest, 0f);
        // This allows half a unit of slack. With xChartMin 0, a lowest visible x of 0.4 counts as
        // the left end, but 0.6 does not.
        boolean atLeftEnd = lowest <= self.getXChartMin() + 0.5f;
        // The owner gets self's viewport x scale, with atLeftEnd passed as its isScrollable
        // argument.
        owner.onChartScaleChanged(self.getViewPortHandler().getScaleX(), atLeftEnd);
    }

    @Override
    public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
    }

    @Override
    public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
        syncOther();
        if (dragEnded) {
            // Clearing the flag means a later gesture end reaches the owner only after
            // setDragEnded(true) is called again.
            dragEnded = false;
            if (owner != null) {
                owner.onChartGestureEnd();
            }
        }
    }

    @Override
    public void onChartLongPressed(MotionEvent me) {
    }

    @Override
    public void onChartDoubleTapped(MotionEvent me) {
    }

    @Override
    public void onChartSingleTapped(MotionEvent me) {
    }

    @Override
    public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {
    }

    @Override
    public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
        syncOther();
        report();
    }

    @Override
    public void onChartTranslate(MotionEvent me, float dX, float dY) {
        syncOther();
        report();
    }
}
