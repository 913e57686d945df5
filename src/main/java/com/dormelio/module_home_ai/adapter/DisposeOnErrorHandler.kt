package com.dormelio.module_home_ai.adapter

import kotlin.jvm.internal.Ref
import pb.b_2

class DisposeOnErrorHandler(
    private val disposableRef: Ref.ObjectRef<b_2?>
) : Function1<Throwable?, Unit> {
    /**
     * Error callback: it prints the trace, then disposes whatever disposableRef holds, if
     * anything.
     */
    override fun invoke(e: Throwable?) {
        e?.printStackTrace()
        disposableRef.element?.dispose()
    }
}
