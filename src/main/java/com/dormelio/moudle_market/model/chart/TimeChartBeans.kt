/*
 * A mutable row whose @JvmOverloads constructor gives Java callers overloads taking the first zero
 * to five arguments, in order.
 */
package com.dormelio.moudle_market.model.chart

data class TimeChartBeans @JvmOverloads constructor(
    var itemType: Int? = null,
    var clour: Int? = null,
    var keyTv: String? = null,
    var valueTv: String? = null,
    var date: String? = null
)
