package com.dormelio.zt_new_common.bean

/**
 * One page of records with the total count.
 */
data class TotalBean<T>(
    val records: List<T>?,
    val total: Int?
)
