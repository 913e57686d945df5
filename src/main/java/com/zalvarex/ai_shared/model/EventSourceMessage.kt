/*
 * Holds one event-stream message; only data must be given, event defaults to message, and
 * isFinished marks completion.
 */
package com.zalvarex.ai_shared.model

data class EventSourceMessage(
    var event: String = "message", // 事件类型
    var raw:String = "",
    var data: String, // 数据内容
    var id:String = "",
    var chatId: String? = "",      // 当前会话id
    var questionId: String? = "",     // 当前问题id
    var answerId: String? = "",  // 当前答案id
    var retry: Long = 0L,       // 重试时间
    var isFinished: Boolean = false // 是否完成
)
