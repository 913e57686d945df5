/*
 * Holds one trade record (price, trade_id, transaction_type, time, volume and price_change), all
 * nullable Strings defaulting to null.
 */
package com.dormelio.moudle_market.model

data class TimeDetailBean(
    val price: String? = null,
    val trade_id: String? = null,
    val transaction_type: String? = null,
    val time: String? = null,
    val volume: String? = null,
    val price_change: String? = null
)
