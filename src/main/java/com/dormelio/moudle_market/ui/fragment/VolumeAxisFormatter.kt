/*
 * Divides each axis value by 100000000 in Float arithmetic, then formats it with formatAxisNumber,
 * so 250000000 is formatted as 2.5.
 */
package com.dormelio.moudle_market.ui.fragment

import app.ext.formatAxisNumber
import com.github.mikephil.charting.formatter.ValueFormatter

/**
 * Shows axis values in units of 100,000,000.
 */
class VolumeAxisFormatter : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        return (value / 100000000).toDouble().formatAxisNumber()
    }
}
