/*
 * Attaches linked reports to an answer. The result list becomes answerData.relatedReports. The row
 * of the last ChatEnd event for that answer is refreshed, and the event's report list is
 * registered as footnote data under the answer's id. Failure only toasts in debug builds and
 * prints the trace.
 */
package com.dormelio.module_home_ai.viewModel

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.AppUtils
import com.dormelio.common_ai.bean.ChatLinkedReportBean
import com.dormelio.common_ai.utils.markwon.MarkEvent
import com.dormelio.common_ai.utils.markwon.MarkWonUtils
import com.dormelio.zt_new_common.net.observer.BaseObserver
import kotlin.jvm.internal.Ref
import io.reactivex.disposables.Disposable

/**
 * Description: 相关研报 事件更新
 */
class RelatedReportsObserver(
    private val disposableRef: Ref.ObjectRef<*>,
    private val answerData: MarkEvent.AnswerData,
    private val model: ChatViewModel,
) : BaseObserver<Any>() {
    override fun onSuccess(result: Any?) {
        @Suppress("UNCHECKED_CAST")
        val list = result as List<ChatLinkedReportBean>?
        answerData.relatedReports = list?.toMutableList()
        val events = model.markEventList.value
        if (events != null) {
            // 从后往前查找该回答对应的条目
            val targetEvent = events.lastOrNull { it.itemType == MarkEvent.ChatEnd && it.answer == answerData }
            if (targetEvent != null) {
                ChatViewModel.refreshListFor(model, listOf(targetEvent.index))
                // Footnotes are registered only when a matching event exists, after the row
                // refresh. Their list comes from the event's getReportList rather than directly
                // from the result.
                MarkWonUtils.getInstance().addFootNoteData(answerData.answerId, targetEvent.getReportList())
            }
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
