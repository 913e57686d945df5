package com.dormelio.module_community.adapter

import kotlin.jvm.internal.Ref
import io.reactivex.disposables.Disposable

/**
 * Prints the error and releases the shared subscription; a null throwable only disposes.
 */
class ReportErrorHandler(private val disposable: Ref.ObjectRef<Disposable?>) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        e?.printStackTrace()
        disposable.element?.dispose()
    }
}
