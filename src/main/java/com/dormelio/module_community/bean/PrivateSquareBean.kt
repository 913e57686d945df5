package com.dormelio.module_community.bean

/** A private fund of the square, tied to its community account. */
data class PrivateSquareBean(
    val org_id: String?,
    val org_name: String?,
    val community_account_id: String?
)
