/*
 * Models one chat record with role, timing, feedback and matched fields, plus a list of Value
 * entries; each entry holds several optional content blocks and a type.
 */
package com.dormelio.common_ai.bean

import com.zalvarex.ai_shared.model.SecMatched

data class ChatDetailsBean(
    val answer_feedback: Any?,
    val id: String?,
    val is_show_detail: Int?,
    val like_type: Any?,
    val response_data: Any?,
    val response_time: Double?,
    val role: String?,
    val sec_matched: List<SecMatched>?,
    val time: String?,
    val value:  List<Value?>?
) {
    data class Value(
        val answer: Content?,
        val text: Content?,
        val thinkAnswer: Content?,
        val reasoning: Content?,
        val thinkNode: Content?,
        val type: String?
    ) {
        /**
         * Each block wraps its text, so reading it needs two null-safe steps.
         */
        data class Content(
            val content: String?
        )
    }
}
