/*
 * Closes the edit dialog on any tap in this pointer-input scope by setting the shared visibility
 * flag that the dialog reads to false.
 */
package com.zalvarex.ai_shared.voice

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

internal suspend fun PointerInputScope.hideEditDialogOnTapOverlay(showEditDialog: MutableState<Boolean>) {
    detectTapGestures(onTap = {
        showEditDialog.value = false
    })
}
