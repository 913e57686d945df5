package com.dormelio.lib_common.bean

/**
 * The member's permission state kept in StateViewModel: whether the membership gift was taken,
 * and the membership's end date.
 */
data class PermissionBean(
    val membership_receive_status: Int?,
    val endDate: String?
)
