/*
 * Formats each axis value as a number by widening the Float to Double and calling formatAxisNumber
 * with 0.
 */
package com.dormelio.moudle_market.ui.fragment

import app.ext.formatAxisNumber
import com.github.mikephil.charting.formatter.ValueFormatter

class DecimalAxisFormatter : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        return value.toDouble().formatAxisNumber(0)
    }

}
