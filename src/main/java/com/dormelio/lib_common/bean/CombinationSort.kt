package com.dormelio.lib_common.bean

/**
 * The position of one portfolio in the user's sorted list, as sent to the server.
 */
data class CombinationSort(
    val portfolio_id: Int?,
    val sort: Int?
)
