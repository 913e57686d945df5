package com.dormelio.lib_common.bean

/**
 * One label of a FlowTextView; textColor and backgroundRes are resources, 0 for the view's own.
 */
data class FlowTextBean(
    val text: String?,
    val textColor: Int = 0,
    val backgroundRes: Int = 0,
    val tag: Any? = null
)
