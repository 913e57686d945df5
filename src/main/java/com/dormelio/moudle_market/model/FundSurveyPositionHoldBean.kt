/*
 * One industry of a fund's holdings: its name, mkt_cap and accnet_mktcap, all strings.
 */
package com.dormelio.moudle_market.model

data class FundSurveyPositionHoldBean(
    val industry_name: String? = null,
    val mkt_cap: String? = null,
    val accnet_mktcap: String? = null
)
