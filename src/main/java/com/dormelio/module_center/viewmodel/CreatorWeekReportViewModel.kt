/*
 * Loads a creator's weekly report and the report count, and shares a screenshot of the report
 * screen. loadWeekReportData starts two independent requests: one for the report detail and one
 * for the report list. Each subscription's Disposable is stored in a Ref.ObjectRef, which its
 * observer and error handler use to dispose of it once a result or error arrives. The observers
 * post results to the reportDetail and reportCount LiveData, so the UI only sees values after the
 * requests finish.
 */
package com.dormelio.module_center.viewmodel

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import center.api.CenterApiProvider
import com.blankj.utilcode.util.ToastUtils
import com.dormelio.module_center.R
import com.dormelio.module_center.bean.CreatorWeekReportDetailBean
import com.dormelio.zt_new_common.mvvm.extension.SubscribeErrorHandler
import com.dormelio.zt_new_common.mvvm.view.BaseActivity
import com.dormelio.zt_new_common.mvvm.viewmodel.BaseViewModel
import dialog.DialogUtils
import io.reactivex.disposables.Disposable
import app.helper.RxSchedulers
import kotlin.jvm.internal.Ref
import mainthread.MainScheduler
import resource.ResourceUtils
import io.reactivex.Observable
import schedulers.IoScheduler
import app.util.DeviceUtils
import app.util.QrShareHelper

class CreatorWeekReportViewModel : BaseViewModel() {

    private val repository = CenterApiProvider.instance.getCenterApi()

    /**
     * Filled by LatestReportObserver or ReportByIdObserver, depending on which detail request ran.
     */
    val reportDetail = MutableLiveData<CreatorWeekReportDetailBean>()
    /**
     * Starts at 1 and keeps that value until WeekReportListObserver posts the size of the records
     * it received.
     */
    val reportCount = MutableLiveData<Int>(1)

    fun loadWeekReportData(reportId: Int) {
        // A reportId of -1 selects the latest-report endpoint; any other value is sent as a string
        // to fetch that report.
        if (reportId == -1) {
            run {
                // The observer is built before subscribe returns, so the Ref holder lets it reach
                // the Disposable that is assigned only afterwards.
                val latestReportSubscribe = Ref.ObjectRef<Disposable?>()
                latestReportSubscribe.element = repository.getWeekReportDetail()
                    .compose(RxSchedulers.ioComputationTransformer())
                    .subscribe(LatestReportObserver(latestReportSubscribe, this), SubscribeErrorHandler { t ->
                        t?.run { t.printStackTrace() }
                        latestReportSubscribe.element?.dispose()
                    })
            }
        } else {//根据reportId 参数获取相应的周报信息
            run {
                val specifiedReportSubscribe = Ref.ObjectRef<Disposable?>()
                specifiedReportSubscribe.element = repository.getCreatorWeeklyReport(reportId.toString())
                    .compose(RxSchedulers.ioComputationTransformer())
                    .subscribe(ReportByIdObserver(specifiedReportSubscribe, this), SubscribeErrorHandler { t ->
                        t?.run { t.printStackTrace() }
                        specifiedReportSubscribe.element?.dispose()
                    })
            }
        }
        // Runs for every reportId, at the same time as the detail request. It calls
        // getWeekReportList with arguments 1 and 20, and WeekReportListObserver posts the size of
        // the records it gets back.
        run {
            val latestReportSubscribe = Ref.ObjectRef<Disposable?>()
            latestReportSubscribe.element = repository.getWeekReportList(1, 20)
                .compose(RxSchedulers.ioComputationTransformer())
                .subscribe(WeekReportListObserver(latestReportSubscribe, this), SubscribeErrorHandler { t ->
                    t?.run { t.printStackTrace() }
                    latestReportSubscribe.element?.dispose()
                })
        }
    }


    /**
     * The result of subscribe is not kept in a field; it is passed to register below, so the
     * CheckResult warning is suppressed.
     */
    @SuppressLint("CheckResult")
    fun shareStockScreenshot(mContext: BaseActivity<*, *>, share_tv: TextView?, share_tv_share: TextView?) {
        DialogUtils.showLoading(mContext)
        // The screen is captured on the calling thread before any Rx work starts; a null bitmap
        // ends the method right away.
        val shotBitmap = DeviceUtils.captureScreen(mContext)
        if (shotBitmap == null) {
            ToastUtils.showShort("截图分享出错,可能设备不被支持，请稍后再试~")
            DialogUtils.hideLoading()
            // Every outcome, including this early exit, sets both text views back to VISIBLE.
            share_tv?.visibility = View.VISIBLE
            share_tv_share?.visibility = View.VISIBLE
        } else {
            // The flag overlay is drawn on the IO scheduler, and the result is delivered on the
            // main scheduler so the dialog and views can be touched.
            Observable.just(shotBitmap).map {
                QrShareHelper.overlayFlagAtBottom(shotBitmap, ResourceUtils.getBitmap(R.drawable.share_write_flag))
            }.subscribeOn(IoScheduler.io()).observeOn(MainScheduler.main()).subscribe({ clipBitmap ->
                DialogUtils.hideLoading()
                share_tv?.visibility = View.VISIBLE
                share_tv_share?.visibility = View.VISIBLE
                QrShareHelper.showShareDialog(mContext.getSupportFragmentManager(), "2", clipBitmap)
            }) {
                ToastUtils.showShort("截图分享出错,可能设备不被支持，请稍后再试~")
                DialogUtils.hideLoading()
                share_tv?.visibility = View.VISIBLE
                share_tv_share?.visibility = View.VISIBLE
            }.run {
                // Hands the subscription's Disposable to the base class's register.
                register(this)
            }
        }
    }
}
