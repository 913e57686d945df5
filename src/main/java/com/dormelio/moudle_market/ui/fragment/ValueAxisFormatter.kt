/*
 * Picks an axis format by type and subType; a type other than 0 or 1, or a null type, yields an
 * empty label.
 */
package com.dormelio.moudle_market.ui.fragment

import app.ext.formatAxisNumber
import app.ext.formatAxisValue
import com.github.mikephil.charting.formatter.ValueFormatter

class ValueAxisFormatter(val type: Int?, val subType: Int?) : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        return when (type) {
            0 ->{
                // Only subType 2 uses formatAxisValue; any other subType, null included, uses
                // formatAxisNumber.
                if(subType ==2){
                    value.toDouble().formatAxisValue()
                }else{
                    value.toDouble().formatAxisNumber()
                }
            }
            1 ->{
                value.toDouble().formatAxisValue(0)
            }
            else -> {
                ""
            }
        }
    }

}
