package com.dormelio.moudle_market.model

/** A theme related to a fund. */
data class AboutThemeBean(
    val theme_id: String? = null,
    val theme_name: String? = null,
    val price_change_rate: Double? = null
)
