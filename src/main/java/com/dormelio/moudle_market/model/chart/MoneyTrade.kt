package com.dormelio.moudle_market.model.chart

data class MoneyTrade(
    val color: String? = null,
    val tradePer: String? = null,
    val tradeType: String? = null,
    val tradeNum: Float? = null,
    val tradeEachPer: String? = null
)
