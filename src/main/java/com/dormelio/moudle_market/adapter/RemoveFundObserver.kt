/*
 * Handles the remove-fund response for one row. On success it shows a toast, clears is_my_pool,
 * refreshes the row at the stored position and disposes the shared subscription. On failure it
 * also disposes the subscription.
 */
package com.dormelio.moudle_market.adapter

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.AppUtils
import com.dormelio.moudle_market.model.FundProductBean
import com.dormelio.zt_new_common.net.observer.BaseObserver
import kotlin.jvm.internal.Ref
import io.reactivex.disposables.Disposable

internal class RemoveFundObserver(
    private val disposableRef: Ref.ObjectRef<Disposable?>,
    private val bean: FundProductBean,
    private val adapter: StockMarketSearchAdapter,
    private val position: Int
) : BaseObserver<Any>() {
    override fun onSuccess(o: Any?) {
        ToastUtils.showShort("已经移出自选")
        // The cleared value is null, while AddFundObserver sets 1.
        bean.is_my_pool = null
        adapter.notifyItemChanged(position)
        disposableRef.element?.dispose()
    }

    override fun onFailure(e: Throwable?, below: String?) {
        // The server message is shown only when AppUtils.isAppDebug() is true. The stack trace is always
        // printed.
        if (AppUtils.isAppDebug()) {
            ToastUtils.showShort(below)
        }
        e?.printStackTrace()
        disposableRef.element?.dispose()
    }
}
