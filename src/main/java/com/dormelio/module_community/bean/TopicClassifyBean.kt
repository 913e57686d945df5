package com.dormelio.module_community.bean

/** The topic classes, as a page. */
data class TopicClassifyBean(
    val records: List<TopicClassifyItem>?,
    val total: Int?
)
