package com.dormelio.zt_new_common.bean

/**
 * A red-dot flag: 1 when there is something unread.
 */
data class FlagBean(
    val flag: Int?
)
