/*
 * Ties a fund to the index it tracks: the fund's id and name, its pufd_advisor_org id and name,
 * and the index's source, code and name, with a nav_date.
 */
package com.dormelio.moudle_market.model

data class LinkFundETFBean(
    val nav_date: String? = null,
    val pufd_advisor_org_id: String? = null,
    val fund_id: String? = null,
    val trace_index_source: String? = null,
    val trace_index_code: String? = null,
    val fund_name: String? = null,
    val pufd_advisor_org_name: String? = null,
    val trace_index_name: String? = null
)
