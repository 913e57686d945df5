package com.dormelio.module_community.bean

import com.blankj.utilcode.util.TimeUtils

/**
 * An advisers' match. is_user_apply is 0 until the user signs up; domain + app_short_link open
 * the sign-up page, match_app_link the match.
 */
data class MatchBean(
    val id: Int?,
    val name: String?,
    val img: String?,
    val domain: String?,
    val app_short_link: String?,
    val match_app_link: String?,
    val is_user_apply: Int?,
    val apply_end_time: String?,
    val start_time: String?,
    val end_time: String?
) {
    val startTimeMillis: Long? get() = millis(start_time)

    /** 报名中 before the sign-up closes, 报名结束 until the start, then 进行中 and 已结束. */
    val noteText: String?
        get() {
            val now = System.currentTimeMillis()
            val start = millis(start_time) ?: return null
            val end = millis(end_time)
            return when {
                now < start -> if ((millis(apply_end_time) ?: start) > now) "报名中" else "报名结束"
                end == null || now <= end -> "进行中"
                else -> "已结束"
            }
        }

    private fun millis(time: String?): Long? =
        if (time.isNullOrEmpty()) null else TimeUtils.string2Millis(time).takeIf { it > 0 }
}
