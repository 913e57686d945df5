/*
 * Extracts share_id from an AIChatShareMsg result and hands it to the callback, then disposes the
 * stored subscription. A null result gives the callback null. On failure the callback is never
 * invoked, and the message is toasted only in debug builds.
 */
package com.dormelio.module_home_ai.viewModel

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.AppUtils
import com.dormelio.zt_new_common.bean.AIChatShareMsg
import com.dormelio.zt_new_common.net.observer.BaseObserver
import kotlin.jvm.internal.Ref
import io.reactivex.disposables.Disposable

class ShareIdCallbackObserver(
    private val disposableRef: Ref.ObjectRef<*>,
    private val callback: (String?) -> Unit,
) : BaseObserver<Any>() {
    override fun onSuccess(result: Any?) {
        callback((result as AIChatShareMsg?)?.share_id)
        (disposableRef.element as Disposable?)?.dispose()
    }

    override fun onFailure(e: Throwable?, errorMsg: String?) {
        if (AppUtils.isAppDebug()) {
            ToastUtils.showShort(errorMsg)
        }
        e?.printStackTrace()
        (disposableRef.element as Disposable?)?.dispose()
    }
}
