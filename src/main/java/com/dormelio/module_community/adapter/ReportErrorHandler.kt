package com.dormelio.module_community.adapter

import kotlin.jvm.internal.Ref
import io.reactivex.disposables.Disposable

class ReportErrorHandler(
    private val ref             : Ref.ObjectRef<Disposable?>
) : (Throwable?) -> Unit {
    /**
     * Logs and disposes the held handle without telling the user.
     */
    override fun invoke(p1: Throwable?) {
        p1?.printStackTrace()
        ref.element?.dispose()
    }
}
