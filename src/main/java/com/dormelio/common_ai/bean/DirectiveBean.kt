/*
 * Holds a directive's name and description plus a mutable selection flag, false by default.
 */
package com.dormelio.common_ai.bean

data class DirectiveBean constructor(
    val desc: String?,
    val name: String?,
    var isSelect: Boolean = false,
)
