package com.dormelio.moudle_market.ui.fragment

object FirstLineColor : (Int) -> Int {
    /**
     * The index is ignored.
     */
    override fun invoke(p1: Int): Int {
        return -13074945
    }
}
