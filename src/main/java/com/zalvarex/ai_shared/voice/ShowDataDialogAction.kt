/*
 * Opens the data dialog and closes the edit dialog by setting the first shared flag to true and
 * the second to false.
 */
package com.zalvarex.ai_shared.voice

import androidx.compose.runtime.MutableState

internal class ShowDataDialogAction(
    private val showDataDialog: MutableState<Boolean>,
    private val showEditDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showDataDialog.value = true
        showEditDialog.value = false
    }
}
