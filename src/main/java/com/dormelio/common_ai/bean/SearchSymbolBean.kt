/*
 * Holds one security match from a symbol search, plus display labels derived from its fields.
 */
package com.dormelio.common_ai.bean

import app.helper.StockCodeUtils

/**
 * codeText passes fullcode, which may be null, to StockCodeUtils.
 */
data class SearchSymbolBean(
    val fullcode: String?,

    val listed_status: Int?,

    val match_type: Int?,

    val sec_code: String?,

    val sec_id: String?,

    val sec_name: String?,

    val sec_type: Int?,

    val source: String?,

    ) {
    // 股票标的文本
    val codeText
        get() = StockCodeUtils.getStockCode(fullcode)

    // 股票标的的类型
    val typeText
        get() = if (match_type == 4) {
            "曾用"
        } else
            when (sec_type) {
                // A match_type of 4 overrides sec_type with 曾用; an unknown or null sec_type yields
                // an empty string.
                101 -> "A股"
                102 -> "指数"
                103 -> "基金"
                301 -> "H股"
                else -> ""
            }

}
