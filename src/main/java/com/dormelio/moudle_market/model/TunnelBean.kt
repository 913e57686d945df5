package com.dormelio.moudle_market.model

/** A quote socket tunnel: its address and the market position (hkNow) it serves. */
data class TunnelBean(
    val tunnelPath: String? = null,
    val hkNow: Int? = null
)
