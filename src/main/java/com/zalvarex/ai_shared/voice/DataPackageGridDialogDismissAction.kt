/*
 * Closes the dialog by forwarding straight to onDismiss, doing nothing else.
 */
package com.zalvarex.ai_shared.voice

/**
 * 数据包选择对话框的关闭处理逻辑
 */
internal class DataPackageGridDialogDismissAction(
    private val onDismiss: () -> Unit
) : () -> Unit {

    override fun invoke() {
        onDismiss()
    }
}
