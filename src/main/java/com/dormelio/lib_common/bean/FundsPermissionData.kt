package com.dormelio.lib_common.bean

/**
 * The user's access to private funds: is_auth is 0 before the user confirmed being a qualified
 * investor; auth_list holds the codes of the products the user may see.
 */
data class FundsPermissionData(
    val is_auth: Int?,
    val auth_list: List<String>?
)
