/*
 * Holds one search-history hit with fields kept as received, plus derived display values.
 */
package com.dormelio.common_ai.bean

import app.ext.formatDate

data class SearchHistoryBean(
    val app_id: String?,

    val chat_id: String?,

    val question_id: String?,

    val answer_id: String?,

    val title: String?,

    val chat_time: String?,

    val content: String?,

    val match_type: Int?,

    val theme_id: String?,

    val theme_target_type: Int?,

    val theme_target: String?,

    val theme_tata_id: String?,

    val chat_type: Int?

) {
    /**
     * Formats chat_time with a year-month-day pattern whose month and day are not zero-padded.
     */
    val chatTimeText get() = chat_time.formatDate("yyyy年M月d日")

    /**
     * True only when app_id equals this fixed id; a null app_id gives false.
     */
    val isIdea get() = "6836aea07d353d6f7ba13f3b".equals(app_id)
}
