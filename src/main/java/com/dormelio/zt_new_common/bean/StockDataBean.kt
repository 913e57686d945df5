/*
 * Holds one quote as a plain mutable object. Every constructor parameter has a default, so Kotlin
 * also emits a no-argument constructor, and Gson in StockDetailViewModel fills the bean field by
 * field from a snapshot's data object or a socket row. It is open, not a data class, so equals is
 * reference identity; StockDetailViewModel therefore tells a new quote from the shown one by
 * comparing Gson's JSON text of the two. The JvmName annotations pin the Java accessor names of
 * the is_ properties to getIs_stock_margin and the like, the form StockDetailViewModel calls. Only
 * colours, ln_sss001, valuesMap, stock_sort, isInsideFund and is_t_plus_0 are not plain strings.
 */
package com.dormelio.zt_new_common.bean

/**
 * One security's quote and facts as the market lists and detail pages use them: codes and names
 * (sec_id, stock_code, sec_name, sec_type, symbolType, source), prices and changes, the five levels
 * of the order book (buy1 to buy5, sell1 to sell5), volumes and turnovers, and the list's own
 * columns (valuesMap with their colours). Values are kept as the server sends them, as text.
 */
open class StockDataBean(
    var sec_id: String? = null,
    var sec_name: String? = null,
    var stock_code: String? = null,
    var after_hq_time: String? = null,
    var after_price: String? = null,
    var after_price_change: String? = null,
    var appraisal_date: String? = null,
    var before_hq_time: String? = null,
    var before_price: String? = null,
    var before_price_change: String? = null,
    var bell: String? = null,
    var bell_date: String? = null,
    var buy1_price: String? = null,
    var buy1_volume: String? = null,
    var buy2_price: String? = null,
    var buy2_volume: String? = null,
    var buy3_price: String? = null,
    var buy3_volume: String? = null,
    var buy4_price: String? = null,
    var buy4_volume: String? = null,
    var buy5_price: String? = null,
    var buy5_volume: String? = null,
    var close_price: String? = null,
    var colours: Map<String, Int>? = null,
    var excess_yield_rate: String? = null,
    var fin_bal: String? = null,
    var fixed_buy1_volume: String? = null,
    var fixed_sell1_volume: String? = null,
    var fixed_turnover: String? = null,
    var fixed_volume: String? = null,
    var high_price: String? = null,
    var hold_deal_day: String? = null,
    var hq_time: String? = null,
    var ic_hold_ratio: String? = null,
    var industry_name_sw2: String? = null,
    var insert_date: String? = null,
    var interval_max_retracement: String? = null,
    var interval_max_yield: String? = null,
    var isInsideFund: Boolean = false,
    @get:JvmName("getIs_stock_margin") @set:JvmName("setIs_stock_margin")
    var is_stock_margin: String? = null,
    @get:JvmName("getIs_stock_idx300") @set:JvmName("setIs_stock_idx300")
    var is_stock_idx300: String? = null,
    @get:JvmName("getIs_stock_idx50") @set:JvmName("setIs_stock_idx50")
    var is_stock_idx50: String? = null,
    @get:JvmName("getIs_t_plus_0") @set:JvmName("setIs_t_plus_0")
    var is_t_plus_0: Boolean? = null,
    var listed_status: String? = null,
    var ln_ssp001: String? = null,
    var ln_ssp002: String? = null,
    var ln_ssp003: String? = null,
    var ln_sss001: Array<String>? = null,
    var ln_sss003: String? = null,
    var low_price: String? = null,
    var market_count: String? = null,
    var market_rank: String? = null,
    var market_stock_num: String? = null,
    var open_price: String? = null,
    var price: String? = null,
    var price_change: String? = null,
    var price_change_rate: String? = null,
    var sec_type: String? = null,
    var select_price: String? = null,
    var sell1_price: String? = null,
    var sell1_volume: String? = null,
    var sell2_price: String? = null,
    var sell2_volume: String? = null,
    var sell3_price: String? = null,
    var sell3_volume: String? = null,
    var sell4_price: String? = null,
    var sell4_volume: String? = null,
    var sell5_price: String? = null,
    var sell5_volume: String? = null,
    var source: String? = null,
    var spill_rate: String? = null,
    var stage: String? = null,
    var stock_sort: Int? = null,
    var symbolType: String? = null,
    var tcap: String? = null,
    var total_score: String? = null,
    var total_score_chg_d5: String? = null,
    var trade_id: String? = null,
    var transaction_type: String? = null,
    var transaction_volume: String? = null,
    var turnover: String? = null,
    var turnover_rate: String? = null,
    var valuesMap: Map<String, String>? = null,
    var volume: String? = null,
    var yield_rate: String? = null
) {
    // 业绩预告 columns (StockReportBean)
    var excess_result: String? = null
    // These body properties are outside the constructor, so code that builds the bean sets them
    // afterwards. Gson still reads and writes them as fields, so they are part of the JSON text
    // StockDetailViewModel compares. A change in any one of them alone therefore makes a polled
    // quote count as new and be posted.
    var excess_pre_result: String? = null
    var excess_date: String? = null
    var excess_pre_date: String? = null
    var quick_report: String? = null
    var np_org_count: String? = null
    var org_date: String? = null
}
