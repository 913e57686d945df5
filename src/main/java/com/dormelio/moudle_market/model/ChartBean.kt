package com.dormelio.moudle_market.model

/** One segment of a proportion bar: its value and colour ("#dd294d"). */
data class ChartBean(
    val value: Double,
    val color: String?
)
