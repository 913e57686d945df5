package com.dormelio.moudle_market.model

data class TimeDetailBean(
    val volume: String? = null,
    val trade_id: String? = null
)
