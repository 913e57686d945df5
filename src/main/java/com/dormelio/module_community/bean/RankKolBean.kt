package com.dormelio.module_community.bean

/** A creator of the popularity ranking. */
data class RankKolBean(
    val account_id: String?,
    val nick_name: String?,
    val avatar: String?,
    val popular_vol: Long?,
    val rank_change: Int?,
    var favor_status: Int?
)
