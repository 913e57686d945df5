/*
 * Pairs a nullable list of line values with a title and an Integer colour, all defaulting to null.
 */
package com.dormelio.moudle_market.model.chart

data class MALineBean(
    val lineData: List<Float>? = null,
    val title: String? = null,
    val lineColor: Int? = null
)
