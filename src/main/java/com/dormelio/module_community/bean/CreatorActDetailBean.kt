package com.dormelio.module_community.bean

/** A creator activity. */
data class CreatorActDetailBean(
    val id: Int?,
    val name: String?,
    val dsc: String?,
    val img: String?,
    val start_time: String?,
    val end_time: String?,
    val status: Int?,
    val des_rule: String? = null,
    val des_share: String? = null,
    val img_share: String? = null,
    val visitor_avatars: List<String>? = null
)
