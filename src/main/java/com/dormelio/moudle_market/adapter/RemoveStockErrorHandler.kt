package com.dormelio.moudle_market.adapter

import kotlin.jvm.internal.Ref
import pb.b_2

internal class RemoveStockErrorHandler(
    private val disposableRef: Ref.ObjectRef<b_2?>
) : (Throwable?) -> Unit {
    /**
     * Prints the error and releases the subscription.
     */
    override fun invoke(it: Throwable?) {
        it?.printStackTrace()
        disposableRef.element?.dispose()
    }
}
