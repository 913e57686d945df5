package com.dormelio.zt_new_common.bean

/**
 * Trading facts of a fund: whether it can be traded on margin, through the stock connect, and
 * the same day (T+0), each 1 for yes.
 */
data class ETFScoreInfoBean(
    val is_finmrgn: Int?,
    val is_stock_connect: Int?,
    val is_t_plus_0: Int?,
    val total_score: String? = null,
    val fund_code: String? = null
)
