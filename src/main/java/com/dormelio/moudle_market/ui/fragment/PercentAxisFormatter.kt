/*
 * Formats each axis value with formatAxisValue's default arguments after widening the Float to
 * Double.
 */
package com.dormelio.moudle_market.ui.fragment

import app.ext.formatAxisValue
import com.github.mikephil.charting.formatter.ValueFormatter

class PercentAxisFormatter : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        return value.toDouble().formatAxisValue()
    }

}
