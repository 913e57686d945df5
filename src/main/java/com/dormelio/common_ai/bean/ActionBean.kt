/*
 * Describes one action, with its params left untyped as Any.
 */
package com.dormelio.common_ai.bean

data class ActionBean(
    val type: String?,
    val module_id: String?,
    val i_code: String?,
    val i_name: String?,
    val i_params: Any?
) {
    /**
     * A null i_name is rendered by the template as the text "null".
     */
    val actionText: String get() = "小二为您${i_name} >"
}
