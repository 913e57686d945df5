package com.dormelio.module_community.bean

/** A user of the stock popularity ranking. */
data class RankPopularityBean(
    val account_id: String?,
    val nick_name: String?,
    val avatar: String?,
    val popular_vol: Long?
)
