package com.dormelio.moudle_market.ui.fragment

object UpdateChart0Color4 : (Int) -> Int {
    /**
     * The index is ignored, and the value matches UpdateChart1Color4.
     */
    override fun invoke(p1: Int): Int {
        return -30653
    }
}
