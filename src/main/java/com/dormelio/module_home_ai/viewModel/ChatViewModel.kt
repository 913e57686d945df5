package com.dormelio.module_home_ai.viewModel

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ai.chat.ChatStreamManager
import ai.service.ApiClient
import app.ext.isValidText
import app.ext.refreshValue
import app.ext.setValueIfChanged
import app.ext.showToast
import app.helper.RxSchedulers
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.dormelio.common.common.UserUtils
import com.dormelio.common_ai.bean.ChatDetailsBean
import com.dormelio.common_ai.bean.IdeaBean
import com.dormelio.common_ai.bean.IdeaDataBean
import com.dormelio.common_ai.utils.markwon.MarkEvent
import com.dormelio.common_ai.utils.markwon.MarkWonUtils
import com.dormelio.module_home_ai.adapter.ChatAdapter
import com.dormelio.module_home_ai.adapter.DisposeOnErrorHandler
import com.dormelio.zt_new_common.net.observer.BaseResponse
import com.zalvarex.ai_shared.model.AdditionalResponseData
import com.zalvarex.ai_shared.model.AnswerData
import com.zalvarex.ai_shared.model.AnswerInfoData
import com.zalvarex.ai_shared.model.EventSourceMessage
import com.zalvarex.ai_shared.video.AliTtsFactory
import com.zalvarex.module_voice_ai.ChatInputPanel
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import net.RequestBodyUtils

/**
 * The conversation of the AI home and the idea pages: one MarkEvent per row of the chat list,
 * one MarkEvent.AnswerData per question. Streamed events (ChatStreamManager) and stored history
 * (loadHistoryChat) both go through createEventFor / appendEventFor.
 */
class ChatViewModel : ViewModel() {

    /** The rows of the chat list, in order; each row's index is its position. */
    val events = MutableLiveData<MutableList<MarkEvent>>(mutableListOf())

    val markEventList: MutableLiveData<MutableList<MarkEvent>> get() = events

    /** One entry per question, oldest first. */
    val answers = mutableListOf<MarkEvent.AnswerData>()

    val lastAnswer: MarkEvent.AnswerData? get() = answers.lastOrNull()

    val lastEvent: MarkEvent? get() = events.value?.lastOrNull()

    /** True from a question until its answer ends (or is stopped). */
    val answering = MutableLiveData(false)

    /** True while stored history is being replayed. */
    val historyLoading = MutableLiveData(false)

    /** True while the list should follow the newest row. */
    val ready = MutableLiveData(true)

    /** True while rows are being picked for a share. */
    val collapsed = MutableLiveData(false)

    val messageLiveData = MutableLiveData<String?>()

    private var chatAdapter: ChatAdapter? = null
    private var inputPanel: ChatInputPanel? = null
    private var secId: String? = null
    private var themeId: String? = null
    private var playAnswerId: String? = null
    private var currentChatId: String? = null
    private var onQueryComplete: (() -> Unit)? = null

    val adapter: ChatAdapter? get() = chatAdapter

    fun setAdapter(adapter: ChatAdapter?) {
        chatAdapter = adapter
    }

    fun setInputPanel(panel: ChatInputPanel?) {
        inputPanel = panel
    }

    fun setSecId(secId: String?) {
        this.secId = secId
    }

    fun setThemeId(themeId: String?) {
        this.themeId = themeId
    }

    fun hasTheme(): Boolean = themeId.isValidText()

    fun getChatId(): String? = lastAnswer?.chatId ?: currentChatId

    fun setPlayAnswerId(answerId: String?) {
        playAnswerId = answerId
    }

    /**
     * Asks one question. The question row and its answer are added at once; the streamed events
     * then fill the answer. Nothing happens for an empty query, or when nobody is logged in.
     */
    fun askQuery(
        query: String?,
        chatId: String? = null,
        questionId: String? = null,
        answerId: String? = null,
        isVariant: Boolean = false,
        isDeep: Int = 1,
        linkedType: String = DEFAULT_LINKED_TYPE,
        onComplete: (() -> Unit)? = null
    ) {
        if (!query.isValidText()) return
        if (!UserUtils.isLogin()) {
            showToast("请先登录")
            return
        }
        val question = query!!
        // A follow-up question continues the chat of the previous answer.
        val sessionId = chatId ?: getChatId()
        onQueryComplete = onComplete
        ready.setValueIfChanged(true)
        finishThinking(false)
        createAnswerFor(question)
        appendEventFor(null, false, question, MarkEvent.ChatStart)
        answering.setValueIfChanged(true)
        refreshListFor(listOf(lastEvent?.index))
        ChatStreamManager.getInstance().startStream(
            hasTheme(),
            sessionId,
            questionId,
            answerId,
            isVariant,
            question,
            isDeep,
            linkedType,
            "",
            hasTheme(),
            { processDataFor(it, true) },
            { if (answering.value == true) startNewQuery() }
        )
    }

    /** Adds the answer entry of a new question; later events write onto it. */
    fun createAnswerFor(query: String): MarkEvent.AnswerData {
        answers.forEach { it.isLast = false }
        val answer = MarkEvent.AnswerData(query = query, chatId = getChatId(), isLast = true)
        answers.add(answer)
        return answer
    }

    /**
     * Appends a row of type tag for the current answer. index null appends at the end, otherwise
     * the row is put at that position.
     */
    fun appendEventFor(index: Int?, finish: Boolean, content: String, tag: Int): MarkEvent {
        val list = events.value ?: mutableListOf()
        val mark = MarkEvent.getEvent(index ?: list.size, tag, content)
        mark.answer = lastAnswer
        mark.isFinishing = finish
        mark.isHistory = historyLoading.value == true
        if (index == null || index >= list.size) list.add(mark) else list.add(index, mark)
        reindex(list)
        events.value = list
        return mark
    }

    /**
     * Adds streamed or stored content of type tag. Reasoning and answer text continue the last row
     * of the same kind; a think node is always a row of its own. Answer text is split at the
     * labels of MarkEvent (k-line, strategy, report list ...), each label becoming its own row.
     */
    fun createEventFor(content: String, tag: Int, finish: Boolean): MarkEvent? {
        val list = events.value ?: mutableListOf()
        val last = list.lastOrNull()
        val mark: MarkEvent
        if (tag != MarkEvent.ThinkNode && last != null && last.event == tag && !last.isFinishing
            && last.answer === lastAnswer
        ) {
            last.content += content
            mark = last
        } else {
            if (content.isEmpty() && tag != MarkEvent.Answer) return null
            mark = MarkEvent.getEvent(list.size, tag, content)
            mark.answer = lastAnswer
            mark.isHistory = historyLoading.value == true
            list.add(mark)
        }
        val first = mark.index
        val settled = if (tag == MarkEvent.Answer) splitLabels(mark, list) else mark
        if (finish) settled.isFinishing = true
        if (events.value !== list) events.value = list
        refreshListFor(listOf(first, list.lastOrNull()?.index))
        return settled
    }

    /** Splits label blocks out of an answer row; returns the row later text continues. */
    private fun splitLabels(start: MarkEvent, list: MutableList<MarkEvent>): MarkEvent {
        var cur = start
        while (true) {
            if (cur.isLabelType()) {
                val end = cur.getEndLabel() ?: return cur
                val i = cur.content.indexOf(end)
                if (i < 0) return cur
                val rest = cur.content.substring(i + end.length)
                cur.content = cur.content.substring(0, i + end.length)
                cur.isFinishing = true
                cur.initTypeData()
                cur = MarkEvent.getEvent(list.size, MarkEvent.Answer, rest).also {
                    it.answer = cur.answer
                    it.isHistory = cur.isHistory
                    list.add(it)
                }
            } else {
                var at = -1
                var label: String? = null
                MarkEvent.getStartLabels().forEach { l ->
                    val i = cur.content.indexOf(l)
                    if (i >= 0 && (at < 0 || i < at)) {
                        at = i
                        label = l
                    }
                }
                if (at < 0) return cur
                val type = MarkEvent.getLabelType(label) ?: return cur
                val tail = cur.content.substring(at)
                cur.content = cur.content.substring(0, at)
                cur = MarkEvent.getEvent(list.size, MarkEvent.Answer, tail, type).also {
                    it.answer = cur.answer
                    it.isHistory = cur.isHistory
                    list.add(it)
                }
            }
        }
    }

    /**
     * Ends the thinking part of the current answer: its think rows are marked finished. stop also
     * collapses them, as when the user stops the answer.
     */
    fun finishThinking(stop: Boolean) {
        val answer = lastAnswer ?: return
        val changed = mutableListOf<Int?>()
        events.value?.forEach {
            if (it.answer === answer && (it.event == MarkEvent.ThinkNode || it.event == MarkEvent.ThinkAnswer)
                && !it.isFinishing
            ) {
                it.isFinishing = true
                changed.add(it.index)
            }
        }
        events.value?.lastOrNull { it.answer === answer && it.event == MarkEvent.ThinkNode }?.isLastNode = true
        if (!answer.isFinishThink) {
            answer.isFinishThink = true
        }
        if (stop) answer.isClosingThink = true
        if (changed.isNotEmpty()) refreshListFor(changed)
    }

    fun updateThinkState(finish: Boolean, answer: MarkEvent.AnswerData?, closing: Boolean) {
        answer ?: return
        answer.isFinishThink = finish
        answer.isClosingThink = closing
        refreshListFor(events.value?.filter { it.answer === answer }?.map { it.index } ?: emptyList())
    }

    /**
     * Moves the markdown tables of the current answer's text rows into rows of their own
     * (MarkEvent.Table), so that each table gets the table layout.
     */
    fun mergeTableEndFor(refresh: Boolean) {
        val list = events.value ?: return
        val answer = lastAnswer ?: return
        val out = mutableListOf<MarkEvent>()
        var split = false
        list.forEach { e ->
            if (e.answer === answer && e.itemType == MarkEvent.Answer && MarkWonUtils.TABLE_DIVIDER_REGEX.containsMatchIn(e.content)) {
                val parts = splitTables(e.content)
                if (parts.size > 1 || parts.firstOrNull()?.first == true) {
                    split = true
                    parts.forEach { (table, text) ->
                        if (text.isNotBlank()) {
                            out.add(MarkEvent.getEvent(0, MarkEvent.Answer, text, if (table) MarkEvent.Table else MarkEvent.Answer).also {
                                it.answer = e.answer
                                it.isHistory = e.isHistory
                                it.isFinishing = e.isFinishing
                            })
                        }
                    }
                    return@forEach
                }
            }
            out.add(e)
        }
        if (!split) return
        list.clear()
        list.addAll(out)
        reindex(list)
        events.value = list
        if (refresh) chatAdapter?.notifyDataSetChanged()
    }

    /** Lines of a table (|...|) become table blocks; the rest stays text. Pairs of (isTable, text). */
    private fun splitTables(content: String): List<Pair<Boolean, String>> {
        val parts = mutableListOf<Pair<Boolean, StringBuilder>>()
        content.split("\n").forEach { line ->
            val table = MarkWonUtils.TABLE_END_REGEX.matches(line)
            val lastPart = parts.lastOrNull()
            if (lastPart == null || lastPart.first != table) {
                parts.add(table to StringBuilder(line))
            } else {
                lastPart.second.append('\n').append(line)
            }
        }
        // A block of "|" lines without a divider row is no table.
        return parts.map { (table, text) ->
            (table && MarkWonUtils.TABLE_DIVIDER_REGEX.containsMatchIn(text.toString() + "\n")) to text.toString()
        }
    }

    /**
     * Handles one event of the answer stream (see stubs/server/README.md): answerInfo carries the
     * ids, thinkNode / reasoning the thinking, answer the markdown text, additional the matched
     * securities, chatInfoResponse the end of the chat turn.
     */
    fun processDataFor(msg: EventSourceMessage, isNew: Boolean = true) {
        val answer = lastAnswer ?: return
        if (!isNew && msg.event == "answerInfo" && answer.answerId != null && answer.answerId != msg.answerId) return
        try {
            when (msg.event) {
                "answerInfo" -> {
                    val info = GsonUtils.fromJson(msg.data, AnswerInfoData::class.java) ?: return
                    if (info.chat_id.isValidText()) {
                        answer.chatId = info.chat_id
                        currentChatId = info.chat_id
                    }
                    if (info.question_id.isValidText()) answer.questionId = info.question_id
                    if (info.answer_id.isValidText()) answer.answerId = info.answer_id
                    if (isNew && hasTheme() && info.chat_status != "done") addIdeaHistoryFor(answer.query, info)
                    if (info.chat_status == "done") {
                        finishThinking(false)
                    }
                }

                "thinkNode" -> {
                    val data = GsonUtils.fromJson(msg.data, AnswerData::class.java) ?: return
                    val content = data.choices.joinToString("", transform = ContentSelector)
                    val isFirst = lastEvent?.event == MarkEvent.ChatStart
                    val mark = createEventFor(content = content, tag = MarkEvent.ThinkNode, finish = false)
                    if (isFirst) mark?.isFirstNode = true
                }

                "reasoning" -> {
                    val data = GsonUtils.fromJson(msg.data, AnswerData::class.java) ?: return
                    val content = data.choices.joinToString("", transform = ReasoningContentSelector)
                    if (content.isNotEmpty()) createEventFor(content = content, tag = MarkEvent.ThinkAnswer, finish = false)
                }

                "answer", "fastAnswer", "message" -> {
                    val data = GsonUtils.fromJson(msg.data, AnswerData::class.java) ?: return
                    val content = data.choices.joinToString("", transform = ContentSelector)
                    if (content.isNotEmpty()) {
                        finishThinking(false)
                        createEventFor(content = content, tag = MarkEvent.Answer, finish = false)
                        speakIfEnabled(content)
                    }
                }

                "additional" -> {
                    val data = GsonUtils.fromJson(msg.data, AdditionalResponseData::class.java) ?: return
                    if (data.answer_id.isValidText()) answer.answerId = data.answer_id
                    answer.matchedList = data.sec_matched?.toList()
                    MarkWonUtils.getInstance().addMatchedData(answer.answerId, answer.matchedList)
                    refreshListFor(events.value?.filter { it.answer === answer }?.map { it.index } ?: emptyList())
                }

                "chatInfoResponse" -> {
                    messageLiveData.postValue(answer.chatTime)
                }
            }
        } catch (e: Exception) {
            LogUtils.e("ChatViewModel", "processDataFor ${msg.event}: $e")
        }
    }

    private fun speakIfEnabled(content: String) {
        try {
            if (AliTtsFactory.get().ttsEnabled && historyLoading.value != true) {
                AliTtsFactory.get().startAI(content)
            }
        } catch (e: IllegalStateException) {
            // No TTS manager set up.
        }
    }

    /**
     * The answer is complete: thinking ends, tables get their rows, the end row (question kept for
     * the menu) is added and the answer's reports and related questions are loaded.
     */
    fun startNewQuery() {
        val answer = lastAnswer
        finishThinking(false)
        mergeTableEndFor(false)
        events.value?.forEach { if (it.answer === answer && it.event == MarkEvent.Answer) it.isFinishing = true }
        appendEventFor(null, true, answer?.query ?: "", MarkEvent.ChatEnd)
        answering.setValueIfChanged(false)
        historyLoading.setValueIfChanged(false)
        loadChatReportFor(answer)
        loadRelatedQuestions(answer)
        chatAdapter?.notifyDataSetChanged()
        events.refreshValue()
        val done = onQueryComplete
        onQueryComplete = null
        done?.invoke()
    }

    /** Rebinds the rows at these indices (nulls are skipped); a range between two is rebound whole. */
    fun refreshListFor(indices: List<Int?>) {
        val a = chatAdapter ?: return
        val valid = indices.filterNotNull()
        if (valid.isEmpty()) return
        if (valid.size == 2 && valid[1] > valid[0]) {
            a.notifyItemRangeChanged(valid[0], valid[1] - valid[0] + 1)
        } else {
            valid.forEach { a.notifyItemChanged(it) }
        }
    }

    /**
     * A run of the chat's idea (themeId) is kept as one of the idea's data; the idea's screen
     * follows it through StateAIViewModel.ideaDataLiveData.
     */
    private fun addIdeaHistoryFor(query: String?, info: AnswerInfoData) {
        val body = RequestBodyUtils.toRequestBody(
            GsonUtils.toJson(
                mapOf(
                    "answer_content" to "", "query_content" to query, "theme_id" to themeId,
                    "chat_id" to info.chat_id, "question_id" to info.question_id, "answer_id" to info.answer_id
                )
            )
        )
        val ref = Ref.ObjectRef<Disposable?>()
        ref.element = ApiClient.getInstance().getAiIdeaApi()
            .addIdeaHistory(body)
            .anyData()
            .compose(RxSchedulers.io_computation())
            .subscribe(IdeaDataObserver(ref), AddIdeaHistoryErrorHandler(ref))
    }

    /** Loads the stored turns of a chat and replays them; a running answer is followed on. */
    fun loadHistoryChat(chatId: String?, owner: LifecycleOwner?, refresh: Boolean = true) {
        if (!chatId.isValidText()) return
        val lifecycleOwner = owner ?: return
        if (refresh) clearChat(false)
        currentChatId = chatId
        historyLoading.setValueIfChanged(true)
        val ref = Ref.ObjectRef<Disposable?>()
        ref.element = ApiClient.getInstance().getChatApi()
            .getHistoryDetails(chatId!!, AI_APP_ID)
            .anyData()
            .compose(RxSchedulers.io_computation())
            .subscribe(HistoryChatObserver(ref, this, refresh, chatId, lifecycleOwner), HistoryChatErrorHandler(ref))
    }

    /** An idea's recommended run: its stored question and answer, shown as one finished turn. */
    fun loadHistoryRecommend(data: IdeaDataBean?) {
        data ?: return
        val query = data.query_content ?: data.theme_target ?: ""
        val answer = createAnswerFor(query)
        answer.chatId = data.chat_id
        answer.questionId = data.question_id
        answer.answerId = data.answer_id
        answer.chatTime = data.insert_time
        answer.isFinishThink = true
        answer.isClosingThink = true
        answer.isRecommend = true
        appendEventFor(null, false, query, MarkEvent.ChatStart)
        data.answer_content?.takeIf { it.isValidText() }?.let {
            createEventFor(content = it, tag = MarkEvent.Answer, finish = false)
        }
        mergeTableEndFor(false)
        appendEventFor(null, true, query, MarkEvent.ChatEnd)
        chatAdapter?.notifyDataSetChanged()
    }

    fun clearChat(refresh: Boolean = true) {
        answers.clear()
        currentChatId = null
        onQueryComplete = null
        val list = events.value ?: mutableListOf()
        list.clear()
        events.value = list
        MarkWonUtils.getInstance().cleanFootNoteCache()
        MarkWonUtils.getInstance().cleanMatchedCache()
        if (refresh) chatAdapter?.notifyDataSetChanged()
    }

    /** The idea's subject row at the top of an idea chat. */
    fun addTopicEvent(topic: IdeaBean.TopicInfo?) {
        topic ?: return
        val mark = appendEventFor(null, true, topic.name ?: "", MarkEvent.IdeaTopic)
        mark.topicData = topic
        chatAdapter?.notifyDataSetChanged()
    }

    /** The idea's directive row at the top of an idea chat. */
    fun addSearchLabel(label: String?) {
        if (!label.isValidText()) return
        appendEventFor(null, true, label!!, MarkEvent.IdeaDire)
        chatAdapter?.notifyDataSetChanged()
    }

    fun stopPlayingAnswer() {
        answers.forEach { it.isPlaying = false }
        playAnswerId = null
        try {
            AliTtsFactory.get().stopAI()
        } catch (e: IllegalStateException) {
            // No TTS manager set up.
        }
        chatAdapter?.notifyDataSetChanged()
    }

    /** The report list ("参考资料") of an answer, keyed by its answer id. */
    fun loadChatReportFor(answer: MarkEvent.AnswerData?) {
        val answerId = answer?.answerId ?: return
        val ref = Ref.ObjectRef<Disposable?>()
        ref.element = ApiClient.getInstance().getAiIdeaApi()
            .getChatReport(answerId)
            .anyData()
            .compose(RxSchedulers.io_computation())
            .subscribe(RelatedReportsObserver(ref, answer, this), RelatedReportsErrorHandler(ref))
    }

    fun loadRelatedQuestions(answer: MarkEvent.AnswerData?) {
        answer?.chatId ?: return
        val body = RequestBodyUtils.toRequestBody(
            GsonUtils.toJson(
                mapOf(
                    "chat_id" to answer.chatId,
                    "question_id" to answer.questionId,
                    "answer_id" to answer.answerId,
                    "query" to answer.query
                )
            )
        )
        val ref = Ref.ObjectRef<Disposable?>()
        ref.element = ApiClient.getInstance().getChatApi()
            .getRelatedQuestions(body)
            .anyData()
            .compose(RxSchedulers.io_computation())
            .subscribe(RelatedQuestionsObserver(ref, answer, this), RelatedQuestionsErrorHandler(ref))
    }

    /** likeType 1 like, 2 dislike (then the feedback dialog opens). */
    fun setAnswerLike(event: MarkEvent?, likeType: Int) {
        val answer = event?.answer ?: return
        val body = RequestBodyUtils.toRequestBody(
            GsonUtils.toJson(mapOf("chat_id" to answer.chatId, "answer_id" to answer.answerId, "like_type" to likeType))
        )
        val ref = Ref.ObjectRef<Disposable?>()
        ref.element = ApiClient.getInstance().getChatApi()
            .setAnswerLike(body)
            .anyData()
            .compose(RxSchedulers.io_computation())
            .subscribe(SetAnswerLikeObserver(ref, event, likeType, this), DisposeOnErrorHandler(ref))
    }

    fun cancelAnswerLike(event: MarkEvent?) {
        val answer = event?.answer ?: return
        val body = RequestBodyUtils.toRequestBody(
            GsonUtils.toJson(mapOf("chat_id" to answer.chatId, "answer_id" to answer.answerId))
        )
        val ref = Ref.ObjectRef<Disposable?>()
        ref.element = ApiClient.getInstance().getChatApi()
            .removeAnswerLike(body)
            .anyData()
            .compose(RxSchedulers.io_computation())
            .subscribe(CancelLikeObserver(ref, event, this), DisposeOnErrorHandler(ref))
    }

    fun submitFeedback(event: MarkEvent?, content: String, types: List<String>) {
        val answer = event?.answer ?: return
        val body = RequestBodyUtils.toRequestBody(
            GsonUtils.toJson(
                mapOf(
                    "chat_id" to answer.chatId,
                    "answer_id" to answer.answerId,
                    "content" to content,
                    "feed_type" to types.joinToString(",")
                )
            )
        )
        val ref = Ref.ObjectRef<Disposable?>()
        ref.element = ApiClient.getInstance().getChatApi()
            .setAnswerFeed(body)
            .anyData()
            .compose(RxSchedulers.io_computation())
            .subscribe(SubmitFeedbackObserver(ref), DisposeOnErrorHandler(ref))
    }

    /** The idea of this chat (themeId); callback gets null when there is none. */
    fun getIdeaInfo(callback: (IdeaBean?) -> Unit) {
        val id = themeId
        if (!id.isValidText()) {
            callback(null)
            return
        }
        val ref = Ref.ObjectRef<Disposable?>()
        ref.element = ApiClient.getInstance().getAiIdeaApi()
            .getIdeaInfo(id!!)
            .anyData()
            .compose(RxSchedulers.io_computation())
            .subscribe(IdeaCallbackObserver(ref, callback), IdeaInfoErrorHandler(ref))
    }

    /**
     * Shares the picked rows (ShareWindow's items): 7 draws them into one picture (goToShareInfo
     * below); 0 and 1 send the answer's share page to a WeChat chat or the moments, 3 copies its
     * link, once the server has stored the shared question and answer under a share id.
     */
    fun goToShareInfo(
        activity: AppCompatActivity?, view: RecyclerView?, list: List<MarkEvent>?, shareType: Int,
        chatId: String?, chatTime: String?, question: String?, answerText: String?
    ) {
        activity ?: return
        val action: (String) -> Unit = when (shareType) {
            7 -> {
                activity.lifecycleScope.launch { goToShareInfo(view, activity, list.orEmpty().toMutableList(), chatTime ?: "", chatId ?: "") }
                return
            }
            0 -> ShareSessionAction(activity, question ?: "", answerText ?: "")
            1 -> ShareTimelineAction(activity, question ?: "", answerText ?: "")
            3 -> CopyShareTextAction(question ?: "")
            else -> return
        }
        val body = RequestBodyUtils.toRequestBody(
            GsonUtils.toJson(mapOf("chat_id" to chatId, "question" to question, "answer" to answerText))
        )
        val ref = Ref.ObjectRef<Disposable?>()
        ref.element = ApiClient.getInstance().getAiIdeaApi()
            .addShareMsg(body = body)
            .anyData()
            .compose(RxSchedulers.io_computation())
            .subscribe(ShareIdCallbackObserver(ref) { id -> id?.let(action) }, ShareMsgErrorHandler(ref))
    }

    /** The rows of list that LongBitmapGenerator keeps, as one picture; null when none draws. */
    suspend fun generateLongBitmap(view: RecyclerView?, list: MutableList<MarkEvent>): Bitmap? {
        val recyclerView = view ?: return null
        val adapter = recyclerView.adapter ?: return null
        val width = Ref.IntRef().apply { element = recyclerView.width }
        return LongBitmapGenerator(
            list, adapter, recyclerView, width, recyclerView.layoutManager as? LinearLayoutManager, this,
            recyclerView, mutableListOf(), Ref.IntRef(), Color.WHITE, 0f
        ).invoke()
    }

    /** Cuts text to at most maxBytes bytes of UTF-8, never inside a character. */
    fun truncateUtf8(text: String?, maxBytes: Int): String {
        if (text == null) return ""
        if (text.toByteArray(Charsets.UTF_8).size <= maxBytes) return text
        val sb = StringBuilder()
        var bytes = 0
        var i = 0
        while (i < text.length) {
            val cp = text.codePointAt(i)
            val s = String(Character.toChars(cp))
            val n = s.toByteArray(Charsets.UTF_8).size
            if (bytes + n > maxBytes) break
            sb.append(s)
            bytes += n
            i += Character.charCount(cp)
        }
        return sb.toString()
    }

    private fun reindex(list: MutableList<MarkEvent>) {
        list.forEachIndexed { i, e -> e.index = i }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> Observable<BaseResponse<T>>.anyData(): Observable<BaseResponse<Any>> =
        this as Observable<BaseResponse<Any>>

    override fun onCleared() {
        super.onCleared()
        chatAdapter = null
        inputPanel = null
    }

    /** Wraps a function as an Observer; two wrappers of one function are equal. */
    class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T> {
        override fun onChanged(value: T) {
            function(value)
        }

        override fun equals(other: Any?): Boolean = other is FunctionObserver<*> && other.function == function

        override fun hashCode(): Int = function.hashCode()
    }

    companion object {
        const val DEFAULT_LINKED_TYPE = "2,11,15,100003,16,5,19,100001,100002,90000,4,14,17,13,12,18"

        /** The app id the history endpoints take. */
        const val AI_APP_ID = "159"

        fun processDataFor(model: ChatViewModel, msg: EventSourceMessage) = model.processDataFor(msg, true)

        fun refreshListFor(model: ChatViewModel, indices: List<Int?>) = model.refreshListFor(indices)

        fun startNewQueryFor(model: ChatViewModel) = model.startNewQuery()

        /** Draws a laid-out view into a bitmap of the given width; null when it has no height. */
        fun captureViewStatic(model: ChatViewModel, view: View, width: Int, measure: Boolean): Bitmap? {
            if (measure) {
                view.measure(
                    View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                view.layout(0, 0, view.measuredWidth, view.measuredHeight)
            }
            val h = view.height.takeIf { it > 0 } ?: view.measuredHeight
            if (width <= 0 || h <= 0) return null
            val bitmap = Bitmap.createBitmap(width, h, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            return bitmap
        }

        /** Stacks top, the rows and bottom into one bitmap on a rounded background. */
        fun mergeBitmapsFor(
            model: ChatViewModel,
            bitmaps: List<Bitmap>,
            height: Int,
            width: Int,
            backgroundColor: Int,
            cornerRadius: Float,
            top: Bitmap?,
            bottom: Bitmap?
        ): Bitmap? {
            val total = height + (top?.height ?: 0) + (bottom?.height ?: 0)
            if (width <= 0 || total <= 0) return null
            val result = Bitmap.createBitmap(width, total, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(result)
            val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = backgroundColor }
            canvas.drawRoundRect(RectF(0f, 0f, width.toFloat(), total.toFloat()), cornerRadius, cornerRadius, paint)
            var y = 0f
            top?.let {
                canvas.drawBitmap(it, 0f, y, null)
                y += it.height
            }
            bitmaps.forEach {
                canvas.drawBitmap(it, 0f, y, null)
                y += it.height
            }
            bottom?.let { canvas.drawBitmap(it, 0f, y, null) }
            return result
        }
    }
}
