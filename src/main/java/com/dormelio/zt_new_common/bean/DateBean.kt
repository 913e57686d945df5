package com.dormelio.zt_new_common.bean

/**
 * A trading date ("yyyy-MM-dd").
 */
data class DateBean(
    val date: String?
)
