package com.dormelio.moudle_market.model

/** A fund's holdings in one country or region. */
data class FundDistBean(
    val country_region: String? = null,
    val sk_market_v: Double? = null,
    val nav_ratio: Double? = null
)
