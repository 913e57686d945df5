package com.dormelio.module_center.bean

/** One question of a feedback thread with its answers. */
data class FeedBackDetailBean(
    val question: Item?,
    val answer: List<Item>?
) {
    data class Item(
        val id: String?,
        val context: String?,
        val createtime: String?
    )
}
