/*
 * Holds only a nullable itemType that tells rows apart.
 */
package com.dormelio.moudle_market.model

data class StockIndexSettingBean(
    val itemType: Int? = null
)
