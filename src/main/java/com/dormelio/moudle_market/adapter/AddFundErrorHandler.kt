/*
 * Error callback for the add-fund request: prints the throwable when there is one, then disposes
 * the subscription held in the shared reference.
 */
package com.dormelio.moudle_market.adapter

import kotlin.jvm.internal.Ref
import io.reactivex.disposables.Disposable

internal class AddFundErrorHandler(
    private val disposableRef: Ref.ObjectRef<Disposable?>
) : (Throwable?) -> Unit {
    override fun invoke(it: Throwable?) {
        it?.printStackTrace()
        disposableRef.element?.dispose()
    }
}
