package com.dormelio.moudle_market.ui.fragment

object UpdateChart1Color2 : (Int) -> Int {
    /**
     * The index is ignored, and the value matches UpdateChart0Color2.
     */
    override fun invoke(p1: Int): Int {
        return -13074945
    }
}
