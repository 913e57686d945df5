package com.dormelio.zt_new_common.mvvm.extension

import io.reactivex.disposables.Disposable
import kotlin.jvm.internal.Ref

/**
 * Error handling of a subscription held in ref: prints the error and disposes the subscription.
 * The holder is filled when subscribe returns, so an error before that finds it empty.
 */
class OnSubscribeCallback(private val ref: Ref.ObjectRef<Disposable?>) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        e?.printStackTrace()
        ref.element?.dispose()
    }
}
