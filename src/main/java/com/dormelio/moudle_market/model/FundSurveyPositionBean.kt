/*
 * One report_date's sk, deposit and bd ratios with tot_fdNav, all kept as strings.
 */
package com.dormelio.moudle_market.model

data class FundSurveyPositionBean(
    val sk_ratio: String? = null,
    val deposit_rto: String? = null,
    val bd_rto: String? = null,
    val report_date: String? = null,
    val tot_fdNav: String? = null
)
