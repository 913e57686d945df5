/*
 * Groups nullable text, two Int colours, an optional icon and an optional callback, the last two
 * defaulting to null.
 */
package com.dormelio.common_ai.bean

data class IdeaFlowBean(
    val text: String?,
    val textColor: Int?,
    val solidColor: Int?,
    val icon: Int? = null,
    val block: (() -> Unit)? = null
)
