/*
 * Adapts the charting library's gesture listener to a three-method callback. Every gesture start
 * and end is passed on, and a gesture whose last performed kind was a drag also reports
 * onRangeSelected after onEnd. Long press, taps, fling, scale and translate do nothing.
 */
package chart.gesture;

import android.view.MotionEvent;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;

/**
 * Tells the callback when a touch gesture on the chart starts and ends, and when a drag has moved
 * the chart to another range of its data (the drag's end).
 */
@SuppressWarnings("rawtypes")
public class ChartGestureDetector implements OnChartGestureListener {

    public interface GestureCallback {

        void onStart();

        void onEnd();

        void onRangeSelected();
    }

    private final GestureCallback callback;

    /**
     * The callback must be non-null, because each forwarded event calls it without a check.
     */
    public ChartGestureDetector(BarLineChartBase chart, GestureCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
        callback.onStart();
    }

    @Override
    public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
        callback.onEnd();
        // onEnd runs first, so a listener sees the touch end before the range change. A gesture
        // whose last kind was anything but DRAG ends without onRangeSelected.
        if (lastPerformedGesture == ChartTouchListener.ChartGesture.DRAG) {
            callback.onRangeSelected();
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
    }

    @Override
    public void onChartTranslate(MotionEvent me, float dX, float dY) {
    }
}
