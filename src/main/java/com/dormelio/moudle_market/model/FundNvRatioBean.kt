package com.dormelio.moudle_market.model

/** Net value growth of a fund against its index and the CSI 300, one value per statistic_date. */
data class FundNvRatioBean(
    val statistic_date: List<String>? = null,
    val index_name: List<String>? = null,
    val selfCodeRate: List<Float>? = null,
    val rateCode: List<Float>? = null,
    val rate_000300: List<Float>? = null
)
