package com.dormelio.zt_new_common.bean

/**
 * What the user's membership allows (1 for yes).
 */
data class UserPermissionBean(
    val stock_bell: Int?,
    val level2: Int?,
    val vip_level: Int?,
    val permissions: List<String>? = null
)
