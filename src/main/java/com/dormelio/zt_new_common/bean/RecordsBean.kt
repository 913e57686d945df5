package com.dormelio.zt_new_common.bean

/**
 * One page of records.
 */
data class RecordsBean<T>(
    val records: List<T>?,
    val total: Int?,
    val current: Int? = null,
    val size: Int? = null
)
