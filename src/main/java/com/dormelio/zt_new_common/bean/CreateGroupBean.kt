package com.dormelio.zt_new_common.bean

/**
 * The group the server created: its id (group_id for stock groups, _id for fund groups).
 */
data class CreateGroupBean(
    val group_id: Int?,
    val _id: Int?,
    val name: String?
) {
    val id: Int?
        get() = group_id ?: _id
}
