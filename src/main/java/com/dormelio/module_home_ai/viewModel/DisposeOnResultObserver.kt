/*
 * Observer for calls whose result is ignored. Both success and failure end by disposing the
 * subscription stored in the shared reference, so the observer releases itself once the call
 * finishes.
 */
package com.dormelio.module_home_ai.viewModel

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.AppUtils
import com.dormelio.zt_new_common.net.observer.BaseObserver
import kotlin.jvm.internal.Ref
import io.reactivex.disposables.Disposable

/**
 * Description: 普通的接口 只处理释放的通用接口
 */
class DisposeOnResultObserver(private val disposableRef: Ref.ObjectRef<*>) :
    BaseObserver<Any>() {
    override fun onSuccess(result: Any?) {
        (disposableRef.element as Disposable?)?.dispose()
    }

    override fun onFailure(e: Throwable?, errorMsg: String?) {
        // The error message is toasted only in debug builds; release builds just print the stack
        // trace.
        if (AppUtils.isAppDebug()) {
            ToastUtils.showShort(errorMsg)
        }
        e?.printStackTrace()
        (disposableRef.element as Disposable?)?.dispose()
    }
}
