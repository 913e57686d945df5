/*
 * Holds one page of Record entries beside the total, current, size and pages numbers; every field
 * is nullable.
 */
package com.dormelio.module_center.bean

/** A page of the creator's weekly reports. */
data class WeekReportListBean(
    val records: List<Record>?,
    val total: Int?,
    val current: Int?,
    val size: Int?,
    val pages: Int?
) {
    data class Record(
        val id: String?,
        val title: String?,
        val start_date: String?,
        val end_date: String?,
        val insert_time: String?
    )
}
