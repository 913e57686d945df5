/*
 * A fund list row with an itemType, a sort and a group_id. Of its fields, only statistic_date can
 * be reassigned.
 */
package com.dormelio.moudle_market.model

data class FundsPublicBean(
    val itemType: Int? = null,
    val sort: Int? = null,
    val fund_id: String? = null,
    val group_id: String? = null,
    var statistic_date: String? = null,
    val fund_name: String? = null
)
