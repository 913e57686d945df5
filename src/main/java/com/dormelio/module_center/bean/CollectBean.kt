package com.dormelio.module_center.bean

/**
 * 我的收藏: type "1" 新闻, "2" 研报, "3" 公告, "5" 内参. author and author_id are comma-joined
 * lists of the same length.
 */
data class CollectBean(
    val _id: String?,
    var type: String?,
    val title: String?,
    val source: String?,
    val organ_name: String?,
    val author: String?,
    val author_id: String?,
    val news_id: String?,
    val news_type: String?,
    val stock_code: String?,
    val url: String?,
    val insert_time: String?
)
