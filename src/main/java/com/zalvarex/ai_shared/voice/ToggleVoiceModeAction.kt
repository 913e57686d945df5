/*
 * Closes the edit dialog first and then toggles voice mode in the view model, each time it is
 * invoked.
 */
package com.zalvarex.ai_shared.voice

import androidx.compose.runtime.MutableState

internal class ToggleVoiceModeAction(
    private val viewModel: SharedChatViewModel,
    private val showEditDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showEditDialog.value = false
        viewModel.toggleVoiceMode()
    }
}
