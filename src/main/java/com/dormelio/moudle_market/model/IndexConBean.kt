package com.dormelio.moudle_market.model

/**
 * One day of an index's valuation and consensus forecasts (the F10 charts): the close, three
 * measures (0 PE TTM, 1 PB, 2 dividend yield) with their percentiles over the requested range,
 * and the consensus revenue (con_or) and net profit (con_np) of the coming year with their growth
 * rates. The charts' selectors are set on the row: indexTypeTab0 the measure and indexLineTab0
 * whether argument0 is the value (0) or its percentile (1); indexTypeTab1 whether revenue/rate are
 * the revenue's (0) or the net profit's (1).
 */
data class IndexConBean(
    val con_date: String? = null,
    val close_price: Double? = null,
    val pe_ttm: Double? = null,
    val pb: Double? = null,
    val dividend_rate: Double? = null,
    val pe_ttm_percent: Double? = null,
    val pb_percent: Double? = null,
    val dividend_rate_percent: Double? = null,
    val con_or: Double? = null,
    val con_or_yoy: Double? = null,
    val con_np: Double? = null,
    val con_np_yoy: Double? = null
) {
    private var indexTab0: Int? = null
    private var indexTypeTab0: Int? = null
    private var indexLineTab0: Int? = null
    private var indexTab1: Int? = null
    private var indexTypeTab1: Int? = null

    fun setIndexTab0(tab: Int?) { indexTab0 = tab }
    fun setIndexTypeTab0(tab: Int?) { indexTypeTab0 = tab }
    fun setIndexLineTab0(tab: Int?) { indexLineTab0 = tab }
    fun setIndexTab1(tab: Int?) { indexTab1 = tab }
    fun setIndexTypeTab1(tab: Int?) { indexTypeTab1 = tab }

    /** The selected measure's value. */
    val absolute0: Double?
        get() = when (indexTypeTab0) {
            1 -> pb
            2 -> dividend_rate
            else -> pe_ttm
        }

    /** The selected measure's percentile. */
    val percent0: Double?
        get() = when (indexTypeTab0) {
            1 -> pb_percent
            2 -> dividend_rate_percent
            else -> pe_ttm_percent
        }

    val argument0: Double?
        get() = if (indexLineTab0 == 1) percent0 else absolute0

    val revenue: Double?
        get() = if (indexTypeTab1 == 1) con_np else con_or

    val rate: Double?
        get() = if (indexTypeTab1 == 1) con_np_yoy else con_or_yoy
}
