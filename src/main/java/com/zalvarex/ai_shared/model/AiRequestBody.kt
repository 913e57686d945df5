/*
 * Carries one chat request; action defaults to "next", match_sec to true, last ids nullable.
 */
package com.zalvarex.ai_shared.model

data class AiRequestBody(
    var chat_id: String = "",
    var action: String = "next",
    var last_answer_id: String?,
    var last_question_id: String?,
    var match_sec: Boolean = true,
    var messages: List<Message>,
    var variables: Variables = Variables(),
)
