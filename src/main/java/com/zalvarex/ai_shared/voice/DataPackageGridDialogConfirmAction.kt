/*
 * Confirms the dialog by passing the edited list held in tempItems to onConfirm first, and only
 * then calling onDismiss to close it.
 */
package com.zalvarex.ai_shared.voice

import androidx.compose.runtime.MutableState
import com.zalvarex.ai_shared.model.DataItem

/**
 * 数据包选择对话框的确认处理逻辑
 */
internal class DataPackageGridDialogConfirmAction(
    private val onConfirm: (List<DataItem>) -> Unit,
    private val onDismiss: () -> Unit,
    private val tempItems: MutableState<List<DataItem>>
) : () -> Unit {

    override fun invoke() {
        onConfirm(tempItems.value)
        onDismiss()
    }
}
