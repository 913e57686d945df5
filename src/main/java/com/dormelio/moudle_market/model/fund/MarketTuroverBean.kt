/*
 * Pairs tdate with main_direction; both are nullable Strings defaulting to null.
 */
package com.dormelio.moudle_market.model.fund

data class MarketTuroverBean(
    val main_direction: String? = null,
    val tdate: String? = null
)
