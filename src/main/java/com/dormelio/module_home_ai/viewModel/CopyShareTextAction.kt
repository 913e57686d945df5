package com.dormelio.module_home_ai.viewModel

import app.ext.showToast
import com.blankj.utilcode.util.d_2
import com.blankj.utilcode.util.g_2
import config.AppConfig

private class CopyShareTextAction(
    private val text: String
) : Function1<String, Unit> {
    override fun invoke(s: String) {
        var copy = text
        val appName = d_2.a()
        // For text "Hi": "Hi", the app-name line, a blank line, then the formatted URL.
        copy = copy + "\n" + "点击查看【" + appName + "】的回答>" + "\n\n" + String.format(AppConfig.shareUrlFormat, s)
        g_2.a(copy)
        showToast("复制成功")
    }
}
