package com.dormelio.moudle_market.model

/** A manager of a fund. */
data class FundMemberBean(
    val fund_manager_id: String? = null,
    val fund_manager_name: String? = null,
    val avatar: String? = null,
    val start_date: String? = null,
    val tenure_return: Double? = null
)
