/*
 * Adds long-press crosshair highlighting and tap-to-click on top of the library's bar/line touch
 * handling. Markers and highlighting stay off by default. After the base gesture detector reports
 * a long press, each move turns them on, highlights the point under the finger and freezes
 * scrolling. Lifting or cancelling switches everything off again. onTouch only updates state flags
 * per action and then always passes the event to the base listener, so dragging, zooming and
 * long-press detection still come from the library.
 */
package app.chart.gesture

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.blankj.utilcode.util.LogUtils
import com.github.mikephil.charting.charts.BarLineChartBase
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet
import com.github.mikephil.charting.listener.BarLineChartTouchListener
import com.github.mikephil.charting.listener.ChartTouchListener

/**
 * The 3f is passed to the base listener as its drag trigger distance.
 */
open class HighlightTouchListener(chart: BarLineChartBase<out BarLineScatterCandleBubbleData<out IBarLineScatterCandleBubbleDataSet<out Entry>>>?) :
    BarLineChartTouchListener(
        chart,
        chart?.viewPortHandler?.matrixTouch,
        3f
    ) {

    private val TAG = HighlightTouchListener::class.java.simpleName

    private var longPressed: Boolean = false

    // Set once the pointer leaves the touch slop around ACTION_DOWN or a second finger joins.
    private var moved: Boolean = false
    private var downX = 0f
    private var downY = 0f
    /**
     * Without a context the slop is 0, so any nonzero movement counts as moved.
     */
    private val touchSlop = chart?.context?.let { ViewConfiguration.get(it).scaledTouchSlop } ?: 0

    private var clickListener: View.OnClickListener? = null

    /**
     * This starts the chart unhighlighted, so ordinary drags and taps show no marker. Only the
     * data sets present at construction are switched off.
     */
    init {
        mChart?.setDrawMarkers(false)
        mChart?.data?.dataSets?.forEach {
            it?.setHighlightEnabled(false)
        }
    }

    /**
     * The base listener's gesture detector calls this. The flag takes effect on the next
     * ACTION_MOVE, not on the press itself.
     */
    override fun onLongPress(me: MotionEvent?) {
        LogUtils.d(TAG, "onLongPress()")
        longPressed = true
        super.onLongPress(me)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                LogUtils.d(TAG, "onTouch() ACTION_DOWN")
                longPressed = false
                moved = false
                downX = event!!.x
                downY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                LogUtils.d(TAG, "onTouch() ACTION_MOVE")
                // For example, with a slop of 16 and a down point of (100,100), a move to
                // (110,112) gives a distance of about 15.6 and is not counted. A move to (110,115)
                // gives about 18.0 and sets moved.
                if (event!!.pointerCount > 1 || Math.hypot((event.x - downX).toDouble(), (event.y - downY).toDouble()) > touchSlop) {
                    moved = true
                }
                // This is re-applied on every move, so the highlight follows the finger. Disabling
                // scroll stops the base drag from panning the chart while the crosshair is shown.
                if (longPressed) {
                    mChart?.setDrawMarkers(true)
                    mChart?.data?.dataSets?.forEach {
                        it?.setHighlightEnabled(true)
                    }
                    val h = mChart?.getHighlightByTouchPoint(event!!.x, event.y)
                    h?.setDraw(event!!.x, event.y)
                    mChart?.highlightValue(h, true)
                    mChart?.disableScroll()
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                LogUtils.d(TAG, "onTouch() ACTION_UP ACTION_CANCEL")

                // Fires only on ACTION_UP, when no long press, drag or zoom occurred since ACTION_DOWN.
                if (!longPressed && !moved && event?.action == MotionEvent.ACTION_UP && mTouchMode == ChartTouchListener.NONE) {
                    clickListener?.onClick(v)
                }
                // The reset runs for both UP and CANCEL, so an interrupted long press does not
                // leave the chart highlighted or unscrollable.
                longPressed = false
                mChart?.setDrawMarkers(false)
                mChart?.data?.dataSets?.forEach {
                    it?.setHighlightEnabled(false)
                }
                mChart?.highlightValue(null, true)
                mChart?.enableScroll()
            }
        }
        // Every event, including the ones handled above, reaches the base listener.
        return super.onTouch(v, event)
    }

    /**
     * Passing null stops taps from producing clicks.
     */
    fun setClickListener(clickListener: View.OnClickListener?) {
        this.clickListener = clickListener
    }
}
