/*
 * Holds a response listing linked source documents for a request, each with optional text chunks
 * carrying page numbers and bounding coordinates, and turns a link's fields into display strings:
 * a category label, an organ-and-date line and a numbered title.
 */
package com.dormelio.common_ai.bean

import app.ext.isValidText

data class ChatLinkedReportBean(
    val id: String?,
    val linked: List<Linked>?,
    val request_id: String?,
    val tool_id: String?
) {
    data class Linked(
        val chunk: List<Chunk>?,
        val create_date: String?,
        val date_about: String?,
        val file_format: String?,
        val guid: String?,
        val id: String?,
        val linked_type: Int?,
        val name: String?,
        val organ_name: String?,
        val report_title: String?,
        val url: String?,
        var index: Int? = null,
        var indexSplice: String? = null
    ) {
        data class Chunk(
            val chunk_text: String?,
            val data_id: Int?,
            val page_no: Int?,
            val x_max: Double?,
            val x_min: Double?,
            val y_max: Double?,
            val y_min: Double?
        )

        fun getTimeDate(): String? {
            /**
             * date_about wins whenever it is non-null, even if blank, because the elvis operator
             * only checks for null.
             */
            return date_about?:create_date
        }

        fun getLinkedTypeText(): String {
            // Several codes share one label; unlisted codes and a null type give an empty string.
            return when (linked_type) {
                1 -> "资讯"
                2, 5, 19 -> "研报"
                3 -> "【私有】"
                4, 13, 17 -> "公告"
                6 -> "报表"
                7 -> "数据"
                8, 9, 11, 15, 16 -> "ETF"
                10 -> "季度业绩前瞻"
                12, 18 -> "精选"
                14 -> "互动易"
                else -> ""
            }
        }

        fun getOrganDateText(): String {

            // A 16-character timestamp keeps its first 10 characters; shorter or invalid dates
            // show "--".
            return "${if (isValidText(organ_name)) "$organ_name " else ""}${
                if (isValidText(getTimeDate()) && (getTimeDate()?.length ?: 0) >= 10)
                    getTimeDate()?.substring(0, 10)
                else "--"
            }"
        }

        fun getText(): String {
            // index is zero-based, so index 2 shows as 3; indexSplice is used only when index is
            // null.
            return "${index?.plus(1) ?: indexSplice}、${name ?: report_title}"
        }
    }
}
