package com.dormelio.moudle_market.adapter

import kotlin.jvm.internal.Ref
import pb.b_2

internal class RemoveFundErrorHandler(
    private val disposableRef: Ref.ObjectRef<b_2?>
) : (Throwable?) -> Unit {
    /**
     * Handles errors outside onFailure and always releases the subscription.
     */
    override fun invoke(it: Throwable?) {
        it?.printStackTrace()
        disposableRef.element?.dispose()
    }
}
