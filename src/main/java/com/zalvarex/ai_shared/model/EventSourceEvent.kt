/*
 * Generic event holder with a nullable id, event type and typed data payload.
 */
package com.zalvarex.ai_shared.model

data class EventSourceEvent<T>(
    var id: String? = null,      // 消息ID
    var event: String? = null, // 事件类型
    var data: T? = null          // 泛型数据对象
)
