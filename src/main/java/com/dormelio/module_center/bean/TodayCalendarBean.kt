package com.dormelio.module_center.bean

/** 今日交易日历 + 重点关注. */
data class TodayCalendarBean(
    val date: String?,
    val list: List<Any>?
)
