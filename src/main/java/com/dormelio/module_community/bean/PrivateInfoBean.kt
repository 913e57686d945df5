package com.dormelio.module_community.bean

/** A private fund's profile in the community. */
data class PrivateInfoBean(
    val org_id: String?,
    val org_name: String?,
    val community_account_id: String?,
    val logo: String?,
    val dsc: String?
)
