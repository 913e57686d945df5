package com.dormelio.moudle_market.model

/** One order-book row: its name ("卖5"), price and volume, as the quote gives them. */
data class ThreeBean(
    val name: String? = null,
    val price: String? = null,
    val value: String? = null
)
