package com.dormelio.zt_new_common.bean

/**
 * The result of sharing an AI chat: the id the shared page is opened with.
 */
data class AIChatShareMsg(
    val share_id: String?,
    val share_url: String? = null
)
