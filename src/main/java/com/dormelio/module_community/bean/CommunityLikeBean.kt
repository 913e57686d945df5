package com.dormelio.module_community.bean

/** The answer to a like or dislike: code 0 is done; like_pv / like_amount is the new count. */
data class CommunityLikeBean(
    val code: Int?,
    val message: String?,
    val like_status: Int?,
    val like_pv: Int?,
    val like_amount: Int?
)
