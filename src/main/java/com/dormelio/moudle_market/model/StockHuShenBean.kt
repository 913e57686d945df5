/*
 * A mutable quote row for a stock, with stockCode alongside sec_id. Price, quantity_ratio and
 * turnover_rate are Doubles, but the change, m5 and turnover values are strings.
 */
package com.dormelio.moudle_market.model

data class StockHuShenBean(
    var m5_rate: String? = null,
    var main_direction: String? = null,
    var price: Double? = null,
    var price_change_rate: String? = null,
    var quantity_ratio: Double? = null,
    var sec_id: String? = null,
    var sec_name: String? = null,
    var sec_type: String? = null,
    var turnover: String? = null,
    var turnover_rate: Double? = null,
    var stockCode: String? = null
)
