package com.dormelio.module_community.bean

/** A stock of the lighten ranking. */
data class RankLightStockBean(
    val sec_id: String?,
    val sec_name: String?,
    val lighten_vol: Long?,
    val price_change_rate: Double?
)
