/*
 * Decides, gesture by gesture, whether horizontal drags scroll the chart or are released to the
 * view two levels up (the chart's parent's parent). onChartTranslate is called repeatedly during a
 * drag and sets both the parent's interception lock and the chart's X dragging each time.
 * onChartGestureEnd records whether the viewport now sits at the left or right end of the data,
 * and the next gesture's translate calls read those two flags. So the edge state always reflects
 * where the previous gesture left the chart.
 */
package app.chart.gesture

import android.view.MotionEvent
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener

class ChartDragListener(private val chart: CombinedChart?) : OnChartGestureListener {
    /**
     * The defaults mean that before any gesture has ended, only a right-to-left swipe (dX < 0) can
     * be handed to the parent.
     */
    private var dragLeftAllowed = false
    private var dragRightAllowed = true

    /**
     * Each gesture starts with the parent locked and X dragging turned back on, because a previous
     * translate may have left it disabled.
     */
    override fun onChartGestureStart(me: MotionEvent?, lastPerformedGesture: ChartTouchListener.ChartGesture?) {
        // 禁止父布局拦截触摸事件
        chart?.parent?.parent?.requestDisallowInterceptTouchEvent(true)
        chart?.setDragXEnabled(true)
    }

    override fun onChartTranslate(me: MotionEvent?, dX: Float, dY: Float) {
        // While a value is highlighted the chart neither scrolls nor lets the parent take the
        // gesture.
        val isDrawingCrossLine = chart != null && chart.valuesToHighlight()
        val goRight = dX < 0
        val goLeft = dX > 0
        if (isDrawingCrossLine) { //正在画十字线
            chart?.parent?.parent?.requestDisallowInterceptTouchEvent(true)
            chart?.setDragXEnabled(false)
        } else {
            // A swipe counts as horizontal only when |dX| > |dY|, so dX is never 0 inside this
            // branch.
            if (Math.abs(dX) > Math.abs(dY)) { //横向滑动
                //允许左右滑动
                if (!goLeft && dragRightAllowed) { //手指从右缓缓的滑到左边
                    chart?.parent?.parent?.requestDisallowInterceptTouchEvent(false) //解锁父布局
                    chart?.setDragXEnabled(true) //解锁MPChartLib

                } else if (!goRight && dragLeftAllowed) { //手指从左缓缓的滑到右边
                    chart?.parent?.parent?.requestDisallowInterceptTouchEvent(false) //解锁父布局
                    chart?.setDragXEnabled(true) //解锁MPChartLib

                } else {
                    // The viewport is not at the edge the finger is moving toward, so the chart
                    // keeps the swipe and the parent is locked out.
                    chart?.parent?.parent?.requestDisallowInterceptTouchEvent(true) //锁定父布局
                    chart?.setDragXEnabled(true)
                }
            } else {
                // 纵向滑动，解锁父布局，禁止图表横向拖动
                chart?.parent?.parent?.requestDisallowInterceptTouchEvent(false)
                chart?.setDragXEnabled(false)
            }
        }
    }

    override fun onChartGestureEnd(me: MotionEvent?, lastPerformedGesture: ChartTouchListener.ChartGesture?) {
        if (chart == null) {
            return
        }
        // A 1-unit tolerance on the x axis counts as being at the edge. For example, with
        // xChartMin = 0, a lowestVisibleX of 0.4 gives 0.4 < 1, so the next left-to-right swipe is
        // released to the parent.
        dragLeftAllowed =
            chart.lowestVisibleX < chart.xChartMin + 1f
        // For example, with xChartMax = 100 and highestVisibleX = 99.5, 99.5 > 99 sets the flag.
        dragRightAllowed = chart.highestVisibleX > chart.xChartMax - 1f
    }

    override fun onChartLongPressed(me: MotionEvent?) {

    }

    override fun onChartFling(me1: MotionEvent?, me2: MotionEvent?, velocityX: Float, velocityY: Float) {

    }

    override fun onChartScale(me: MotionEvent?, scaleX: Float, scaleY: Float) {

    }

    override fun onChartDoubleTapped(me: MotionEvent?) {

    }

    override fun onChartSingleTapped(me: MotionEvent?) {

    }

    companion object
}
