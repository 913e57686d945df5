package com.dormelio.module_community.bean

/** A page of replies. */
data class CommunityListReplyBean(
    val records: List<Record>?,
    val total: Int?,
    val current: Int?,
    val size: Int?,
    val pages: Int?
) {
    /**
     * One reply. content_type 2 is an image reply; new_reply is the latest answer to it. index is
     * 1 for the user's first reply of the day.
     */
    data class Record(
        val id: Long?,
        val posts_id: Long?,
        val main_id: Long?,
        val account_id: Long?,
        val nick_name: String?,
        val avatar: String?,
        val attr: Int?,
        val content: String?,
        val content_type: Int?,
        val content_source: Int?,
        val insert_time: String?,
        var like_status: Int?,
        var like_amount: Int?,
        val reply_amount: Int?,
        val top: Int?,
        val index: Int?,
        val code: Int?,
        val new_reply: NewReply?,
        var sendSuccess: Boolean? = null
    ) {
        data class NewReply(
            val id: Long?,
            val nick_name: String?,
            val content: String?,
            val content_type: Int?
        )
    }
}
