/*
 * Sends through the view model, then closes the edit dialog, so the dialog closes only after
 * onSend returns.
 */
package com.zalvarex.ai_shared.voice

import androidx.compose.runtime.MutableState

internal class SendAction(
    private val viewModel: SharedChatViewModel,
    private val showEditDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        viewModel.onSend()
        showEditDialog.value = false
    }
}
