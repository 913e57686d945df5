/*
 * Holds a fund's type, its risk index and its y1 return, max retracement and sharp taxis percents.
 */
package com.dormelio.moudle_market.model

/**
 * The var fields can be reassigned after construction; the val fields cannot.
 */
data class FundOverViewBean(
    val fund_id: String? = null,
    var y1_return_taxis_percent: Double? = null,
    val default_type_id: String? = null,
    val default_type_name: String? = null,
    var risk_index: DstHeadBean.RiskIndex? = null,
    var y1_max_retracement_taxis_percent: Double? = null,
    var y1_sharp_taxis_percent: Double? = null
)
