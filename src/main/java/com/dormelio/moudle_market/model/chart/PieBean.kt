package com.dormelio.moudle_market.model.chart

data class PieBean(
    val colorValue: Int? = null,
    val title: String? = null,
    val pieValue: Float? = null
)
