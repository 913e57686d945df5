package com.dormelio.module_home_ai.viewModel

import kotlin.jvm.internal.Ref
import pb.b_2

/**
 * Logs the failure, then disposes whatever handle ref holds, if set.
 */
class IdeaInfoErrorHandler(
    private val ref: Ref.ObjectRef<b_2?>
) : Function1<Throwable?, Unit> {
    override fun invoke(p1: Throwable?) {
        p1?.printStackTrace()
        ref.element?.dispose()
    }
}
