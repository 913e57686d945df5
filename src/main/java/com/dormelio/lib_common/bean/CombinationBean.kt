package com.dormelio.lib_common.bean

/**
 * One page of the user's portfolios.
 */
data class CombinationBean(
    val records: List<CombinationRecords>?,
    val total: Int? = null
)
