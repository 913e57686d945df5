/*
 * Handles the remove-stock response for one row. On success it shows a toast, sets favor to 0 on
 * the row's privateProductBean and refreshes the row at the stored position. Every path ends by
 * disposing the shared subscription.
 */
package com.dormelio.moudle_market.adapter

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.AppUtils
import com.dormelio.moudle_market.model.StockSearchBean
import com.dormelio.zt_new_common.net.observer.BaseObserver
import kotlin.jvm.internal.Ref
import io.reactivex.disposables.Disposable

internal class RemoveStockObserver(
    private val disposableRef: Ref.ObjectRef<Disposable?>,
    private val bean: StockSearchBean,
    private val adapter: StockMarketSearchAdapter,
    private val position: Int
) : BaseObserver<Any>() {
    override fun onSuccess(o: Any?) {
        ToastUtils.showShort("已经移出自选")
        // The safe call skips the reset when privateProductBean is null, but the row is still
        // refreshed.
        bean.privateProductBean?.favor = 0
        adapter.notifyItemChanged(position)
        disposableRef.element?.dispose()
    }

    override fun onFailure(e: Throwable?, below: String?) {
        // The message toast is gated by AppUtils.isAppDebug(). Disposing happens on every failure.
        if (AppUtils.isAppDebug()) {
            ToastUtils.showShort(below)
        }
        e?.printStackTrace()
        disposableRef.element?.dispose()
    }
}
