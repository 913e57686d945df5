/*
 * Sends a remove-favorite request for a stock search row. It reads the state view model's limit
 * rather than its offset, and the id comes from the row's privateProductBean. RemoveStockObserver
 * and RemoveStockErrorHandler are the two subscribe callbacks, and they share one subscription
 * reference.
 */
package com.dormelio.moudle_market.adapter

import app.market.api.ApiManager
import app.helper.RxSchedulers.ioComputationTransformer
import com.dormelio.common.common.UserUtils
import com.dormelio.moudle_market.model.StockSearchBean
import kotlin.jvm.internal.Ref
import io.reactivex.disposables.Disposable

internal class RemoveStockAction(
    private val adapter: StockMarketSearchAdapter,
    private val bean: StockSearchBean,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        // Holds the subscription so both callbacks can dispose it.
        val disposableRef = Ref.ObjectRef<Disposable?>()
        // The first argument is 1, while both fund actions pass 2. When privateProductBean or its
        // id is null, toString yields the text "null", and that text is sent as the id.
        disposableRef.element = ApiManager.instance.getService().removeFavorite(
            1,
            adapter.peekStateViewModel().limit.value,
            bean.privateProductBean?.fund_id.toString(),
            UserUtils.getToken()
        ).compose(ioComputationTransformer())
            .subscribe(
                RemoveStockObserver(disposableRef, bean, adapter, position),
                RemoveStockErrorHandler(disposableRef)
            )
    }
}
