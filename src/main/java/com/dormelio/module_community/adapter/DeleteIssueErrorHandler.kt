/*
 * Error callback that prints the throwable's stack trace, then disposes the subscription held in
 * ref, if set.
 */
package com.dormelio.module_community.adapter

import kotlin.jvm.internal.Ref
import io.reactivex.disposables.Disposable

class DeleteIssueErrorHandler(
    private val ref             : Ref.ObjectRef<Disposable?>
) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        throwable?.printStackTrace()
        ref.element?.dispose()
    }
}
