package com.dormelio.zt_new_common.bean

/**
 * The user's groups a stock or fund belongs to.
 */
data class BelongGroupBean(
    val belong_group: List<Int>?
)
