package com.dormelio.zt_new_common.bean

/**
 * One comment the user wrote on a fund.
 */
data class ETFCommentBean(
    val id: Int?,
    val fund_code: String?,
    val fund_name: String?,
    val content: String?,
    val insert_time: String?,
    val like_pv: Int?
)
