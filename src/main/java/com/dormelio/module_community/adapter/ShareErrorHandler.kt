package com.dormelio.module_community.adapter

import kotlin.jvm.internal.Ref
import io.reactivex.disposables.Disposable

class ShareErrorHandler(
    private val ref             : Ref.ObjectRef<Disposable?>
) : (Throwable?) -> Unit {
    /**
     * Logs and releases the held handle; the user sees nothing on failure.
     */
    override fun invoke(p1: Throwable?) {
        p1?.printStackTrace()
        ref.element?.dispose()
    }
}
