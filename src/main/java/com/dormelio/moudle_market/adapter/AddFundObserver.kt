/*
 * Handles the add-fund response for one row. On success it shows a toast, sets is_my_pool to 1 and
 * reports a task to TaskRewardManager. It then refreshes only the row at the stored position and
 * disposes the subscription in the shared reference.
 */
package com.dormelio.moudle_market.adapter

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.AppUtils
import com.dormelio.moudle_market.model.FundProductBean
import com.dormelio.zt_new_common.net.observer.BaseObserver
import app.util.TaskRewardManager
import kotlin.jvm.internal.Ref
import io.reactivex.disposables.Disposable

internal class AddFundObserver(
    private val disposableRef: Ref.ObjectRef<Disposable?>,
    private val bean: FundProductBean,
    private val adapter: StockMarketSearchAdapter,
    private val position: Int
) : BaseObserver<Any>() {
    override fun onSuccess(o: Any?) {
        ToastUtils.showShort("已经添加到自选")
        // The flag is set before notifyItemChanged, so the row is refreshed after the bean has
        // changed.
        bean.is_my_pool = 1
        TaskRewardManager.getInstance().reportTask("添加公募", "T202203070004", 2)
        adapter.notifyItemChanged(position)
        disposableRef.element?.dispose()
    }

    /**
     * The toast depends on AppUtils.isAppDebug(). Both the stack trace and the dispose always happen.
     */
    override fun onFailure(e: Throwable?, below: String?) {
        if (AppUtils.isAppDebug()) {
            ToastUtils.showShort(below)
        }
        e?.printStackTrace()
        disposableRef.element?.dispose()
    }
}
