package com.dormelio.module_community.bean

/** A user recommended to follow. */
data class CommunityRecommendBean(
    val account_id: String?,
    val nick_name: String?,
    val avatar: String?,
    val introduce: String?,
    val fans_count: Int?,
    var favor_status: Int?
)
