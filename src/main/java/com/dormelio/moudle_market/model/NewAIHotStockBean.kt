/*
 * A hot stock row with its code, name, score, rank and quarter fields. Price, price_change_rate
 * and is_mystock are vars that can change after creation.
 */
package com.dormelio.moudle_market.model

/**
 * The JvmName annotations give Java getIs_mystock and setIs_mystock in place of the names Kotlin
 * would derive from the is prefix.
 */
data class NewAIHotStockBean(
    val fullcode: String? = null,
    var price: String? = null,
    var price_change_rate: String? = null,
    val appraisal_date: String? = null,
    val total_score: Double? = null,
    val market_rank: String? = null,
    val report_quarter: String? = null,
    val excess: String? = null,
    val module: String? = null,
    val some_value: String? = null,
    val stock_name: String? = null,
    val ln_ssp002: String? = null,
    @get:JvmName("getIs_mystock") @set:JvmName("setIs_mystock")
    var is_mystock: Boolean? = null
)
