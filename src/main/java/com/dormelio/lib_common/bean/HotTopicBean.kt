package com.dormelio.lib_common.bean

/**
 * One topic of the hot-topic list.
 */
data class HotTopicBean(
    val topic_id: Int?,
    val topic_name: String?,
    val image: String?,
    val read_count: Int?,
    val post_count: Int?
)
