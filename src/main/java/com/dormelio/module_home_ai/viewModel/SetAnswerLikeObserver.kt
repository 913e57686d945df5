/*
 * Handles the reply to a request that sets an answer's like type. On a CodeBean with code 0, it
 * stores likeType on the event and asks the view model to refresh that index. Then type 1 shows a
 * thanks toast, and type 2 opens a feedback dialog on the current activity. Both success and
 * failure dispose the Disposable held in the shared ref.
 */
package com.dormelio.module_home_ai.viewModel

import app.ext.ActivityUtils
import app.ext.showToast
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.dormelio.common_ai.utils.markwon.MarkEvent
import com.dormelio.module_home_ai.ui.dialog.AnswerFeedDialog
import com.dormelio.zt_new_common.bean.CodeBean
import com.dormelio.zt_new_common.net.observer.BaseObserver
import kotlin.jvm.internal.Ref
import io.reactivex.disposables.Disposable

class SetAnswerLikeObserver(
    private val ref: Ref.ObjectRef<Disposable?>,
    private val event: MarkEvent?,
    private val likeType: Int,
    private val model: ChatViewModel,
) : BaseObserver<Any>() {
    override fun onSuccess(result: Any?) {
        (result as CodeBean?)?.run {
            if (code == 0) {
                event?.answer?.likeType = likeType
                model.refreshListFor(listOf(event?.index))
                // Any other likeType is stored and refreshed with no further UI.
                when (likeType) {
                    1 -> {
                        "点赞成功\n感谢您的认可!".showToast()
                    }

                    2 -> {
                        // With no current AppCompatActivity, the feedback dialog is skipped.
                        ActivityUtils.getCurrentAppCompatActivity()?.let {
                            val dialog = AnswerFeedDialog()
                            dialog.setOnFeedbackListener(FeedbackLikeListener(model, event))
                            dialog.showDialog(it)
                        }
                    }
                }
            }
        }
        ref.element?.dispose()
    }

    override fun onFailure(e: Throwable?, errorMsg: String?) {
        if (AppUtils.isAppDebug()) {
            ToastUtils.showShort(errorMsg)
        }
        e?.printStackTrace()
        ref.element?.dispose()
    }
}
