/*
 * One minute's market_deal with its sh_hk_deal and sz_hk_deal, all nullable.
 */
package com.dormelio.moudle_market.model

data class NorthSouthFundsBean(
    val minute: String? = null,
    val market_deal: Double? = null,
    val sh_hk_deal: Double? = null,
    val sz_hk_deal: Double? = null
)
