/*
 * A mutable row keyed by tdate that holds three values as nullable Strings.
 */
package com.dormelio.moudle_market.model.fund

data class FundListBean(
    var tdate: String? = null,
    var hold_mv: String? = null,
    var hold_ratio: String? = null,
    var mf_value: String? = null
)
