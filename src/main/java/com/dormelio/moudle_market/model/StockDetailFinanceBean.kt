package com.dormelio.moudle_market.model

data class StockDetailFinanceBean(
    var financeByReport: List<Any?>? = null,
    val groupLeftTitle: String? = null
)
