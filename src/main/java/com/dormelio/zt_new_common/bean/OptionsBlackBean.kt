package com.dormelio.zt_new_common.bean

/**
 * One entry of the dark options menu: its text and an optional icon resource.
 */
data class OptionsBlackBean(
    val text: String?,
    val icon: Int? = null
)
