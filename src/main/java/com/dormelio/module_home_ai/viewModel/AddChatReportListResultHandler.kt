/*
 * Handles an Rx subscription's error by printing the throwable's stack trace, then disposing the
 * Disposable held in the shared reference cell.
 */
package com.dormelio.module_home_ai.viewModel

import kotlin.jvm.internal.Ref
import io.reactivex.disposables.Disposable

/**
 * Description: 添加聊天记录 报告列表 处理
 */
class AddChatReportListResultHandler(private val disposableRef: Ref.ObjectRef<*>) :
    (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        throwable?.printStackTrace()
        (disposableRef.element as Disposable?)?.dispose()
    }
}
