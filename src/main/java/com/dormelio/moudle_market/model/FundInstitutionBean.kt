package com.dormelio.moudle_market.model

/** A fund company found by the search; comp_code opens its page. */
data class FundInstitutionBean(
    val comp_code: String? = null,
    val comp_name: String? = null,
    val fund_count: Int? = null
)
