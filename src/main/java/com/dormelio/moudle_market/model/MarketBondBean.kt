package com.dormelio.moudle_market.model

data class MarketBondBean(
    val sec_name: String? = null,
    val sec_id: String? = null,
    val groupName: String? = null,
    val price: Double? = null,
    val price_change_rate: Double? = null,
    val sec_type: String? = null
)
