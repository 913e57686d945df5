/*
 * Holds one research report record and derives display strings from it. The stock code and name
 * getters accept either a single value or a list in the loosely typed fields, then fall back to
 * the other fields in a fixed order. stockText relies on both getters, and themeText shortens and
 * joins the theme words.
 */
package com.dormelio.common_ai.bean

import app.ext.formatDateText
import app.ext.isValidText

data class ChatReportBean(
    val author: String?,
    val code: Any?,
    val code_name: Any?,
    val code_names: List<String?>?,
    val codes: List<String?>?,
    val create_date: String?,
    val first_class: String?,
    val guid: String?,
    val organ_name: String?,
    val report_summary: String?,
    val report_title: String?,
    val stock_code: String?,
    val stock_name: String?,
    val theme_words: List<String?>?
) {

    /**
     * 股票代码
     */
    val stockCodeText: String
        get() {
            // code is typed Any?, so it may hold a scalar or a list; a list gives its first
            // element, for example ["600000", "600001"] gives "600000".
            var temStockCode: Any? = this.code
            if (temStockCode is List<*>) {
                temStockCode = temStockCode.firstOrNull()
            }
            // An empty list's firstOrNull() also lands here, so the fallback runs for both null
            // and empty input: codes' first item, then stock_code, then "".
            if (temStockCode == null) {
                temStockCode = this.codes?.firstOrNull() ?: this.stock_code ?: ""
            }
            // toString() turns a numeric code into text, for example 600000 becomes "600000".
            return temStockCode.toString()
        }

    /**
     * 股票名称
     */
    val stockNameText: String
        get() {
            // Uses the same resolution order as stockCodeText, applied to code_name, code_names
            // and stock_name.
            var temName: Any? = this.code_name
            if (temName is List<*>) {
                temName = temName.firstOrNull()
            }
            if (temName == null) {
                temName = this.code_names?.firstOrNull() ?: this.stock_name ?: ""
            }
            return temName.toString()
        }

    /**
     * 股票文本
     */
    val stockText: String
        get() {
            // Both getters are recomputed on each access, and the text is produced only when both
            // are valid.
            if (stockNameText.isValidText() && stockCodeText.isValidText()) {
                // The trailing spaces separate this text from whatever follows it.
                return "$stockNameText($stockCodeText)   "
            }
            return ""
        }

    /**
     * 机构、分类、日期、作者组成的文本
     */
    val meatText: String
        get() = "${this.organ_name ?: ""}  |  ${this.first_class ?: ""}  |  ${this.create_date?.formatDateText("yyyy-MM-dd") ?: ""}  |  ${this.author ?: ""}"

    /**
     * 主题词拼接，每个词最多取前4个字符
     */
    val themeText: String
        get() {
            val builder = StringBuilder()
            this.theme_words?.forEach { temWord ->
                if (temWord == null) return@forEach
                // Null words are skipped and words are joined without a separator, so a
                // 6-character word adds only its first 4 characters.
                val targetWord = if (temWord.length > 4) temWord.substring(0, 4) else temWord
                builder.append(targetWord)
            }
            return builder.toString()
        }

    data class Theme(
        val code: String?,
        val name: String?
    )

    data class Stock(
        val fullcode: String?,
        val stock_code: String?,
        val stock_name: String?,
    )
}
