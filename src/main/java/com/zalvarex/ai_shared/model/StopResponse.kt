/*
 * Carries a numeric code and a text message, both fixed once built.
 */
package com.zalvarex.ai_shared.model

data class StopResponse(
    val code: Int,
    val message: String
)
