package com.dormelio.zt_new_common.bean

/**
 * One live room of a private-fund manager: its anchor, picture, times and state (live_status 1
 * while on air).
 */
data class CommunityLiveBean(
    val id: Int?,
    val account_id: Int?,
    val anchor_name: String?,
    val title: String?,
    val face_url: String?,
    val live_large_img: String?,
    val live_time_start: String?,
    val live_time_end: String?,
    val live_status: Int?,
    val book_status: Int?
)
