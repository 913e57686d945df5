/*
 * Sends an add-favorite request for one fund row and reports the result back to the list. invoke
 * reads the state view model's offset, the fund id and the user token, then runs the call through
 * the shared scheduler transformer. It passes AddFundObserver and AddFundErrorHandler as the two
 * subscribe callbacks, and they share one subscription reference.
 */
package com.dormelio.moudle_market.adapter

import app.market.api.ApiManager
import app.helper.RxSchedulers.ioComputationTransformer
import com.dormelio.common.common.UserUtils
import com.dormelio.moudle_market.model.FundProductBean
import kotlin.jvm.internal.Ref
import io.reactivex.disposables.Disposable

internal class AddFundAction(
    private val adapter: StockMarketSearchAdapter,
    private val bean: FundProductBean,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        // Holds the subscription so both callbacks can dispose it.
        val disposableRef = Ref.ObjectRef<Disposable?>()
        // The reference is filled only after subscribe returns, so a callback that ran before then
        // would find it null and the ?. call would skip the dispose. The first argument is 2, the
        // same value RemoveFundAction passes, while RemoveStockAction passes 1.
        disposableRef.element = ApiManager.instance.getService().addFavorite(
            2,
            adapter.peekStateViewModel().offset.value,
            bean.fund_id,
            UserUtils.getToken()
        )
            .compose(ioComputationTransformer())
            .subscribe(
                AddFundObserver(disposableRef, bean, adapter, position),
                AddFundErrorHandler(disposableRef)
            )
    }
}
