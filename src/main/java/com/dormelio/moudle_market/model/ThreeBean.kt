package com.dormelio.moudle_market.model

data class ThreeBean(
    val value: Double? = null,
    val name: String? = null,
    val price: Double? = null
)
