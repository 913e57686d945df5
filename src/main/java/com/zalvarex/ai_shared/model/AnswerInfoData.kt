/*
 * Holds a chat's status, its ids, and an integer custom event.
 */
package com.zalvarex.ai_shared.model

data class AnswerInfoData(
    var chat_status: String,
    var chat_id: String,
    var question_id: String,
    var answer_id: String,
    var custom_event: Int
)
