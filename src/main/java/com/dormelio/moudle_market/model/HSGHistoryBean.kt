/*
 * One tdate's mf_value. ten_mf_value is a var, so it can be set after construction.
 */
package com.dormelio.moudle_market.model

data class HSGHistoryBean(
    val tdate: String? = null,
    val mf_value: Double? = null,
    var ten_mf_value: Double? = null
)
