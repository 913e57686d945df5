/*
 * Turns an x-axis value into a date label: the value is truncated to an index into dates, and that
 * entry's con_date is reformatted through convertDateFormat.
 */
package com.dormelio.moudle_market.ui.fragment

import app.ext.convertDateFormat
import com.dormelio.moudle_market.model.IndexConBean
import com.github.mikephil.charting.formatter.ValueFormatter
import kotlin.collections.getOrNull

class DateAxisLabelFormatter(val dates: List<IndexConBean>) : ValueFormatter(){
    override fun getFormattedValue(value: Float): String {
        val intValue = dates.getOrNull(value.toInt())
        return intValue?.con_date.convertDateFormat(
            "yyyy/MM/dd", "yyyy-MM-dd HH:mm:ss"
        )
    }
}
