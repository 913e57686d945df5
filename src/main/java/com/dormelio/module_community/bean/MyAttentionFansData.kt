package com.dormelio.module_community.bean

/** A page of followed users or topics, or of fans, with both counts. */
data class MyAttentionFansData(
    val records: List<DataBean>?,
    val total: Int?,
    val current: Int?,
    val size: Int?,
    val pages: Int?,
    val fans_count: Int?,
    val attention_count: Int?
) {
    /** One row: target_id is the user or topic; favor_status 1 while followed. */
    data class DataBean(
        val target_id: Int?,
        val account_id: String?,
        val nick_name: String?,
        val avatar: String?,
        val name: String?,
        val introduce: String?,
        var favor_status: Int?
    )
}
