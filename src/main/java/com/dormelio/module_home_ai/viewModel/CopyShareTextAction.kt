/*
 * Builds share text for an answer and copies it to the clipboard, then shows a toast.
 */
package com.dormelio.module_home_ai.viewModel

import app.ext.showToast
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClipboardUtils
import config.AppConfig

internal class CopyShareTextAction(
    private val text: String
) : Function1<String, Unit> {
    override fun invoke(s: String) {
        var copy = text
        val appName = AppUtils.getAppName()
        // The result is the stored text, a line naming the app, a blank line, then
        // AppConfig.shareUrlFormat filled with s.
        copy = copy + "\n" + "点击查看【" + appName + "】的回答>" + "\n\n" + String.format(AppConfig.shareUrlFormat, s)
        ClipboardUtils.copyText(copy)
        showToast("复制成功")
    }
}
