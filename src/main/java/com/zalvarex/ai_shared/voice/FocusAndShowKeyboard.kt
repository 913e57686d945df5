/*
 * Waits 200 ms, requests focus for the field, moves the cursor to the end of the current input
 * text, then asks the software keyboard to open.
 */
package com.zalvarex.ai_shared.voice

import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.delay

internal suspend fun focusAndShowKeyboard(
    focusRequester: FocusRequester,
    viewModel: SharedChatViewModel,
    keyboardController: SoftwareKeyboardController?,
    inputText: State<TextFieldValue>,
) {
    delay(200)
    focusRequester.requestFocus()
    // The text is read after the delay, so any input that arrives during the wait is kept and the
    // cursor lands after it.
    val text = inputText.value.text
    // Place the cursor at the end of the current text.
    viewModel.onInputTextChange(TextFieldValue(text = text, selection = TextRange(text.length)))
    // A null keyboard controller skips this step, leaving only the focus and cursor changes.
    keyboardController?.show()
}
