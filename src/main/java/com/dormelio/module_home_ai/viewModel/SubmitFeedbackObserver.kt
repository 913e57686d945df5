/*
 * Handles the reply to a feedback submission. A CodeBean with code 0 shows a confirmation toast,
 * and any other code shows nothing. Success and failure both dispose the Disposable held in the
 * ref.
 */
package com.dormelio.module_home_ai.viewModel

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.dormelio.zt_new_common.bean.CodeBean
import com.dormelio.zt_new_common.net.observer.BaseObserver
import kotlin.jvm.internal.Ref
import io.reactivex.disposables.Disposable
import app.ext.showToast

class SubmitFeedbackObserver(
    private val ref: Ref.ObjectRef<Disposable?>,
) : BaseObserver<Any>() {
    override fun onSuccess(result: Any?) {
        (result as CodeBean?)?.run {
            if (code == 0) {
                "已提交\n我们会努力改进!".showToast()
            }
        }
        // Disposal runs even when the result is null or the code is not 0.
        ref.element?.dispose()
    }

    override fun onFailure(e: Throwable?, errorMsg: String?) {
        // Failure toast depends on AppUtils.isAppDebug(); ref is disposed on this path too.
        if (AppUtils.isAppDebug()) {
            ToastUtils.showShort(errorMsg)
        }
        e?.printStackTrace()
        ref.element?.dispose()
    }
}
