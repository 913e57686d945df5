/*
 * Error callback that prints the throwable's stack trace, then disposes the Disposable held in
 * ref, if any.
 */
package com.dormelio.module_home_ai.viewModel

import kotlin.jvm.internal.Ref
import io.reactivex.disposables.Disposable

class RelatedQuestionsErrorHandler(
    private val ref: Ref.ObjectRef<Disposable?>
) : Function1<Throwable?, Unit> {
    override fun invoke(e: Throwable?) {
        e?.printStackTrace()
        ref.element?.dispose()
    }
}
