/*
 * Handles a share choice from the chat list. It stops with a toast when no chat-start item is
 * checked. Otherwise it builds a deep-copied event list and truncated question and answer text on
 * a background dispatcher, then passes them to the view model's share flow from the activity's
 * lifecycle scope. The adapter's pending-update flag, which check-all sets, decides whether the
 * question comes from the last event or from the event this listener was built with.
 */
package com.dormelio.module_home_ai.adapter

import androidx.lifecycle.lifecycleScope
import app.ext.showToast
import com.dormelio.common.bean.ShareItemData
import com.dormelio.common_ai.utils.markwon.MarkEvent
import com.dormelio.common_ai.utils.markwon.deepCopy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class ShareClickListener(private val adapter: ChatAdapter, private val event: MarkEvent?) : (ShareItemData) -> Unit {

    override fun invoke(shareItemData: ShareItemData) {
        shareChecked(shareItemData)
    }

    fun shareChecked(shareItemData: ShareItemData) {
        val events = adapter.currentList
        // Only chat-start rows count as a selection, so checked rows of other types do not allow
        // sharing.
        val hasCheckOptions = events.any { it.itemType == MarkEvent.ChatStart && it.isCheck.get() }
        if (!hasCheckOptions) {
            showToast("请至少选择一项内容进行分享")
            return
        }
        val question = event?.answer?.query
        // The flag is read once at click time, so the background block uses the value that was set
        // when the user shared.
        val isPendingUpdate = adapter.isPendingUpdate
        adapter.activity?.lifecycleScope?.launch {
            // Copies the events and builds the truncated question and answer text off the main thread
            val (shallowCopyList, truncatedQuestion, answerText) = withContext(Dispatchers.Default) {
                val viewModel = adapter.viewModel
                val copyList = viewModel?.events?.value?.map {
                    it.deepCopy()
                }
                val content = StringBuilder()
                copyList?.forEach {
                    if (it.event == MarkEvent.Answer) {
                        content.append(it.getAnswerText())
                    }
                }
                // All answer segments are joined in list order before truncation, so the limit of
                // 1000 applies to the whole answer text, not to each segment.
                val truncatedAnswerText = viewModel?.truncateUtf8(content.toString(), 1000)
                val currentQuestion = viewModel?.let {
                    val layoutQuestion = if (isPendingUpdate) {
                        it.events?.value?.lastOrNull()?.answer?.query
                    } else {
                        question
                    }
                    it.truncateUtf8(layoutQuestion, 500)
                }
                Triple(copyList, currentQuestion, truncatedAnswerText)
            }
            val viewModel = adapter.viewModel
            // With a theme, a non-null idea name replaces the question; otherwise the truncated
            // question is used.
            if (viewModel?.hasTheme() == true) {
                adapter.viewModel?.getIdeaInfo { ideaBean ->
                    adapter.viewModel?.goToShareInfo(adapter.activity, adapter.recyclerView, shallowCopyList, shareItemData.shareType, event?.answer?.chatId, event?.answer?.chatTime, ideaBean?.name ?: truncatedQuestion, answerText)
                }
            } else {
                adapter.viewModel?.goToShareInfo(adapter.activity, adapter.recyclerView, shallowCopyList, shareItemData.shareType, event?.answer?.chatId, event?.answer?.chatTime, truncatedQuestion, answerText)
            }
        }
    }
}
