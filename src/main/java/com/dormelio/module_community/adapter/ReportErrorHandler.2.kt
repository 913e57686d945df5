package com.dormelio.module_community.adapter

import kotlin.jvm.internal.Ref
import pb.b_2

/**
 * Prints the error and releases the shared subscription; a null throwable only disposes.
 */
class ReportErrorHandler(private val disposable: Ref.ObjectRef<b_2?>) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        e?.printStackTrace()
        disposable.element?.dispose()
    }
}
