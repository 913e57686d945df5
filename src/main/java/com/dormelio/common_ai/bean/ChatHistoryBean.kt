/*
 * Holds one chat history record with UI display flags, and turns the semicolon-separated
 * theme_target into filtered parts and bracketed text.
 */
package com.dormelio.common_ai.bean

import app.ext.isValidText

data class ChatHistoryBean(
    val app_id: String?,
    val chat_id: String?,
    val created_at: String?,
    val id: String?,
    val source: Any?,
    val title: String?,
    val top: Int?,
    val chat_type: Int?,
    val theme_id: String?,
    val theme_tata_id: String?,
    val theme_target: String?,
    val theme_target_type: Int?,
    var timeTitle: String? = null,
    var showTimeTitle: Boolean = false,
    var isDelDialogOpen: Boolean = false
) {

    /**
     * A null, zero or negative top counts as not pinned.
     */
    fun isTop() = top != null && top!! > 0

    fun getTargetList(): List<String>? {
        theme_target?.let { target ->
            return target.split(";").filter { "${it}".isValidText() }.toList()
        }
        return null
    }

    fun getTargetText(): String? {
        // For example, "a;b" gives "【a】【b】" if both parts pass isValidText, and a null
        // theme_target gives null.
        return getTargetList()?.joinToString("") { "【${it}】" }
    }
}
