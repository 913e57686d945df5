package com.dormelio.moudle_market.model

/** A fund manager found by the search; user_id opens the manager page. */
data class FundManagerBean(
    val user_id: String? = null,
    val user_name: String? = null,
    val comp_name: String? = null,
    val avatar: String? = null
)
