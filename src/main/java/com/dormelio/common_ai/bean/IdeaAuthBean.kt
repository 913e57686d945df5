/*
 * Plain data class holding a single nullable Int, ex_auth_pass.
 */
package com.dormelio.common_ai.bean

data class IdeaAuthBean(
    val ex_auth_pass: Int?
)
