/*
 * Receives the result of a report request. On success, the response's code goes to the adapter's
 * checkArticleHelp together with ReportSuccessCallback. On failure, the error is logged and, in
 * debug builds, shown as a toast. Both paths then dispose the subscription kept in the shared Ref.
 */
package com.dormelio.module_community.adapter

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.AppUtils
import com.dormelio.zt_new_common.bean.CodeBean
import com.dormelio.zt_new_common.net.observer.BaseObserver
import kotlin.jvm.internal.Ref
import io.reactivex.disposables.Disposable

class ReportObserver(
    private val ref             : Ref.ObjectRef<Disposable?>,
    private val adapter         : CommunityPostPagingAdapter
) : BaseObserver<Any>() {
    override fun onFailure(throwable: Throwable?, errMsg: String?) {
        // The error toast appears only when AppUtils.isAppDebug() returns true; the stack trace is logged
        // regardless.
        if (AppUtils.isAppDebug()) ToastUtils.showShort(errMsg)
        throwable?.printStackTrace()
        ref.element?.dispose()
    }

    override fun onSuccess(t: Any?) {
        // The result is cast to CodeBean?, so a null result passes a null code on to
        // checkArticleHelp.
        val bean = t as CodeBean?
        adapter.checkArticleHelp(bean?.code, ReportSuccessCallback)
        ref.element?.dispose()
    }
}
