package com.dormelio.moudle_market.ui.fragment

import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener

/**
 * Keeps the chart's parent from intercepting touches while a value is selected.
 */
class ValueSelectTouchListener (val chart: CombinedChart) : OnChartValueSelectedListener{
    /**
     * Set on selection and cleared in onNothingSelected, so the parent intercepts touches again afterwards.
     */
    override fun onValueSelected(entry: Entry?, highlight: Highlight?) {
        chart.parent.requestDisallowInterceptTouchEvent(true)
    }

    override fun onNothingSelected() {
        chart.parent.requestDisallowInterceptTouchEvent(false)
    }
}
