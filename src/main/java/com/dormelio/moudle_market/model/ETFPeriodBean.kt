package com.dormelio.moudle_market.model

/**
 * 历史拥堵度 赎回
 */
data class ETFPeriodBean(
    val congestion: Double?,
    val date: String?,
    val redeem: Double?
)
