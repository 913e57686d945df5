/*
 * Listens for taps in this pointer-input scope and answers each one with an empty callback, so a
 * tap does nothing.
 */
package com.zalvarex.ai_shared.voice

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

internal suspend fun PointerInputScope.columnTapDetector() {
    detectTapGestures(onTap = {})
}
