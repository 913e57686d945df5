/*
 * Holds one tdate row of buy and sell amounts at four levels each, indexed 0 to 3, plus
 * main_direction as text; every field may be null.
 */
package com.dormelio.moudle_market.model.fund

data class CapitalData(
    val tdate: String? = null,
    val buy_0: Double? = null,
    val buy_1: Double? = null,
    val buy_2: Double? = null,
    val buy_3: Double? = null,
    val sell_0: Double? = null,
    val sell_1: Double? = null,
    val sell_2: Double? = null,
    val sell_3: Double? = null,
    val main_direction: String? = null
)
