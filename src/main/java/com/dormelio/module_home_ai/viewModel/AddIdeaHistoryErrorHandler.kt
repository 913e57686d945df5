/*
 * Prints a failed subscription's stack trace and disposes the Disposable stored in the shared
 * reference cell; a null throwable or null element is skipped.
 */
package com.dormelio.module_home_ai.viewModel

import kotlin.jvm.internal.Ref
import io.reactivex.disposables.Disposable

/**
 * Description: 添加 问答系统 AIChatHistory 处理
 */
class AddIdeaHistoryErrorHandler(private val disposableRef: Ref.ObjectRef<*>) :
    (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        throwable?.printStackTrace()
        (disposableRef.element as Disposable?)?.dispose()
    }
}
