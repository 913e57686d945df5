package com.dormelio.moudle_market.model

/**
 * An index's F10 ratings: current PE TTM and its 3-year percentile (estLabel), ROE and its rank
 * among the market's indexes (earLabel), trading congestion (traLabel).
 */
data class F10IndexStatBean(
    val pe_ttm: Double? = null,
    val pe_ttm_percent_y3: Double? = null,
    val estLabel: String? = null,
    val roe: Double? = null,
    val roe_mk_rank_rate: Double? = null,
    val earLabel: String? = null,
    val period_index_congestion: Double? = null,
    val traLabel: String? = null
)
