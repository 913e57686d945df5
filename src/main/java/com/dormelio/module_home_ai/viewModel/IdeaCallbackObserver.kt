/*
 * Passes a call's result to the supplied callback as an IdeaBean, then disposes the stored
 * subscription. A null result reaches the callback as null. On failure the callback is never
 * invoked; debug builds toast the message.
 */
package com.dormelio.module_home_ai.viewModel

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.AppUtils
import com.dormelio.common_ai.bean.IdeaBean
import com.dormelio.zt_new_common.net.observer.BaseObserver
import kotlin.jvm.internal.Ref
import io.reactivex.disposables.Disposable

class IdeaCallbackObserver(
    private val disposableRef: Ref.ObjectRef<*>,
    private val callback: (IdeaBean?) -> Unit,
) :
    BaseObserver<Any>() {
    override fun onSuccess(result: Any?) {
        callback((result as IdeaBean?))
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
