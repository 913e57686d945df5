/*
 * Wraps a nullable list of market strings under the key market.
 */
package com.dormelio.moudle_market.model

data class StockMarketClearBean(
    val market: List<String>? = null
)
