/*
 * Receives the latest weekly report detail for CreatorWeekReportViewModel and posts it to
 * reportDetail. It disposes of the subscription held in the shared Ref whether the request
 * succeeds or fails.
 */
package com.dormelio.module_center.viewmodel

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.AppUtils
import com.dormelio.module_center.bean.CreatorWeekReportDetailBean
import com.dormelio.zt_new_common.net.observer.BaseObserver
import io.reactivex.disposables.Disposable
import kotlin.jvm.internal.Ref

class LatestReportObserver(private val ref: Ref.ObjectRef<Disposable?>, private val model: CreatorWeekReportViewModel) : BaseObserver<Any>() {
    override fun onSuccess(bean: Any?) {
        (bean as CreatorWeekReportDetailBean?)?.run {
            model.reportDetail.postValue(this)
        }
        // postValue is used because the observer may run off the main thread.
        ref.element?.dispose()
    }

    override fun onFailure(e: Throwable?, errorMsg: String?) {
        // The error toast appears only when AppUtils.isAppDebug() returns true.
        if (AppUtils.isAppDebug()) {
            ToastUtils.showShort(errorMsg)
        }
        e?.printStackTrace()
        ref.element?.dispose()
    }
}
