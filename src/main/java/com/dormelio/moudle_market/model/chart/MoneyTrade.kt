/*
 * Holds one trade-type entry: tradeNum defaults to 0.0 and every other field defaults to null.
 */
package com.dormelio.moudle_market.model.chart

data class MoneyTrade(
    val tradeType: String? = null,
    val tradeNum: Double = 0.0,
    val tradePer: String? = null,
    val tradeEachPer: String? = null,
    val color: String? = null
)
