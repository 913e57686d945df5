/*
 * Data class with a mutable isCurrent flag and getters that rebuild values from insert_time and
 * theme_target on each read.
 */
package com.dormelio.common_ai.bean

import app.ext.formatPattern
import app.ext.isValidText

data class IdeaHistoryBean(
    val answer_id: String?,
    val chat_id: String?,
    val id: String?,
    val insert_time: String?,
    val question_id: String?,
    val theme_id: String?,
    val theme_name: String?,
    val theme_target: String?,
    val theme_target_type: Int?,
    var isCurrent: Boolean = false
) {
    fun getInsertText() = formatPattern(insert_time, "yyyy年M月d日 HH:mm:ss")

    /**
     * Splits theme_target on ';' and keeps the parts that pass isValidText; a null theme_target
     * yields null.
     */
    val targetList get() = theme_target?.split(";")?.filter { it.isValidText() }?.toList()

    /**
     * Zero when targetList is null.
     */
    val targetNum: Int get() = targetList?.size ?: 0
}
