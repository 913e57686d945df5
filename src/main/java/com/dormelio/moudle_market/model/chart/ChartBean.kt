package com.dormelio.moudle_market.model.chart

/** One bar of the capital bar chart: its colour ("#CB1B1A") and value. */
data class ChartBean(
    val color: String?,
    val barValue: Float
)
