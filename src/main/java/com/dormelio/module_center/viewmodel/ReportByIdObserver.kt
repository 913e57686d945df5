/*
 * Receives the weekly report fetched by id for CreatorWeekReportViewModel and posts it to
 * reportDetail. It disposes of the shared Ref's subscription after either a success or a failure.
 */
package com.dormelio.module_center.viewmodel

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.AppUtils
import com.dormelio.module_center.bean.CreatorWeekReportDetailBean
import com.dormelio.zt_new_common.net.observer.BaseObserver
import io.reactivex.disposables.Disposable
import kotlin.jvm.internal.Ref

class ReportByIdObserver(private val ref: Ref.ObjectRef<Disposable?>, private val model: CreatorWeekReportViewModel) : BaseObserver<Any>() {
    override fun onSuccess(bean: Any?) {
        (bean as CreatorWeekReportDetailBean?)?.run { model.reportDetail.postValue(this) }
        ref.element?.dispose()
    }

    override fun onFailure(e: Throwable?, errorMsg: String?) {
        // The toast appears only when AppUtils.isAppDebug() is true.
        if (AppUtils.isAppDebug()) {
            ToastUtils.showShort(errorMsg)
        }
        e?.printStackTrace()
        // Failure posts nothing, so reportDetail keeps whatever it held before.
        ref.element?.dispose()
    }
}
