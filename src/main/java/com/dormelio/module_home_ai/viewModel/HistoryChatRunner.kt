/*
 * Rebuilds a chat's display from stored history and, if that chat is still answering in memory,
 * replays its cached stream and keeps following it. run turns each user entry into a new answer
 * with a ChatStart event. It turns each assistant entry into answer, think-node and reasoning
 * events, closed by ChatEnd. Every step goes through the shared ChatViewModel and reads its
 * lastAnswer and lastEvent.
 */
package com.dormelio.module_home_ai.viewModel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.Flow
import java.lang.ref.WeakReference
import java.util.WeakHashMap
import app.ext.isValidText
import app.ext.refreshValue
import app.ext.setValueIfChanged
import app.ui.log
import util.StringUtils
import com.dormelio.common_ai.bean.ChatDetailsBean
import com.dormelio.common_ai.utils.markwon.MarkEvent
import com.dormelio.common_ai.utils.markwon.MarkWonUtils
import com.zalvarex.ai_shared.utils.ChatMemoryCacheUtils

/**
 * Keys and values are both weak, so an entry disappears once its Flow or LiveData is no longer
 * referenced elsewhere.
 */
private val historyLiveDataCache = WeakHashMap<Flow<*>, WeakReference<LiveData<*>>>()

/**
 * Returns the same LiveData for a Flow while that LiveData is still alive. Plain asLiveData makes
 * a new one on each call, so removeObservers in run would miss observers added by an earlier load.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> Flow<T>.historyLiveData(): LiveData<T> =
    (historyLiveDataCache[this]?.get() ?: asLiveData().also { historyLiveDataCache[this] = WeakReference(it) }) as LiveData<T>

private class HistoryChatRunner(
    private val list: List<ChatDetailsBean?>?,
    private val s: String,
    private val owner: LifecycleOwner?,
    private val model: ChatViewModel
) {
    fun run() {
        list?.forEach { itt ->
            if (itt?.role == "user") {
                itt.value?.firstOrNull()?.text?.content?.apply {
                    val questData = model.createAnswerFor(this)
                    questData.chatId = s
                    questData.questionId = itt.id
                    questData.chatTime = itt.time
                    questData.isFinishThink = true
                    questData.isClosingThink = true
                    // isIdeaSubFirst is set only when the model has a theme, holds exactly one
                    // answer and history is still loading.
                    if (model.hasTheme() && model.answers.size == 1) {
                        if (model.historyLoading.value == true) {
                            questData.isIdeaSubFirst = true
                        }
                    }
                    model.appendEventFor(null, false, this, MarkEvent.ChatStart)
                }

            } else if (itt?.role == "assistant") {
                // These fields go onto whatever lastAnswer the preceding user entry created, and
                // are skipped if lastAnswer is null.
                model.lastAnswer?.answerId = itt.id
                model.lastAnswer?.matchedList = itt.sec_matched?.toList()
                MarkWonUtils.getInstance().addMatchedData(model.lastAnswer?.answerId, model.lastAnswer?.matchedList)

                //当前回答
                itt.value?.forEachIndexed { _, value ->
                    when (value?.type) {
                        "fastAnswer", "answer", "text" -> {
                            // Right after ChatStart the text is trimmed and must pass isValidText.
                            // Later pieces stay untrimmed and only need to be non-empty.
                            if (model.lastEvent?.itemType == MarkEvent.ChatStart) {

                                var content = value.answer?.content
                                if (content == null) {
                                    content = value.text?.content?.trim() ?: ""
                                }
                                if (isValidText(content)) {
                                    model.finishThinking(false)
                                    model.createEventFor(content = content, tag = MarkEvent.Answer, finish = false)
                                }
                            } else {
                                var content = value.answer?.content
                                if (content == null) {
                                    content = value.text?.content ?: ""
                                }
                                if (content.isNotEmpty()) {
                                    model.finishThinking(false)
                                    model.createEventFor(content = content, tag = MarkEvent.Answer, finish = false)
                                }
                            }

                        }
                        "thinkNode" -> {
                            val content = value.thinkNode?.content ?: ""
                            // This is read before the node is added, so it is true only for a node
                            // directly after ChatStart.
                            val isFirst =
                                model.events.value?.lastOrNull()?.event == MarkEvent.ChatStart
                            val mark = model.createEventFor(
                                content = content,
                                tag = MarkEvent.ThinkNode,
                                finish = false
                            )
                            if (isFirst) mark?.isFirstNode = true
                        }
                        "thinkAnswer", "reasoning" -> {
                            // thinkAnswer wins over reasoning; with neither, an empty ThinkAnswer
                            // event is still created.
                            val content = value.thinkAnswer?.content
                                ?: value.reasoning?.content ?: ""
                            model.createEventFor(
                                content = content,
                                tag = MarkEvent.ThinkAnswer,
                                finish = false
                            )
                        }
                    }
                }
                // Every assistant entry closes this way: thinking ended, tables merged, a ChatEnd
                // carrying the query, then the report loaded.
                model.finishThinking(false)
                model.mergeTableEndFor(false)
                model.appendEventFor(null, false, model.lastAnswer?.query ?: "", MarkEvent.ChatEnd)
                model.loadChatReportFor(model.lastAnswer)
            }
        }

        val aiChat =
            ChatMemoryCacheUtils.getOrInit(s)
        // Following a live answer needs both an owner and a running cached chat. Otherwise only
        // the full refresh below runs.
        if (null != owner && aiChat.isRunning.value) {
            model.answering.setValueIfChanged(true)
            if (!StringUtils.isEmpty(aiChat.userQuestion)) {
                model.createAnswerFor(aiChat.userQuestion)
                model.appendEventFor(null, false, aiChat.userQuestion, MarkEvent.ChatStart)

            }
            // Read after ChatStart, and endIndex after the replay, so the refresh covers just the
            // replayed events.
            var startIndex = model.lastEvent?.index
            aiChat.getAllMessages().forEach {
                log("ChatAIUtils", "历史推流 called $it")
                model.processDataFor(it, false)
            }
            var endIndex = model.lastEvent?.index

            model.refreshListFor(listOf(startIndex, endIndex))

            // Clearing this owner's observers first leaves one handler per owner when history is
            // loaded again.
            aiChat.newMessageEvent.historyLiveData().removeObservers(owner)
            aiChat.newMessageEvent.historyLiveData().observe(owner, ChatViewModel.FunctionObserver(GetHistoryChatEventHandler(s,model,aiChat)))

            aiChat.isRunning
                .historyLiveData()
                .removeObservers(owner)
            aiChat.isRunning
                .historyLiveData()
                .observe(owner, ChatViewModel.FunctionObserver(GetHistoryChatRunningHandler(s,model)))
        }
        model.refreshListFor(listOf(0,model.lastEvent?.index))
        model.events.refreshValue()
    }
}

/**
 * Replays the stored entries of chat s into model (see HistoryChatRunner); history loading ends
 * here unless a running answer is followed on.
 */
fun loadHistoryChat(list: List<ChatDetailsBean?>?, s: String?, owner: LifecycleOwner?, model: ChatViewModel) {
    HistoryChatRunner(list, s ?: "", owner, model).run()
    // historyLoading is left true here while a live answer is being followed.
    if (model.answering.value != true) {
        model.historyLoading.setValueIfChanged(false)
    }
}
