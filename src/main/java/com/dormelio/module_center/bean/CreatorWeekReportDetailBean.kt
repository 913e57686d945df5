package com.dormelio.module_center.bean

/** A creator's weekly report. */
data class CreatorWeekReportDetailBean(
    val id: String?,
    val title: String?,
    val start_date: String?,
    val end_date: String?,
    val content: String?
)
