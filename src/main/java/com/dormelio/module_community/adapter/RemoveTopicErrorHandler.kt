/*
 * Handles a failed request by printing its stack trace and disposing the Disposable stored in the
 * shared Ref; a null element is skipped.
 */
package com.dormelio.module_community.adapter

import kotlin.jvm.internal.Ref
import io.reactivex.disposables.Disposable

class RemoveTopicErrorHandler(
    private val ref             : Ref.ObjectRef<Disposable?>
) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        throwable?.printStackTrace()
        ref.element?.dispose()
    }
}
