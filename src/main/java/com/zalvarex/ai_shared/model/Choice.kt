/*
 * One indexed choice whose delta and finish_reason default to null.
 */
package com.zalvarex.ai_shared.model

data class Choice(
    var delta: Delta? = null,
    var index: Int,
    var finish_reason: String? = null
)
