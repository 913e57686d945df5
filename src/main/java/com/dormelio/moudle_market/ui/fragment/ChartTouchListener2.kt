package com.dormelio.moudle_market.ui.fragment

import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.data.Entry
import l2.d_2
import p2.a_2

/**
 * Keeps the chart's parent from intercepting touches while a value is selected.
 */
class ChartTouchListener2 (val chart: CombinedChart) : a_2{
    /**
     * Set on selection and cleared in b, so the parent intercepts touches again afterwards.
     */
    override fun a(entry: Entry?, highlight: d_2?) {
        chart.parent.requestDisallowInterceptTouchEvent(true)
    }

    override fun b() {
        chart.parent.requestDisallowInterceptTouchEvent(false)
    }
}
