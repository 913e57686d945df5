package com.dormelio.lib_common.bean

/**
 * One row of a research-report ranking. rptId 5 is a brokerage's news sequence; rowType1 tells
 * the kind of list a row opens (1 to 3).
 */
data class RankListEntity(
    val id: String?,
    val rptId: Int?,
    val report_id: String?,
    val category: String?,
    val title: String?,
    val label: String?,
    val rowType1: Int?,
    val rowText1: String?,
    val rowText2: String? = null
)
