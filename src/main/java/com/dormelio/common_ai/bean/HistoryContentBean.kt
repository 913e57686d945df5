/*
 * One chat history entry whose mutable contentData groups report lists under create_date and
 * score.
 */
package com.dormelio.common_ai.bean

data class HistoryContentBean(
    val a_id: String?,
    val chat_id: String?,
    val id: String?,
    val insert_time: String?,
    val type: String?,
    val content: String?,
    var contentData: Content?,
) {

    data class Content(
        val create_date: ContentList?,
        val score: ContentList?
    )

    /**
     * list is mutable and may be null.
     */
    data class ContentList(var list: List<ChatReportBean>?)
}
