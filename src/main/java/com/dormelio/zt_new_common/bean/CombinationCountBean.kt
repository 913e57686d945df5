/*
 * Pairs a classify value with its count, either of which may be null.
 */
package com.dormelio.zt_new_common.bean

data class CombinationCountBean(
    val classify: Int?,
    val count: Int?
)
