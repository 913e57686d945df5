package com.dormelio.module_center.bean

/** A notice switch: type picks the message tab, name is its title. */
data class NoticeStateBean(
    val type: Int?,
    val code: String?,
    val name: String?,
    var subscribe: Int?
)
