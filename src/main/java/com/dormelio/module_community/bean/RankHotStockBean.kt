package com.dormelio.module_community.bean

/** A stock of the hot ranking. */
data class RankHotStockBean(
    val sec_id: String?,
    val sec_name: String?,
    val hot_vol: Double?,
    val price_change_rate: Double?,
    val rank_change: Int?
)
