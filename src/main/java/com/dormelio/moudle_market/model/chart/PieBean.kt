/*
 * One pie slice with a title, a Float value and a colour typed Any, all nullable.
 */
package com.dormelio.moudle_market.model.chart

data class PieBean(
    val title: String? = null,
    val pieValue: Float? = null,
    val colorValue: Any? = null
)
