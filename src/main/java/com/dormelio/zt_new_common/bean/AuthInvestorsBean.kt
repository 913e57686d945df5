package com.dormelio.zt_new_common.bean

/**
 * Whether the user has confirmed being a qualified investor (is_auth 1) and when.
 */
data class AuthInvestorsBean(
    val is_auth: Int?,
    val auth_time: String?
)
