/*
 * Holds optional role, content and reasoning_content fields; each stays null unless set.
 */
package com.zalvarex.ai_shared.model

data class Delta(
    var role: String? = null,
    var content: String? = null,
    var reasoning_content: String? = null
)
