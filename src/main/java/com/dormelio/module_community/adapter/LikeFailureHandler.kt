/*
 * Runs on the like subscription's error path. It logs the throwable and disposes the shared
 * subscription reference when it holds one.
 */
package com.dormelio.module_community.adapter

import io.reactivex.disposables.Disposable
import kotlin.jvm.internal.Ref

/**
 * 点赞请求出错时释放订阅
 */
class LikeFailureHandler(private val disposableRef: Ref.ObjectRef<Disposable?>) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        e?.printStackTrace()
        // 处理错误
        disposableRef.element?.dispose()
    }
}
