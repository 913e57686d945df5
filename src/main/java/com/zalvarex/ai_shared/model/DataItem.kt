/*
 * Selectable list entry; only isSelected can change, and groupId defaults to empty.
 */
package com.zalvarex.ai_shared.model

data class DataItem(
    val id: String,
    val name: String,
    var isSelected: Boolean = false,
    val isTitle: Boolean = false,  // 标识是否为标题
    val groupId: String = ""      // 所属分组id
)
