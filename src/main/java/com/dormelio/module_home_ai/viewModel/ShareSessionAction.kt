/*
 * Shares a web page through WeChatManager, passing 0 first, AppConfig.shareUrlFormat filled with
 * s, linkUrl and imageUrl, and shows a toast when the callback fires.
 */
package com.dormelio.module_home_ai.viewModel

import androidx.appcompat.app.AppCompatActivity
import app.ext.showToast
import app.share.WeChatManager
import config.AppConfig

internal class ShareSessionAction(
    private val activity: AppCompatActivity,
    private val linkUrl: String,
    private val imageUrl: String
) : Function1<String, Unit> {
    override fun invoke(s: String) {
        WeChatManager.getInstanceWithContext(activity)
            .shareWebpageFromUrl(
                0, null, String.format(AppConfig.shareUrlFormat, s), linkUrl, imageUrl
            ) { _, _, _ -> showToast("分享成功") }
    }
}
