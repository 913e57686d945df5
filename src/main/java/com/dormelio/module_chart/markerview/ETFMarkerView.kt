/*
 * Chart marker that shows a time label and up to two titled value rows for the highlighted entry.
 * It looks each value up by the entry's x position, colours each title through an optional
 * per-index callback, and pins itself to the chart's opposite side from the touch point.
 */
package com.dormelio.module_chart.markerview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.dormelio.module_chart.R
import app.ext.CollectionUtils
import app.ext.getOrDefaultLazy

@SuppressLint("ViewConstructor")
class ETFMarkerView(context: Context?) : MarkerView(context, R.layout.view_marker_etf) {

    var timeList: List<String>? = null
    var title1: String? = null
    var title2: String? = null
    var list1: List<String>? = null
    var list2: List<String>? = null
    var color1: ((Int) -> Int)? = null
    var color2: ((Int) -> Int)? = null

    private val timeTextView = findViewById<TextView>(R.id.marker_time_tv)
    private val title1TextView = findViewById<TextView>(R.id.marker_title_1_tv)
    private val list1TextView = findViewById<TextView>(R.id.marker_list_1_tv)
    private val title2TextView = findViewById<TextView>(R.id.marker_title_2_tv)
    private val list2TextView = findViewById<TextView>(R.id.marker_list_2_tv)
    private val list1Container = findViewById<LinearLayout>(R.id.ll_marker_list_1)
    private val list2Container = findViewById<LinearLayout>(R.id.ll_marker_list_2)

    override fun refreshContent(entry: Entry?, highlight: Highlight?) {
        if (entry == null) return
        // The x value is truncated to a list index for every list, e.g. x = 3.7 reads position 3;
        // an index past a list's end gives "--" for the time and a blank row.
        val index = entry.x.toInt()
        timeTextView.text =
            timeList?.getOrNull(index).getOrDefaultLazy {
                "--"
            }.toString()
        title1TextView.text = title1
        title1TextView.setTextColor(color1?.invoke(index) ?: Color.WHITE)
        title2TextView.text = title2
        title2TextView.setTextColor(color2?.invoke(index) ?: Color.WHITE)

        list1TextView.text = list1?.getOrNull(index)
        list2TextView.text = list2?.getOrNull(index)

        // Visibility depends on the whole list being non-empty, not on a value at this index, so a
        // short list can show an empty row.
        list1Container.visibility = if (CollectionUtils.isNotEmpty(list1)) View.VISIBLE else View.GONE
        list2Container.visibility = if (CollectionUtils.isNotEmpty(list2)) View.VISIBLE else View.GONE
        // The base class measures and lays out the marker here, so it must run after the texts
        // change or the marker keeps its old size.
        super.refreshContent(entry, highlight)
    }

    /**
     * With chart width 1000 and marker width 200, a touch at x = 300 gives offset 500, drawing the
     * marker at 800 to 1000; a touch at x = 700 gives -700, drawing it at 0 to 200; the y offset
     * always puts its top at the chart's top.
     */
    override fun getOffsetForDrawingAtPoint(x: Float, y: Float): MPPointF {
        val offsetX: Float = if (chartView != null && chartView!!.width / 2 > x) {
            chartView!!.width - width - x
        } else {
            -x
        }
        return MPPointF(offsetX, -y)
    }
}
