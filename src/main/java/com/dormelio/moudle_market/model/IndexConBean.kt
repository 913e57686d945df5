package com.dormelio.moudle_market.model

data class IndexConBean(
    val con_date: String? = null
)
