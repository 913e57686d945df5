package com.dormelio.moudle_market.model

import format.NumberFormatUtils

/**
 * A watched fund (ETF) with its quote. The *Text getters format price, price_change and
 * price_change_rate for the watch-list rows; stockSort is the row's sort value.
 */
data class FavorFundBean(
    val sec_id: String? = null,
    val sec_name: String? = null,
    val fund_name: String? = null,
    val price: Double? = null,
    val price_change: Double? = null,
    val price_change_rate: Double? = null,
    val spill_rate: String? = null,
    val is_t_plus_0: Boolean? = null,
    val hold_deal_day: String? = null,
    val select_date: String? = null,
    val yield_rate: String? = null,
    val sort: Int? = null
) {
    val priceText: String? get() = price?.let { NumberFormatUtils.formatPrice(it, 3) }
    val priceChangeText: String? get() = price_change?.let { NumberFormatUtils.formatPrice(it, 3) }
    val priceChangeRateText: String? get() = price_change_rate?.let { NumberFormatUtils.formatPercent(it) }
    val stockSort: Int? get() = sort
}
