/*
 * Ignores the given offset and, whenever invoked, tells the view model's adapter to stop its
 * current event.
 */
package com.zalvarex.ai_shared.voice

/**
 * 收到点击位置时通知适配器停止当前事件
 */
internal class VoiceInputOffsetAction(
    private val viewModel: SharedChatViewModel
) : (androidx.compose.ui.geometry.Offset) -> Unit {

    override fun invoke(offset: androidx.compose.ui.geometry.Offset) {
        viewModel.adapter.onStopEvent()
    }
}
