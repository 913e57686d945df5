/*
 * Joins the text of every Answer event that shares the given event's answer and adds a fixed
 * attribution line. It copies the result on the main thread. The view is re-enabled on success or
 * failure, so the caller can disable it while the copy runs.
 */
package com.dormelio.module_home_ai.adapter

import android.view.View
import com.blankj.utilcode.util.ClipboardUtils
import com.dormelio.common_ai.utils.markwon.MarkEvent
import app.ext.showToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun copyAnswerText(
    adapter: ChatAdapter,
    event: MarkEvent?,
    view: View
) {
    try {
        val viewModel = adapter.viewModel
        val builder = StringBuilder()
        viewModel?.events?.value?.also {
            it.filter {
                // With a null event, only events whose answer is null match.
                return@filter it.event == MarkEvent.Answer && it.answer == event?.answer
            }.forEach {
                    builder.append(it.getAnswerText())

            }

        }
        val text = builder.append("\n【以上内容由示例助手人工智能生成】").toString()
        // The clipboard, toast and view changes switch to Main because the function may run on a
        // background dispatcher.
        withContext(Dispatchers.Main) {
            ClipboardUtils.copyText(text)
            showToast("复制成功")
            view.isEnabled = true
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            view.isEnabled = true
            showToast("复制失败")
        }
    }
}
