package com.zalvarex.ai_shared.model

/**
 * Every field is non-null with no default, so each must be supplied.
 */
data class AdditionalResponseData(
    val code: Int,
    val total_remaining_times: Int,
    val running_time: Double,
    val quote_list: List<String>, // quote_list es una lista de cadenas (String)
    val answer_id: String,
    val question_id: String,
    val sec_matched: List<SecMatched>, // sec_matched es una lista de objetos SecMatched
    val chat_id: String
)
