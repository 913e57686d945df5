/*
 * Wraps the view model as a function object that passes each text field value to it unchanged.
 */
package com.zalvarex.ai_shared.voice

import androidx.compose.ui.text.input.TextFieldValue

internal class InputTextChangeListener(
    private val viewModel: SharedChatViewModel,
) : (TextFieldValue) -> Unit {
    override fun invoke(text: TextFieldValue) {
        viewModel.onInputTextChange(text)
    }
}
