/*
 * Handles the mark-all-read response for MessageCenterVM. On success it sets the view model's
 * all-read flag to true and disposes the subscription. On failure it shows the message in a toast
 * only in debug builds, prints the error, and disposes.
 */
package com.dormelio.module_center.viewmodel

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.AppUtils
import com.dormelio.zt_new_common.bean.CodeBean
import com.dormelio.zt_new_common.net.observer.BaseObserver
import kotlin.jvm.internal.Ref
import io.reactivex.disposables.Disposable

class NoticeAllReadObserver(
    private val ref: Ref.ObjectRef<Disposable?>,
    private val type: Int?,
    private val vm: MessageCenterVM
) : BaseObserver<Any>() {
    override fun onFailure(e: Throwable?, msg: String?) {
        if (AppUtils.isAppDebug()) {
            ToastUtils.showShort(msg)
        }
        e?.printStackTrace()
        ref.element?.dispose()
    }

    override fun onSuccess(t: Any?) {
        val response = t as CodeBean?
        type?.run {
        }
        // Assigning value, unlike postValue, requires the main thread, so onSuccess must be
        // delivered there.
        vm.getAllReadState().value = true
        ref.element?.dispose()
    }
}
