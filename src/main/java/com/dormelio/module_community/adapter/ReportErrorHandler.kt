/*
 * Error callback for a report request: it prints the stack trace and disposes the subscription
 * kept in the shared Ref.
 */
package com.dormelio.module_community.adapter

import kotlin.jvm.internal.Ref
import io.reactivex.disposables.Disposable

class ReportErrorHandler(
    private val ref             : Ref.ObjectRef<Disposable?>
) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        throwable?.printStackTrace()
        ref.element?.dispose()
    }
}
