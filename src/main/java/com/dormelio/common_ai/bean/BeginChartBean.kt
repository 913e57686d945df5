/*
 * Holds display names plus optional image and report fields; jsonString, isChart and index are
 * mutable and have defaults, so callers may omit them.
 */
package com.dormelio.common_ai.bean

data class BeginChartBean(
    val showname: String?,
    val subname: String?,
    var jsonString: String? = null,

    val 图片url: String?,
    val 图片标题: String?,
    val 研报撰写日期: String?,
    val 研报标题: String?,
    val 报告撰写日期: String?,
    val 报告标题: String?,
    val 机构: String?,

    var isChart: Boolean = false,
    var index: Int? = null
)
