package com.dormelio.module_center.bean

/** A done task of the points history. */
data class TaskDetailsBean(
    val id: String?,
    val type_name: String?,
    val points: Int?,
    val insert_time: String?
)
