/*
 * When a watched chat session stops running, it resets the view model, provided that chat is still
 * the current one.
 */
package com.dormelio.module_home_ai.viewModel

import app.ext.setValueIfChanged
import app.ui.log
import com.zalvarex.ai_shared.utils.ChatMemoryCacheUtils

@Suppress("unused")
internal class GetHistoryChatRunningHandler(
    private val chatId: String,
    private val viewModel: ChatViewModel,
) : Function1<Boolean, Unit> {
    override operator fun invoke(isRunning: Boolean) {
        // A true value, or a chat that is no longer shown, is ignored.
        if (!isRunning && chatId == viewModel.getChatId()) {
            log("ChatAIUtils","后台推流 结束 processDataComplete()")
            ChatViewModel.startNewQueryFor(viewModel)
            // The cache entry is removed after the new query starts, and then the answering and
            // loading flags are cleared.
            ChatMemoryCacheUtils.clearCache(chatId)
            viewModel.answering.setValueIfChanged(false)
            viewModel.historyLoading.setValueIfChanged(false)
        }
    }
}
