/*
 * Declares the host-side hooks the shared chat view model calls: string config storage, send and
 * stop events, speech recognition control, and optional voice-mode, permission and keyboard
 * behaviour with default bodies.
 */
package com.zalvarex.ai_shared.voice

/**
 * 统一平台适配接口：结合了持久化、权限和平台特定事件
 */
interface PlatformAdapter {
    // --- 事件通知 ---
    fun onStopEvent()
    fun onSendEvent(text: String, selectedPackages: String, isFromVoice: Boolean)
    fun getConfig(name: String, def: String): String
    fun saveConfig(key: String, value: String)
    // --- 平台特定语音识别 ---

    fun startListening()
    fun cancelListening()
    fun stopListening() {
    }
    // 判断是否为语音模式
    fun isFocusVoiceMode():Boolean{
        return true
    }
    // 麦克风权限检查，结果通过回调返回
    fun checkRecordPermission(function1 : Function1<Boolean, Unit>){
    }
    // 键盘点击（切换键盘/语音）
    fun focusKeyboardClick(){
    }
}
