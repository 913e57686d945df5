/*
 * A mutable row keyed by tdate whose seven other values are all nullable Strings, so callers must
 * parse them before doing any arithmetic.
 */
package com.dormelio.moudle_market.model.fund

data class FundChartBean(
    var tdate: String? = null,
    var price: String? = null,
    var tclose: String? = null,
    var added_bouns: String? = null,
    var hold_ratio: String? = null,
    var ltdr: String? = null,
    var mf_value: String? = null,
    var fin_bal: String? = null
)
