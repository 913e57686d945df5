package com.dormelio.zt_new_common.bean

/**
 * A community tag.
 */
data class TagBean(
    val tag_id: Int?,
    val name: String?,
    val post_count: Int? = null
)
