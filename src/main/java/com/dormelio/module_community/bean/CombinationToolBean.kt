package com.dormelio.module_community.bean

/** A tool button of the combination page. */
data class CombinationToolBean(
    val id: Int?,
    val name: String?,
    val icon: String?,
    val url: String?,
    val sort: Int?
)
