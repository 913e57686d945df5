package com.dormelio.moudle_market.model.chart

data class MALineBean(
    val lineData: String? = null,
    val title: String? = null,
    val lineColor: Int? = null
)
