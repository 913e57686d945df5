/*
 * Passes a streamed chat message to the view model only when all three checks hold: this chat is
 * still the current one, its cached session is running, and an answer is in progress.
 */
package com.dormelio.module_home_ai.viewModel

import app.ui.log
import com.zalvarex.ai_shared.model.EventSourceMessage
import com.zalvarex.ai_shared.utils.ChatMemoryCacheUtils

@Suppress("unused")
internal class GetHistoryChatEventHandler(
    private val chatId: String,
    private val viewModel: ChatViewModel,
    private val status: ChatMemoryCacheUtils.SessionStatus,
) : Function1<EventSourceMessage, Unit>  {
    override operator fun invoke(msg: EventSourceMessage) {
        // 后台推流
        if (chatId == viewModel.getChatId()
            && status.isRunning.value
            && viewModel.answering.value == true
        ) {
            log("ChatAIUtils","后台推流 called $msg")
            // Otherwise the message is dropped, so output from a switched-away or finished session
            // never reaches processing.
            ChatViewModel.processDataFor(viewModel, msg)
        }
    }
}
