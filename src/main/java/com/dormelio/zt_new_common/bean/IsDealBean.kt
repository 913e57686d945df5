package com.dormelio.zt_new_common.bean

/**
 * Whether a date is a trading day (is_deal 1).
 */
data class IsDealBean(
    val is_deal: Int?,
    val date: String? = null
)
