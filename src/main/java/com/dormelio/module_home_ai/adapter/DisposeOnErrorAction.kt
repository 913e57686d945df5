/*
 * Error callback that prints the throwable and disposes whatever Disposable the shared ref holds,
 * if one is set.
 */
package com.dormelio.module_home_ai.adapter

import kotlin.jvm.internal.Ref
import io.reactivex.disposables.Disposable

class DisposeOnErrorAction(private val ref: Ref.ObjectRef<Disposable?>) :
    (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        error?.printStackTrace()
        ref.element?.dispose()
    }
}
