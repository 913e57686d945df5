/*
 * Receives the report list for CreatorWeekReportViewModel and posts the number of records it holds
 * to reportCount. It disposes of the shared Ref's subscription after either outcome.
 */
package com.dormelio.module_center.viewmodel

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.AppUtils
import com.dormelio.module_center.bean.WeekReportListBean
import com.dormelio.zt_new_common.net.observer.BaseObserver
import io.reactivex.disposables.Disposable
import kotlin.jvm.internal.Ref

class WeekReportListObserver(private val ref: Ref.ObjectRef<Disposable?>, private val model: CreatorWeekReportViewModel) : BaseObserver<Any>() {
    override fun onSuccess(bean: Any?) {
        // If the bean or its records list is null, this posts null, which replaces the initial
        // value of 1.
        model.reportCount.postValue((bean as WeekReportListBean?)?.records?.size)
        ref.element?.dispose()
    }

    override fun onFailure(e: Throwable?, errorMsg: String?) {
        // The toast appears only when AppUtils.isAppDebug() is true.
        if (AppUtils.isAppDebug()) {
            ToastUtils.showShort(errorMsg)
        }
        e?.printStackTrace()
        // Failure leaves reportCount at its previous value.
        ref.element?.dispose()
    }
}
