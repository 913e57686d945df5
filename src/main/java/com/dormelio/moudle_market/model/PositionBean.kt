/*
 * Wraps a nullable list of PositionStockListBean rows under the key position.
 */
package com.dormelio.moudle_market.model

data class PositionBean(
    val position: List<PositionStockListBean>? = null
)
