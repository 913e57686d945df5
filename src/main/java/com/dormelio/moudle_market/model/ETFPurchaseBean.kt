package com.dormelio.moudle_market.model

/**
 * 发行统计 模型
 */
data class ETFPurchaseBean(
    val price: Double?,
    val scale: Double?,
    val share: Double?,
    val share_change: Double?,
    val tdate: String?
)
