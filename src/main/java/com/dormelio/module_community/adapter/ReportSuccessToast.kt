/*
 * When invoked, shows a fixed toast confirming that the report was sent.
 */
package com.dormelio.module_community.adapter

import app.ext.showToast

object ReportSuccessToast : () -> Unit {
    override fun invoke() {
        "举报成功，我们会尽快处理，感谢您的反馈".showToast()
    }
}
