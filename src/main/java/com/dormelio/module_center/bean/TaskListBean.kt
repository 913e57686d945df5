package com.dormelio.module_center.bean

/**
 * A row of the task list, built from TaskBean.Value.TaskInfo: item_type 1 is a group header, 2 a
 * task, 3 the footer; selectType is the tab it belongs to.
 */
data class TaskListBean(
    val selectType: Int?,
    val item_type: Int?,
    val type_name: String?,
    val is_has: Int?,
    val is_show: Int?,
    val rule_id: String?,
    val integral_lines: Int?,
    val sort: Int?,
    val target_number: Int?,
    val real_target_number: Int?,
    val group_name: String?,
    val type: List<Int>?,
    val serial_points: List<Int>?,
    val serial_number: Int?,
    val finish_days: Int?,
    val serial_finish_days: Int?,
    val bannerData: Any?,
    val target_id: String?
)
