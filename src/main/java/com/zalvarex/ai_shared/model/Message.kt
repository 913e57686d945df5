package com.zalvarex.ai_shared.model

/**
 * Only role and content are required, and isTyping starts false unless set.
 */
data class Message(
    var id: String = "",  // 消息ID
    var role: String,  // 消息角色
    var content: String,  // 消息内容
    var isTyping: Boolean = false  // 是否正在打字
)
