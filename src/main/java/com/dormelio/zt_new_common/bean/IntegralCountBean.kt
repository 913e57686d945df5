package com.dormelio.zt_new_common.bean

/**
 * The user's points (silver) and how many they earned today.
 */
data class IntegralCountBean(
    val points: Int?,
    val today_points: Int?
)
