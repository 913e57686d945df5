/*
 * Wraps a list of chat reports with a code and message.
 */
package com.dormelio.common_ai.bean

data class AIReportListBean(
    val data_code: Int?,
    val data_list: List<ChatReportBean>?,
    val data_message: String?
)
