package com.dormelio.module_center.bean

/** A feedback the user sent; qid opens its thread. */
data class FeedBackHistoryBean(
    val qid: String?,
    val context: String?,
    val contact: String?,
    val createtime: String?,
    val reply_status: Int?,
    val reply_count: Int?
)
