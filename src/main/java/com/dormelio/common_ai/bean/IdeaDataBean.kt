/*
 * Plain data class of nullable values; chat_id, id and isStreamData are mutable and count in
 * equals, so reassigning them changes equality.
 */
package com.dormelio.common_ai.bean

data class IdeaDataBean(
    val answer_content: String?,
    val answer_id: String?,
    var chat_id: String?,
    var id: String?,
    val insert_time: String?,
    val query_content: String?,
    val question_id: String?,
    val theme_id: String?,
    val theme_name: String?,
    val theme_target: String?,
    val theme_target_type: Int?,

    var isStreamData: Boolean = false
)
