package com.dormelio.moudle_market.model

/** A hot searched stock; hotRanking is its 1-based rank. */
data class SearchHotStockBean(
    val sec_id: String? = null,
    val sec_name: String? = null,
    val sec_type: String? = null,
    val price: Double? = null,
    val price_change_rate: Double? = null,
    var hotRanking: Int? = null
)
