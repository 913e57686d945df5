/*
 * Sends a remove-favorite request for one fund row. invoke reads the state view model's offset,
 * the fund id and the user token, then runs the call through the shared scheduler transformer. It
 * passes RemoveFundObserver and RemoveFundErrorHandler as the two subscribe callbacks, and they
 * share one subscription reference.
 */
package com.dormelio.moudle_market.adapter

import app.market.api.ApiManager
import app.helper.RxSchedulers.ioComputationTransformer
import com.dormelio.common.common.UserUtils
import com.dormelio.moudle_market.model.FundProductBean
import kotlin.jvm.internal.Ref
import io.reactivex.disposables.Disposable

internal class RemoveFundAction(
    private val adapter: StockMarketSearchAdapter,
    private val bean: FundProductBean,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        // Holds the subscription so both callbacks can dispose it.
        val disposableRef = Ref.ObjectRef<Disposable?>()
        // The first argument is 2, matching AddFundAction. The reference is filled only after
        // subscribe returns.
        disposableRef.element = ApiManager.instance.getService().removeFavorite(
            2,
            adapter.peekStateViewModel().offset.value,
            bean.fund_id,
            UserUtils.getToken()
        )
            .compose(ioComputationTransformer())
            .subscribe(
                RemoveFundObserver(disposableRef, bean, adapter, position),
                RemoveFundErrorHandler(disposableRef)
            )
    }
}
