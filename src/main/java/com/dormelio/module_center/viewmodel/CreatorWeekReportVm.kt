/*
 * Loads pages of week-report records from the center API for a refreshable paged list. requestPage
 * subscribes to the API call and hands the result to a WeekReportObserver, which calls
 * onRecordsLoaded. onRecordsLoaded then passes the records to the base class's handleResult.
 */
package com.dormelio.module_center.viewmodel

import center.api.CenterApi
import center.api.CenterApiProvider
import com.dormelio.module_center.bean.WeekReportListBean
import com.dormelio.zt_new_common.mvvm.viewmodel.RefreshPageViewModel
import app.helper.RxSchedulers
import kotlin.jvm.internal.Ref
import io.reactivex.disposables.Disposable

class CreatorWeekReportVm : RefreshPageViewModel<WeekReportListBean.Record>() {
    private val api: CenterApi = CenterApiProvider.instance.getCenterApi()

    override fun requestPage(id: Int, page: Int, size: Int) {
        val verifyModelObservable = api.getWeekReportList(page, size)
        // holds the subscription so both callbacks can dispose it when done
        val ref = Ref.ObjectRef<Disposable?>()
        ref.element = verifyModelObservable.compose(RxSchedulers.ioComputationTransformer()).subscribe(WeekReportObserver(ref, this, id), {
            it?.printStackTrace()
            ref.element?.dispose()
        })
    }

    /**
     * Called by WeekReportObserver on success. records is null when the response or its record
     * list is null.
     */
    fun onRecordsLoaded(page: Int, records: List<WeekReportListBean.Record>?) {
        handleResult(page, records)
    }
}
