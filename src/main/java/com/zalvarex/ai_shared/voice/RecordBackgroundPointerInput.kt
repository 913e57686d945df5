/*
 * Pointer input handler for the recording background that ignores the scope and returns at once.
 */
package com.zalvarex.ai_shared.voice

import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * 录音背景层的指针输入处理逻辑
 */
internal class RecordBackgroundPointerInput : suspend (PointerInputScope) -> Unit {

    override suspend fun invoke(scope: PointerInputScope) {
        // 空操作
    }
}
