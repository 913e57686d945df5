/*
 * Receives the week-report response for CreatorWeekReportVm. On success it casts the payload to
 * WeekReportListBean. It then passes the records, with the page value it was built with, to
 * onRecordsLoaded. A null payload passes null records. Both outcomes dispose the shared
 * subscription.
 */
package com.dormelio.module_center.viewmodel

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.AppUtils
import com.dormelio.module_center.bean.WeekReportListBean
import com.dormelio.zt_new_common.net.observer.BaseObserver
import kotlin.jvm.internal.Ref
import io.reactivex.disposables.Disposable

class WeekReportObserver(
        private val ref: Ref.ObjectRef<Disposable?>,
        private val vm: CreatorWeekReportVm,
        private val page: Int
) : BaseObserver<Any>() {
    override fun onFailure(e: Throwable?, msg: String?) {
        // The toast depends on AppUtils.isAppDebug(); logging and disposal run either way.
        if (AppUtils.isAppDebug()) {
            ToastUtils.showShort(msg)
        }
        e?.printStackTrace()
        ref.element?.dispose()
    }

    override fun onSuccess(t: Any?) {
        val response = t as WeekReportListBean?
        vm.onRecordsLoaded(page, response?.records)
        ref.element?.dispose()
    }
}
