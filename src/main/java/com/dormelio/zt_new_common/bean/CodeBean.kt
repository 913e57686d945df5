/*
 * Holds a response's code, both message fields, an id and optional favor status.
 */
package com.dormelio.zt_new_common.bean

data class CodeBean(
    val code: Int?, val favor_status: Int? = null,
    val msg: String?, val message: String?,
    val id: String?
)
