package com.dormelio.moudle_market.model.chart

/** One bar of the capital bar chart: its colour (a colour int) and value. */
data class ChartBean(
    val color: Int,
    val barValue: Float
)
