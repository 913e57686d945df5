package com.dormelio.moudle_market.ui.fragment

object SecondLineColor : (Int) -> Int {
    /**
     * The index is ignored.
     */
    override fun invoke(p1: Int): Int {
        return -30653
    }
}
