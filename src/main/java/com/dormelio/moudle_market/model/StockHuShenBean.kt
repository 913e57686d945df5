package com.dormelio.moudle_market.model

data class StockHuShenBean(
    val m5_rate: String? = null,
    val main_direction: String? = null,
    val price: Double? = null,
    val price_change_rate: String? = null,
    val quantity_ratio: Double? = null,
    val sec_id: String? = null,
    val sec_name: String? = null,
    val sec_type: String? = null,
    val turnover: String? = null,
    val turnover_rate: Double? = null,
    val stockCode: String? = null
)
