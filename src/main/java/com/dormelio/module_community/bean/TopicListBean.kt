package com.dormelio.module_community.bean

/** A page of topics. */
data class TopicListBean(
    val records: List<TopicDetailsBean>?,
    val total: Int?,
    val current: Int?,
    val size: Int?,
    val pages: Int?
)
