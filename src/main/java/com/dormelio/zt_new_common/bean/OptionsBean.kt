package com.dormelio.zt_new_common.bean

/**
 * One entry of the bubble options menu: its text and an optional icon resource.
 */
data class OptionsBean(
    val text: String?,
    val icon: Int? = null
)
