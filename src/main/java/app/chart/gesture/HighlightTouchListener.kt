package app.chart.gesture

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.github.mikephil.charting.charts.BarLineChartBase
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet
import com.github.mikephil.charting.listener.BarLineChartTouchListener

/**
 * Markers appear only while a long press is dragged; a plain tap reports to clickListener instead.
 */
open class HighlightTouchListener(chart: BarLineChartBase<out BarLineScatterCandleBubbleData<out IBarLineScatterCandleBubbleDataSet<out Entry>>>?) :
    BarLineChartTouchListener(
        chart,
        chart?.viewPortHandler?.matrixTouch,
        3f
    ) {

    private val TAG = HighlightTouchListener::class.java.simpleName

    private var longPressed: Boolean = false

    private var clickListener: View.OnClickListener? = null

    /**
     * Markers start hidden so nothing shows until a long press.
     */
    init {
        mChart?.setDrawMarkers(false)
        mChart?.data?.dataSets?.forEach {
            it?.setHighlightEnabled(false)
        }
    }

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
            }
            MotionEvent.ACTION_MOVE -> {
                LogUtils.d(TAG, "onTouch() ACTION_MOVE")
                // Plain moves skip this and only reach the base drag handling below.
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

                // Fires on ACTION_CANCEL too, whenever no long press occurred since ACTION_DOWN.
                if (!longPressed) {
                    clickListener?.onClick(v)
                }
                longPressed = false
                mChart?.setDrawMarkers(false)
                mChart?.data?.dataSets?.forEach {
                    it?.setHighlightEnabled(false)
                }
                mChart?.highlightValue(null, true)
                mChart?.enableScroll()
            }
        }
        // The base listener always gets the event as well, so dragging and zooming keep working.
        return super.onTouch(v, event)
    }

    fun setClickListener(clickListener: View.OnClickListener?) {
        this.clickListener = clickListener
    }
}
