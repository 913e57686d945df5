package com.dormelio.zt_new_common.bean

/**
 * A count returned by the fund list queries.
 */
data class CountBean(
    val count: Int?
)
