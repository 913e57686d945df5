package com.dormelio.moudle_market.model

/** An ETF tracking an index; source is the index's market (sh, sz, csi, ...). */
data class FundETFBean(
    val sec_id: String? = null,
    val sec_name: String? = null,
    val fund_manager_id: String? = null,
    val fund_manager_name: String? = null,
    val source: String = "",
    val price: Double? = null,
    val price_change_rate: Double? = null,
    val scale: Double? = null
)
