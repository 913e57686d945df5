/*
 * Sends an add-favor request for one search row when invoked as a no-argument function, and
 * updates that row on success. The request carries the constant 1, the resultCount value from the
 * adapter's state view model, the fund id as text and the user token. On success the bean's favor
 * flag becomes 1, a task report is sent and the row is redrawn. On either failure path the error
 * is only printed, or shown when debugging.
 */
package com.dormelio.moudle_market.adapter

import api.ApiProvider
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.AppUtils
import com.dormelio.common.common.UserUtils
import com.dormelio.moudle_market.model.StockSearchBean
import com.dormelio.zt_new_common.net.observer.BaseObserver
import io.reactivex.disposables.Disposable
import app.helper.RxSchedulers
import app.util.TaskRewardManager

class AddToFavorAction(
    private val adapter: StockMarketSearchAdapter,
    private val bean: StockSearchBean?,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        val observable = ApiProvider.instance.marketApi().addFavor(
            1,
            adapter
                .peekStateViewModel()
                .resultCount
                .value,
            (bean?.privateProductBean?.fund_id).toString(),
            UserUtils.getToken()
        )
        // Every callback releases the subscription once the request is done.
        var call: Disposable? = null
        call = observable.compose(RxSchedulers.ioComputationTransformer())
            .subscribe(object : BaseObserver<Any>() {
                override fun onSuccess(t: Any?) {
                    ToastUtils.showShort("已经添加到自选")
                    // Set before notifyItemChanged so the rebind reads favor = 1.
                    bean?.privateProductBean?.favor = 1
                    TaskRewardManager.getInstance()
                        .reportTask(
                            "添加私募",
                            "T202203070005",
                            2
                        )
                    // Uses the position captured at construction, not the row's current one.
                    adapter.notifyItemChanged(position)
                    call?.dispose()
                }

                override fun onFailure(e: Throwable?, errorMsg: String?) {
                    if (AppUtils.isAppDebug()) {
                        // The server message is shown only when AppUtils.isAppDebug() is true; the trace is
                        // always printed.
                        ToastUtils.showShort(errorMsg)
                    }
                    e?.printStackTrace()
                    call?.dispose()
                }
            }, { e: Throwable? ->
                e?.printStackTrace()
                call?.dispose()
            })
    }
}
