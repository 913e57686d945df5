package com.dormelio.moudle_market.ui.fragment

import ext.formatAxisNumber
import k2.e_2

class DecimalAxisFormatter : e_2() {
    override fun f(value: Float): String {
        // Passes 0 explicitly, unlike VolumeAxisFormatter, which uses the default.
        return value.toDouble().formatAxisNumber(0)
    }

}
