/*
 * Keeps one shared, in-memory state object per chat id and notifies listeners of messages and
 * running state. markStarted marks the session running, empties its messages and stores the
 * question. onMessageReceived appends each message, emits it on the session's flow and calls its
 * callback. markFinished reports running as false, then drops the entry. A later lookup of that id
 * starts over with an empty object.
 */
package com.zalvarex.ai_shared.utils

import com.zalvarex.ai_shared.model.EventSourceMessage
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 聊天记忆缓存工具类
 * 使用单例模式管理聊天会话的生命周期和状态
 *
 * 功能：
 * - 缓存管理：存储和检索聊天会话数据
 * - 状态监测：实时跟踪会话运行状态
 * - 消息管理：支持消息的添加、获取和清理
 * - 回调机制：提供消息和状态变更的回调通知
 */
object ChatMemoryCacheUtils {
    
    /**
     * Keyed by chat id. An entry exists from its first getOrInit until clearCache removes it.
     */
    private val sessionPool = mutableMapOf<String, SessionStatus>()

    /**
     * 会话状态数据类
     * 封装了单个聊天会话的所有状态和数据
     *
     * @param userQuestion 用户问题内容
     * @param questId 问题唯一标识符
     */
    data class SessionStatus(
        var userQuestion: String = "",
        var questId: String = "",
        private val _messages: MutableList<EventSourceMessage> = mutableListOf(),
        private val _isRunning: MutableStateFlow<Boolean> = MutableStateFlow(false),
        val isRunning: StateFlow<Boolean> = _isRunning.asStateFlow(),
        private val _newMessageEvent: MutableSharedFlow<EventSourceMessage> = MutableSharedFlow(extraBufferCapacity = 64),
        val newMessageEvent: SharedFlow<EventSourceMessage> = _newMessageEvent.asSharedFlow(),
        // 用于实时回调的监听器
        var onMessageCallback: ((EventSourceMessage) -> Unit)? = null,
        var onRunningStatusCallback: ((Boolean) -> Unit)? = null
    ) {

        /**
         * 添加新消息到会话
         * 同时触发消息事件和回调通知
         *
         * @param msg 要添加的事件源消息
         */
        fun addMessage(msg: EventSourceMessage) {
            _messages.add(msg)
            // The flow has no replay, so a message emitted while nothing collects is lost to the
            // flow. If the 64-slot buffer is full, tryEmit returns false and skips the flow, but
            // the message stays in _messages.
            _newMessageEvent.tryEmit(msg)
            onMessageCallback?.invoke(msg)
        }

        /**
         * 清空会话中的所有消息
         */
        fun clearMessages() {
            _messages.clear()
        }

        /**
         * 获取会话中的所有消息
         *
         * @return 消息列表的副本
         */
        fun getAllMessages(): List<EventSourceMessage> = _messages.toList()

        /**
         * 重置所有回调函数
         * 在清理缓存时调用
         */
        fun resetCallbacks() {
            onMessageCallback = null
            onRunningStatusCallback = null
        }

        /**
         * 设置会话运行状态
         * 同时触发状态变更回调
         *
         * @param running 是否正在运行
         */
        fun setRunning(running: Boolean) {
            _isRunning.value = running
            onRunningStatusCallback?.invoke(running)
        }
    }

    /**
     * 获取或初始化会话状态
     * 如果会话不存在，则创建新的会话状态对象
     *
     * @param chatId 聊天会话ID
     * @return 会话状态对象
     */
    fun getOrInit(chatId: String): SessionStatus {
        // Any call with an unknown id creates an empty session with no callbacks. This includes
        // onMessageReceived after markFinished.
        return sessionPool.getOrPut(chatId) { SessionStatus() }
    }

    /**
     * 标记会话开始运行
     * 设置运行状态并初始化会话数据
     *
     * @param chatId 聊天会话ID
     * @param question 用户问题内容
     * @param questId 问题唯一标识符
     */
    fun markStarted(chatId: String, question: String, questId: String) {
        val status = getOrInit(chatId)
        // On an existing session, the running callback fires here while the previous run's
        // messages are still stored.
        status.setRunning(true)
        status.clearMessages()
        status.userQuestion = question
        status.questId = questId
    }

    /**
     * 标记会话运行完成
     * 设置运行状态为完成并清理缓存
     *
     * @param chatId 聊天会话ID，可为null
     */
    fun markFinished(chatId: String?) {
        chatId?.let {
            sessionPool[chatId]?.apply {
                // The callback still sees false here, because clearCache clears the callbacks only
                // afterwards.
                setRunning(false)
            }
            clearCache(chatId)
        }
    }

    /**
     * 处理收到的消息
     * 将消息添加到对应的会话中
     *
     * @param chatId 聊天会话ID
     * @param message 收到的事件源消息
     */
    fun onMessageReceived(chatId: String, message: EventSourceMessage) {
        getOrInit(chatId).addMessage(message)
    }

    /**
     * 清理指定会话的缓存
     * 重置回调函数并删除会话数据
     *
     * @param chatId 聊天会话ID
     */
    fun clearCache(chatId: String) {
        // Clearing the callbacks first stops later calls on an object that someone still holds
        // from notifying the old listeners.
        sessionPool[chatId]?.resetCallbacks()
        sessionPool.remove(chatId)
    }
}
