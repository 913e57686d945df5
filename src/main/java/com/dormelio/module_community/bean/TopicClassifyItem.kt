package com.dormelio.module_community.bean

/** A topic class tab; index is its position, -1 / 推荐 the recommended list. */
data class TopicClassifyItem(
    val id: Int?,
    val name: String?,
    var selected: Boolean = false,
    val index: Int = 0
)
