/*
 * On error, prints the stack trace if there is one and disposes the subscription in the shared
 * reference if it is set.
 */
package com.dormelio.module_community.adapter

import kotlin.jvm.internal.Ref
import io.reactivex.disposables.Disposable

class UpdatePostErrorHandler(
    private val disposable: Ref.ObjectRef<Disposable?>
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        e?.printStackTrace()
        disposable.element?.dispose()
    }
}
