/*
 * Only the start and end of a chart gesture are used. Every other callback does nothing.
 */
package listener;

import android.view.MotionEvent;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;

/**
 * Keeps a chart's scrolling parent from taking the touch while a gesture on the chart lasts.
 */
@SuppressWarnings("rawtypes")
public class ChartGestureListener implements OnChartGestureListener {

    /**
     * getParent() is called with no null check, so the chart must be attached while gestures run.
     */
    private final Chart chart;

    public ChartGestureListener(Chart chart) {
        this.chart = chart;
    }

    @Override
    public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
        // The request travels up through every ancestor, so a surrounding pager or scroll view
        // cannot take over the drag mid-gesture.
        chart.getParent().requestDisallowInterceptTouchEvent(true);
    }

    @Override
    public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
        // Lets the parents intercept again, so they can scroll once the gesture is over.
        chart.getParent().requestDisallowInterceptTouchEvent(false);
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
