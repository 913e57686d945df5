package com.dormelio.module_community.adapter

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.d_2
import com.dormelio.zt_new_common.bean.CodeBean
import com.dormelio.zt_new_common.net.observer.BaseObserver
import kotlin.jvm.internal.Ref
import io.reactivex.disposables.Disposable

class ReportObserver(
    private val ref             : Ref.ObjectRef<Disposable?>,
    private val adapter         : CommunityPostPagingAdapter
) : BaseObserver() {
    override fun onFailure(throwable: Throwable?, errMsg: String?) {
        // The error toast appears only when d_2.h() returns true; the stack trace is logged
        // regardless.
        if (d_2.h()) ToastUtils.u(errMsg)
        throwable?.printStackTrace()
        ref.element?.dispose()
    }

    override fun onSuccess(t: Any?) {
        // Any result that is neither null nor a CodeBean throws ClassCastException; a null result
        // passes a null code on.
        val bean = t as CodeBean?
        adapter.checkArticleHelp(bean?.code, ReportSuccessCallback)
        ref.element?.dispose()
    }
}
