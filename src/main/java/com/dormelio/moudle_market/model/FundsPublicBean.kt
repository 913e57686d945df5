package com.dormelio.moudle_market.model

data class FundsPublicBean(
    val sort: Int? = null,
    val fund_id: String? = null,
    val itemType: Int? = null,
    val group_id: String? = null,
    var statistic_date: String? = null
)
