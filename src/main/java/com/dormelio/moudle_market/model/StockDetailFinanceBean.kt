package com.dormelio.moudle_market.model

/**
 * One row of the finance page: itemType 1 a group's head (groupLeftTitle), 2 the report picker
 * with the picked report's figures (financeByReport: maps of name, value, yoy, org_coverage).
 */
data class StockDetailFinanceBean(
    var financeByReport: List<Any?>? = null,
    val groupLeftTitle: String? = null,
    val itemType: Int = 0
)
