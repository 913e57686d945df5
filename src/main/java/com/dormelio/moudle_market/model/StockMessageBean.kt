/*
 * A message row about a stock: its name and codes, a title, time, source, origin, labels, url and
 * fileUrl, with itemType, view_type, stockRate and a cursor.
 */
package com.dormelio.moudle_market.model

data class StockMessageBean(
    val stockName: String? = null,
    val fullcode: String? = null,
    val id: String? = null,
    val itemType: Int? = null,
    val view_type: String? = null,
    val origin: String? = null,
    val label: List<String>? = null,
    val url: String? = null,
    val stockCode: String? = null,
    val source: String? = null,
    val fileUrl: String? = null,
    val title: String? = null,
    val time: String? = null,
    val stockRate: String? = null,
    val cursor: String? = null
)
