package com.dormelio.moudle_market.model

/**
 * A row of the fund survey tables (period returns, net values, splits, regions): value1 is the
 * label, the others the columns. A pie slice takes value4 as its size and color as its colour.
 */
data class FundFerForBean(
    val value1: String? = null,
    val value2: String? = null,
    val value3: String? = null,
    val value4: String? = null,
    val value5: String? = null,
    val mark: Int? = null,
    val color: Int? = null
) {
    val colorValue: Int? get() = color
}
