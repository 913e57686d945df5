package com.dormelio.moudle_market.model

/** An A+H listed company: its A share and H share quotes and the premium. */
data class AHDataBean(
    val sec_id: String? = null,
    val sec_name: String? = null,
    val hk_sec_id: String? = null,
    val price: Double? = null,
    val price_change_rate: Double? = null,
    val hk_price: Double? = null,
    val hk_price_change_rate: Double? = null,
    val premium_rate: Double? = null
)
