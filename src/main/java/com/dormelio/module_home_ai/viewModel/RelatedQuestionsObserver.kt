/*
 * Attaches related questions to an answer and refreshes that answer's row. On success the result
 * list is copied into the answer's relatedQuestions. The view model's markEventList is then
 * searched for the last ChatEnd event referring to that answer, and only that event's index is
 * refreshed. Both paths dispose the stored subscription.
 */
package com.dormelio.module_home_ai.viewModel

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.AppUtils
import com.dormelio.common_ai.utils.markwon.MarkEvent
import com.dormelio.zt_new_common.net.observer.BaseObserver
import kotlin.jvm.internal.Ref
import io.reactivex.disposables.Disposable

/**
 * Description: 相关问题 事件更新
 */
class RelatedQuestionsObserver(
    private val disposableRef: Ref.ObjectRef<*>,
    private val answerData: MarkEvent.AnswerData?,
    private val model: ChatViewModel,
) : BaseObserver<Any>() {
    override fun onSuccess(result: Any?) {
        @Suppress("UNCHECKED_CAST")
        val list = result as List<String>?
        answerData?.relatedQuestions = list?.toMutableList()
        val events = model.markEventList.value
        if (events != null) {
            // 从后往前查找该回答对应的条目
            val targetEvent = events.lastOrNull { it.itemType == MarkEvent.ChatEnd && it.answer == answerData }
            // If no event matches or the list is unset, no row is refreshed, but the answer data
            // has still been updated.
            if (targetEvent != null) {
                ChatViewModel.refreshListFor(
                    model, listOf(targetEvent.index)
                )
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
