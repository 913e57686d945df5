/*
 * Handles the chat-history query result. On success it casts the result to a list of chat details,
 * emits the refresh flag on the view model's ready stream, then loads the history in a coroutine
 * on the view model's scope. On failure it toasts only in debug builds and prints the trace. Both
 * paths dispose the stored subscription.
 */
package com.dormelio.module_home_ai.viewModel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.AppUtils
import com.dormelio.common_ai.bean.ChatDetailsBean
import com.dormelio.zt_new_common.net.observer.BaseObserver
import app.ext.emit
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import io.reactivex.disposables.Disposable

/**
 * Description: 查询聊天记录 列表 处理
 */
class HistoryChatObserver(
    private val disposableRef: Ref.ObjectRef<*>,
    private val model: ChatViewModel,
    private val refresh: Boolean,
    private val secId: String?,
    private val owner: LifecycleOwner
) : BaseObserver<Any>() {
    override fun onSuccess(result: Any?) {
        @Suppress("UNCHECKED_CAST")
        val response = result as List<ChatDetailsBean?>?
        model.ready.emit(refresh)
        // The coroutine belongs to viewModelScope, so disposing the subscription below does not
        // stop it; it is cancelled only when the view model is cleared.
        model.viewModelScope.launch {
            loadHistoryChat(response, secId, owner, model)
        }
        (disposableRef.element as Disposable?)?.dispose()
    }

    override fun onFailure(e: Throwable?, errorMsg: String?) {
        if (AppUtils.isAppDebug()) {
            ToastUtils.showShort(errorMsg)
        }
        e?.printStackTrace()
        (disposableRef.element as Disposable?)?.dispose()
    }
}
