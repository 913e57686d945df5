/*
 * Shares a web page through WeChatManager with 1 as the first argument, AppConfig.shareUrlFormat
 * filled with s, linkUrl and imageUrl. It toasts on the callback and differs from
 * ShareSessionAction only in that first argument.
 */
package com.dormelio.module_home_ai.viewModel

import androidx.appcompat.app.AppCompatActivity
import app.ext.showToast
import app.share.WeChatManager
import config.AppConfig

internal class ShareTimelineAction(
    private val activity: AppCompatActivity,
    private val linkUrl: String,
    private val imageUrl: String
) : Function1<String, Unit> {
    override fun invoke(s: String) {
        WeChatManager.getInstanceWithContext(activity)
            .shareWebpageFromUrl(
                1,
                null,
                String.format(AppConfig.shareUrlFormat, s),
                linkUrl,
                imageUrl
            ) { _, _, _ -> showToast("分享成功") }
    }
}
