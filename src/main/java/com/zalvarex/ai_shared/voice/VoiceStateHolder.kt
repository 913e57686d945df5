/*
 * Holds the voice and keyboard state that platform code and SharedChatViewModel share as
 * StateFlows, each set by a one-line update method, plus a nullable voice-mode callback.
 */
package com.zalvarex.ai_shared.voice

import kotlinx.coroutines.flow.MutableStateFlow

//跨端状态持有者
class VoiceStateHolder {
    /**
     * Read by the view model on each isVoiceMode emission; if it is set later, it only sees later
     * changes, and while it is null those emissions do nothing.
     */
    private var onVoiceModeChanged: Function1<in Boolean, Unit>?=null

    // --- 状态流 ---
    val isChatRunning = MutableStateFlow(false)

    val amplitude: MutableStateFlow<Int> = MutableStateFlow(0)

    val speechText: MutableStateFlow<String> = MutableStateFlow("")

    val keyboardHigh: MutableStateFlow<Int> = MutableStateFlow(0)

    val isKeyBoardShow: MutableStateFlow<Boolean> = MutableStateFlow(false)

    // --- 更新方法 ---

    fun updateKeyboardShow(show: Boolean) {
        isKeyBoardShow.value = show
    }

    fun updateChatStatus(status: Boolean) {
        isChatRunning.value = status
    }

    fun updateAmplitude(value: Int) {
        amplitude.value = value
    }

    fun updateSpeechText(text: String) {
        speechText.value = text
    }

    fun updateKeyboardHigh(high: Int) {
        keyboardHigh.value = high
    }

    fun getOnVoiceModeChanged(): Function1<Boolean, Unit>? {
       return onVoiceModeChanged
    }

    fun setOnVoiceModeChanged(onVoiceModeChanged: Function1<in Boolean, Unit>?) {
        this.onVoiceModeChanged = onVoiceModeChanged
    }
}
