package com.dormelio.lib_common.bean

/**
 * One industry of the hot-industry list.
 */
data class HotIndustryBean(
    val industry_code: String?,
    val industry_name: String?,
    val change_rate: Double?,
    val lead_stock_name: String?,
    val lead_stock_code: String?
)
