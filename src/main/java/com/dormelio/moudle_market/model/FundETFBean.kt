package com.dormelio.moudle_market.model

/** An ETF tracking an index; source is the index's market (sh, sz, csi, ...). */
data class FundETFBean(
    val sec_id: String? = null,
    val sec_name: String? = null,
    val fund_manager_id: String? = null,
    val fund_manager_name: String? = null,
    val source: String = "",
    val price: Double? = null,
    val price_change_rate: Double? = null,
    val scale: Double? = null,
    val fund_code: String? = null,
    val fund_name: String? = null,
    val fund_manager: String? = null,
    val etf_latest_scale: Double? = null,
    val trace_index_code: String? = null,
    val trace_index_name: String? = null,
    val update_time: String? = null
) {
    /** The fund's name, or its security name when the list gives none. */
    fun getNameText(): String? = fund_name ?: sec_name

    /** price_change_rate is a ratio: shown in percent, two decimals, signed on a rise. */
    fun getRateText(): String = price_change_rate?.let { (if (it > 0) "+" else "") + String.format("%.2f%%", it * 100) } ?: "--"

    fun getRateColor(): Int = when {
        price_change_rate == null || price_change_rate == 0.0 -> 0xFF333333.toInt()
        price_change_rate > 0 -> 0xFFDF2D45.toInt()
        else -> 0xFF0CAB38.toInt()
    }
}
