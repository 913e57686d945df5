/*
 * Four nullable integers, dir, arrow, downNo and upNo, each defaulting to null and set only
 * through the constructor.
 */
package com.dormelio.moudle_market.model.chart

data class TDIndexBean(
    val dir: Int? = null,
    val arrow: Int? = null,
    val downNo: Int? = null,
    val upNo: Int? = null
)
