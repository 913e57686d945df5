package com.dormelio.moudle_market.model

data class NorthSouthFundsBean(
    val minute: String? = null
)
