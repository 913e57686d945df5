/*
 * Error callback for the private-follow requests: it prints the throwable, if there is one, and
 * disposes the subscription held in ref.
 */
package com.dormelio.module_community.adapter

import kotlin.jvm.internal.Ref
import io.reactivex.disposables.Disposable

class PrivateFollowErrorHandler(
    val ref: Ref.ObjectRef<Disposable?>,
) : (Throwable?) -> Unit {
    override fun invoke(t: Throwable?) {
        t?.printStackTrace();
        ref.element?.dispose();
    }
}
