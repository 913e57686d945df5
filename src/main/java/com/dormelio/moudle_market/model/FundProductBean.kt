package com.dormelio.moudle_market.model

import format.NumberFormatUtils

/**
 * A public fund of the search: is_my_pool is 1 while it is in the watch list. toEntity fills the
 * display texts from the raw values.
 */
data class FundProductBean(
    val fund_id: String? = null,
    val fund_name: String? = null,
    val fund_type_name: String? = null,
    val nav: Double? = null,
    val nav_date: String? = null,
    val y1_return: Double? = null,
    var is_my_pool: Int? = null
) {
    var navText: String? = null
    var returnText: String? = null

    fun toEntity(): FundProductBean {
        navText = NumberFormatUtils.formatPrice(nav, 4)
        returnText = NumberFormatUtils.formatPercent(y1_return)
        return this
    }
}
