package com.dormelio.module_community.adapter

import kotlin.jvm.internal.Ref
import pb.b_2

class UpdatePostErrorHandlerB(
    private val disposable: Ref.ObjectRef<b_2?>
) : (Throwable?) -> Unit {
    /**
     * Prints the error and releases the shared subscription if it was already stored.
     */
    override fun invoke(e: Throwable?) {
        e?.printStackTrace()
        disposable.element?.dispose()
    }
}
