package com.dormelio.module_community.adapter

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.AppUtils
import com.dormelio.zt_new_common.bean.CodeBean
import com.dormelio.zt_new_common.net.observer.BaseObserver
import kotlin.jvm.internal.Ref
import io.reactivex.disposables.Disposable

class ReportObserver(
    private val disposable: Ref.ObjectRef<Disposable?>,
    private val adapter: CommunityPostPagingAdapter
) : BaseObserver() {
    override fun onFailure(e: Throwable?, errorMsg: String?) {
        // The error toast shows only when AppUtils.isAppDebug() is true; the stack trace is printed either way.
        if (AppUtils.isAppDebug()) {
            ToastUtils.showShort(errorMsg)
        }
        e?.printStackTrace()
        disposable.element?.dispose()
    }

    override fun onSuccess(data: Any?) {
        // Null data passes a null code to checkArticleHelp.
        val e = data as CodeBean?
        adapter.checkArticleHelp(e?.code, ReportSuccessToast)
        disposable.element?.dispose()
    }
}
