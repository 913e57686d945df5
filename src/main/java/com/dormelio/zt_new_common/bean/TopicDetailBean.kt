package com.dormelio.zt_new_common.bean

/**
 * A community topic: its name, picture, description and counts.
 */
data class TopicDetailBean(
    val id: Int?,
    val name: String?,
    val image: String?,
    val description: String?,
    val read_count: Int?,
    val post_count: Int?,
    var follow_status: Int?
)
