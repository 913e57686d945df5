package com.dormelio.lib_common.bean

/**
 * One chart image found in the research reports.
 */
data class ReportImageBean(
    val guid: String?,
    val image_name: String?,
    val image_url: String? = null,
    val report_title: String? = null
)
