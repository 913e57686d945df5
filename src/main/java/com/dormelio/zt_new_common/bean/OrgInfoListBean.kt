package com.dormelio.zt_new_common.bean

/**
 * One institution: its id and name.
 */
data class OrgInfoListBean(
    val id: String?,
    val name: String?
)
