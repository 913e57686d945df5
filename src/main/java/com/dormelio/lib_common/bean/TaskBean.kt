package com.dormelio.lib_common.bean

/**
 * The task list of the points centre: the account's points and its tasks. is_convert is "1"
 * when points can be exchanged.
 */
data class TaskBean(
    val is_convert: String?,
    val value: Value?
) {
    data class Value(
        val account_info: AccountInfo?,
        val task_info: List<TaskInfo>?
    ) {
        data class AccountInfo(
            val points: String?
        )

        /**
         * One task. is_has is 1 when done today; serial_points holds the points of each day of a
         * streak, indexed by finish_days.
         */
        data class TaskInfo(
            val rule_id: String?,
            val target_id: String?,
            val type_name: String?,
            val is_has: Int?,
            val is_show: Int?,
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
            val bannerData: Any?
        )
    }
}
