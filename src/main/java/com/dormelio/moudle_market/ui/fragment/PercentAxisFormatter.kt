package com.dormelio.moudle_market.ui.fragment

import ext.formatAxisValue
import k2.e_2

class PercentAxisFormatter : e_2() {
    override fun f(value: Float): String {
        // Formats the same way as ValueAxisFormatter does for type 0, subType 2.
        return value.toDouble().formatAxisValue()
    }

}
