/*
 * Handles the reply to a request that clears an answer's like state. A CodeBean with code 0 resets
 * the event's likeType to 0 and asks the view model to refresh that event's index. Success and
 * failure both dispose whatever Disposable the shared ref holds at that moment.
 */
package com.dormelio.module_home_ai.viewModel

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.dormelio.common_ai.utils.markwon.MarkEvent
import com.dormelio.zt_new_common.bean.CodeBean
import com.dormelio.zt_new_common.net.observer.BaseObserver
import kotlin.jvm.internal.Ref
import io.reactivex.disposables.Disposable

class CancelLikeObserver(
    private val ref: Ref.ObjectRef<Disposable?>,
    private val event: MarkEvent?,
    private val model: ChatViewModel,
) : BaseObserver<Any>() {
    override fun onSuccess(result: Any?) {
        (result as CodeBean?)?.run {
            if (code == 0) {
                event?.answer?.likeType = 0
                model.refreshListFor(listOf(event?.index))
            }
        }
        ref.element?.dispose()
    }

    override fun onFailure(e: Throwable?, errorMsg: String?) {
        // The error text is shown only when AppUtils.isAppDebug() is true; the stack trace prints regardless.
        if (AppUtils.isAppDebug()) {
            ToastUtils.showShort(errorMsg)
        }
        e?.printStackTrace()
        ref.element?.dispose()
    }
}
