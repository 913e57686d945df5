/*
 * Singleton callback, handed to checkArticleHelp by ReportObserver, that shows a fixed toast.
 */
package com.dormelio.module_community.adapter

import app.ext.showToast

object ReportSuccessCallback: () -> Unit {

    override fun invoke() {
        "举报成功，我们会尽快处理，感谢您的反馈".showToast()
    }
}
