/*
 * Extends MPAndroidChart's BarLineChartTouchListener with a highlighting mode. onLongPress sets
 * the highlighting flag, which lasts until the finger goes up or the touch is cancelled. While the
 * flag is set, onTouch skips the base drag and zoom handling and consumes every event. Listeners
 * arrive either as a TouchCallback or through a ChartGestureHelper, depending on the constructor,
 * and the other one stays null.
 */
package gesture;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.BarLineChartTouchListener;

/**
 * Touch handling of the K-line and F10 charts: a plain drag scrolls and zooms the chart, a long
 * press starts highlighting, which then follows the finger until it goes up; the highlight is
 * removed at that point. The callback hears of the start and end of the highlighting and of each
 * new touch.
 */
@SuppressWarnings("rawtypes")
public class ChartTouchListener extends BarLineChartTouchListener {

    public interface TouchCallback {

        void onDragStart();

        void onDragEnd();

        void onTouchReset();
    }

    private final TouchCallback callback;
    private final ChartGestureHelper gestureHelper;
    private boolean highlighting;

    public ChartTouchListener(BarLineChartBase chart) {
        // The cast picks the TouchCallback constructor; a bare null would be ambiguous between the
        // two overloads.
        this(chart, (TouchCallback) null);
    }

    public ChartTouchListener(BarLineChartBase chart, TouchCallback callback) {
        // The base listener works directly on the viewport's touch matrix, and 3f is its drag
        // trigger distance.
        super(chart, chart.getViewPortHandler().getMatrixTouch(), 3f);
        this.callback = callback;
        this.gestureHelper = null;
    }

    public ChartTouchListener(BarLineChartBase chart, ChartGestureHelper.OnGestureListener listener) {
        super(chart, chart.getViewPortHandler().getMatrixTouch(), 3f);
        this.callback = null;
        this.gestureHelper = new ChartGestureHelper(listener);
    }

    @Override
    public void onLongPress(MotionEvent e) {
        super.onLongPress(e);
        highlighting = true;
        // disableScroll stops parent views from intercepting the following moves, so a scrolling
        // container cannot take over while the highlight follows the finger.
        mChart.disableScroll();
        if (callback != null) {
            callback.onDragStart();
        }
        if (gestureHelper != null) {
            gestureHelper.start();
        }
        highlightAt(e);
    }

    private void highlightAt(MotionEvent e) {
        Highlight h = mChart.getHighlightByTouchPoint(e.getX(), e.getY());
        // Equal highlights are skipped, so small moves within one entry do not re-highlight it.
        // Because of the true argument, each new highlight calls the chart's value-selected
        // listener.
        if (h != null && !h.equalTo(mLastHighlighted)) {
            mLastHighlighted = h;
            mChart.highlightValue(h, true);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // This fires on every new touch, before the highlighting check, whether or not a long
        // press follows.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && callback != null) {
            callback.onTouchReset();
        }
        if (!highlighting) {
            return super.onTouch(v, event);
        }
        // The gesture detector is still fed every event, while the base class's drag and zoom
        // logic is skipped.
        mGestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                highlightAt(event);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                highlighting = false;
                // Highlighting null with callListener true clears the selection and calls the
                // selection listener's onNothingSelected.
                mChart.highlightValue(null, true);
                mLastHighlighted = null;
                mChart.enableScroll();
                if (callback != null) {
                    callback.onDragEnd();
                }
                if (gestureHelper != null) {
                    if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                        gestureHelper.end();
                    } else {
                        gestureHelper.cancel();
                    }
                }
                // With LONG_PRESS set, endAction reports the finished gesture as a long press to
                // the chart's OnChartGestureListener through onChartGestureEnd.
                mLastGesture = ChartGesture.LONG_PRESS;
                endAction(event);
                break;
            default:
                break;
        }
        return true;
    }
}
