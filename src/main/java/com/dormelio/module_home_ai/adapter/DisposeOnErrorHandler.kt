/*
 * Error callback that prints the throwable's stack trace, then disposes whatever Disposable the
 * shared ref holds when it is invoked.
 */
package com.dormelio.module_home_ai.adapter

import kotlin.jvm.internal.Ref
import io.reactivex.disposables.Disposable

class DisposeOnErrorHandler(
    private val disposableRef: Ref.ObjectRef<Disposable?>
) : Function1<Throwable?, Unit> {
    override fun invoke(e: Throwable?) {
        e?.printStackTrace()
        disposableRef.element?.dispose()
    }
}
