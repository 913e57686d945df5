/*
 * Runs a hold-to-talk gesture. On the first press it asks for record permission and, if granted,
 * sets isRecording and starts listening. It then tracks that pointer, updating isCancelState from
 * upward drag, and finishes through handleVoicePointerUp once it lifts or vanishes.
 */
package com.zalvarex.ai_shared.voice

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.changedToUp

/**
 * 处理语音输入按键的指针事件逻辑
 */
internal class VoiceInputPointerHandler(
    private val viewModel: SharedChatViewModel,
    private val focusManager: androidx.compose.ui.focus.FocusManager
) {

    suspend fun androidx.compose.ui.input.pointer.AwaitPointerEventScope.invoke() {
        // Accepts the press even when another handler already consumed it.
        val down = awaitFirstDown(requireUnconsumed = false)
        
        // 检查录音权限，授权后开始录音
        viewModel.adapter.checkRecordPermission { granted ->
            if (granted) {
                viewModel.isRecording.value = true
                viewModel.adapter.startListening()
            }
        }
        
        // 监听拖动事件，计算滑动方向以决定是否取消
        while (true) {
            val event = awaitPointerEvent(androidx.compose.ui.input.pointer.PointerEventPass.Main)
            val change = event.changes.firstOrNull { it.id == down.id }
            if (change == null || change.changedToUp()) {
                // 手指抬起，执行结束逻辑
                handleVoicePointerUp(viewModel, focusManager)
                break
            } else {
                // Y 轴向上滑动超过一定距离显示取消状态
                val dragY = change.position.y - down.position.y
                // Screen y grows downward, so dragging up 200px gives dragY -200, below -180,
                // which means cancel; a -100 drag does not.
                val isCancel = dragY < -180f // -180f 是阈值
                viewModel.isCancelState.value = isCancel
                change.consume()
            }
        }
    }
}
