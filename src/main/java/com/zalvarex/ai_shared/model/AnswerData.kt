package com.zalvarex.ai_shared.model

/**
 * Everything here is mutable and non-null, though choices may still be empty.
 */
data class AnswerData(
    var id: String,
    var `object`: String, // "object" es una palabra reservada en Kotlin, usar backticks
    var created: Long,
    var model: String,
    var choices: List<Choice>
)
