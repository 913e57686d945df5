package com.dormelio.module_community.bean

/** A page of a topic's members. */
data class TopicMemberBean(
    val records: List<MyAttentionFansData.DataBean>?,
    val total: Int?
)
