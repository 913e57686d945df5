package com.dormelio.module_center.bean

/** One entry of the update log. */
data class UpgradeBean(
    val id: Long?,
    val version: String?,
    val title: String?,
    val content: String?,
    val publish_time: String?
)
