/*
 * Labels an x-axis value with the con_date of the dates entry at that index, reformatted through
 * convertDateFormat.
 */
package com.dormelio.moudle_market.ui.fragment

import app.ext.convertDateFormat
import com.dormelio.moudle_market.model.IndexConBean
import com.github.mikephil.charting.formatter.ValueFormatter
import kotlin.collections.getOrNull

class DateAxisFormatter(val dates: List<IndexConBean>) :ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        // toInt truncates, so 2.9 reads dates[2]; an index outside the list gives null.
        val intValue = dates.getOrNull(value.toInt())
        return intValue?.con_date.convertDateFormat(
            "yyyy/MM/dd", "yyyy-MM-dd HH:mm:ss"
            )
    }

}
