/*
 * Runs on the dislike subscription's error path. It logs the throwable and disposes the shared
 * subscription reference when it is set.
 */
package com.dormelio.module_community.adapter

import io.reactivex.disposables.Disposable
import kotlin.jvm.internal.Ref

/**
 * 踩的请求出错时释放订阅
 */
class DislikeFailureHandler(private val disposableRef: Ref.ObjectRef<Disposable?>) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        e?.printStackTrace()
        disposableRef.element?.dispose()
    }
}
