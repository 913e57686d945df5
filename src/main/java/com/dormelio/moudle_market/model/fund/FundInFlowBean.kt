package com.dormelio.moudle_market.model.fund

/** Money flowing into a board or stock over a day: main funds in and out, and the net. */
data class FundInFlowBean(
    val sec_id: String? = null,
    val tdate: String? = null,
    val main_in: Double? = null,
    val main_out: Double? = null,
    val main_direction: Double? = null
)
