/*
 * Streams chat answers from a server-sent-event endpoint, keeps track of each running request so
 * it can be cancelled, and passes every event to a callback on the main thread. The shared
 * instance must get a ChatConfig through initialize before parseEventStreamWithCallback is called,
 * or that call throws. parseEventStreamWithCallback launches a coroutine that registers an
 * ActiveSession under a generated local id, collects the flow built by parseEventStream and
 * removes the session when it ends. parseEventStream posts the body, reads the stream line by
 * line, records chat, question and answer ids from answerInfo events, reports progress to
 * ChatMemoryCacheUtils and reconnects after I/O failures. cancelChatStream cancels a session's job
 * and posts its stored ids to a given URL.
 */
package com.zalvarex.ai_shared.service

import com.zalvarex.ai_shared.createStreamingHttpClient
import com.zalvarex.ai_shared.config.ChatConfig
import com.zalvarex.ai_shared.model.EventSourceMessage
import com.zalvarex.ai_shared.utils.ChatMemoryCacheUtils
import io.ktor.client.HttpClient
import io.ktor.client.network.sockets.ConnectTimeoutException
import io.ktor.client.request.*
import io.ktor.client.statement.*
import io.ktor.http.*
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.readUTF8Line
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class ChatService private constructor() {
    private val client: HttpClient = createStreamingHttpClient()
    /**
     * Stays null until initialize runs; without it parseEventStreamWithCallback throws and
     * cancelChatStream silently returns.
     */
    private var config: ChatConfig? = null
    /**
     * Only used as the trailing part of generated local ids.
     */
    private var requestCount = 0

    /**
     * Keyed by local id and read or written only while holding mapMutex; an entry lives from
     * stream start until the stream ends or is cancelled.
     */
    private val activeSessions = mutableMapOf<String, ActiveSession>()
    private val mapMutex = Mutex()

    /**
     * chatId and questionId stay null until the stream's first answerInfo event has been reported.
     */
    private data class ActiveSession(
        val job: Job, var chatId: String? = null, var questionId: String? = null
    )

    companion object {
        // The default lazy mode is synchronized, so concurrent first calls to getInstance share
        // one instance.
        private val INSTANCE: ChatService by lazy { ChatService() }

        fun getInstance(): ChatService = INSTANCE
    }

    /**
     * parseEventStreamWithCallback invokes every method here on Dispatchers.Main; onComplete and
     * onError receive the session's recorded chat id, which may be null.
     */
    interface ChatStreamCallback {
        fun onMessage(message: EventSourceMessage)
        fun onComplete(chatId: String?)
        fun onError(error: Exception, chatId: String?)
    }

    /**
     * Running streams keep the config they read at start, so replacing it only affects later
     * calls.
     */
    fun initialize(chatConfig: ChatConfig) {
        this.config = chatConfig
    }

    // 辅助函数：从 JSON 文本中提取指定字段的字符串值，找不到时返回空串
    private fun extractField(data: String, key: String): String {
        // Matches only a quoted value written with no space after the colon. Example: with key
        // chat_id and data {"chat_id":"c1","n":2} the value runs from after the opening quote to
        // the next quote, giving c1; a numeric or missing value gives "".
        val searchStr = "\"$key\":\""
        val startIdx = data.indexOf(searchStr)
        if (startIdx == -1) return ""

        val valueStart = startIdx + searchStr.length
        val valueEnd = data.indexOf("\"", valueStart)
        if (valueEnd == -1) return ""

        return data.substring(valueStart, valueEnd)
    }

    private fun parseEventStream(
        url: String,
        authToken: String,
        appId: String,
        jsonBody: String,
        query: String,
        onIdsUpdated: (String, String) -> Unit
    ): Flow<EventSourceMessage> = flow {
        // These variables live outside the retry loop, so a reconnect can resume with the ids seen
        // before the failure.
        var lastProcessedId: String? = null
        var currentChatId: String? = null
        var currentQuestionId: String? = null
        var currentAnswerId: String? = null
        var retryCount = 0
        val maxRetries = 10
        // Set to false only when the response channel is found closed, which ends the loop without
        // an error.
        var shouldRetry = true

        // 自动对齐 JSON 基础格式
        val initialBody = jsonBody

        while (shouldRetry && retryCount <= maxRetries) {
            try {
                val currentPayload =
                    if (lastProcessedId != null && currentChatId != null) {
                        val addition =
                            """"chat_id":"$currentChatId","question_id":"$currentQuestionId""""
                        val trimmed = initialBody.trim()
                        if (trimmed.endsWith("}")) {
                            "${trimmed.substring(0, trimmed.length - 1)},$addition}"
                        } else initialBody
                    } else initialBody

                // execute keeps the response open for the lambda, so the body is read as a stream
                // inside it.
                client.prepareRequest {
                    this.url(url)
                    method = HttpMethod.Post
                    headers {
                        append("Authorization", "Bearer $authToken")
                        append(HttpHeaders.ContentType, "application/json")
                        append(HttpHeaders.Accept, "text/event-stream")
                        append("X-Sntp-Ai-App-Id", appId)
                        append(HttpHeaders.CacheControl, "no-cache")
                        append(HttpHeaders.Connection, "keep-alive")
                        append("Keep-Alive", "timeout=3600")

                        // Resume headers are added only once an id other than -1 has been seen.
                        if (lastProcessedId != null) {
                            append("Last-Event-Id", lastProcessedId!!)
                            append("chat_id", currentChatId ?: "")
                        }
                    }
                    setBody(currentPayload)
                }.execute { response ->
                    val channel: ByteReadChannel = response.bodyAsChannel()
                    var currentEvent: String? = null
                    var currentId: String? = null

                    // 检查流是否已经关闭
                    if (channel.isClosedForRead) {
                        // An already closed body produces no messages and ends the retry loop
                        // normally.
                        shouldRetry = false
                        return@execute
                    }

                    while (true) {
                        // A null line is skipped, and the closed check below then ends the read
                        // loop.
                        val line = channel.readUTF8Line()
                        if (line != null) {
                            // A line holding both code and message keys is taken as an error; a
                            // plain Exception is not retried by the catch below and reaches the
                            // caller.
                            if (line.contains("{\"code\"") && line.contains("\"message\"")) {
                                throw Exception("Server Error: $line")
                            }
                            if (line.startsWith("id:")) {
                                currentId = line.substringAfter("id:").trim()
                                // An id of -1 is still attached to the next message but is never
                                // used for resuming.
                                if (currentId != "-1") lastProcessedId = currentId
                            } else if (line.startsWith("event:")) {
                                // The event name persists across lines, so every later data line
                                // is tagged with it until the next event line.
                                currentEvent = line.substringAfter("event:").trim()
                            } else if (line.startsWith("data:")) {
                                val jsonData = line.substringAfter("data:").trim()

                                // The [DONE] marker is dropped without emitting; reading continues
                                // until the channel closes.
                                if (jsonData != "[DONE]") {
                                    if (currentEvent == "answerInfo") {
                                        // extractField returns "" for a missing key, so after an
                                        // answerInfo event these ids are never null.
                                        currentChatId = extractField(jsonData, "chat_id")
                                        currentQuestionId = extractField(jsonData, "question_id")
                                        currentAnswerId = extractField(jsonData, "answer_id")

                                        // 回调给上层记录，方便取消任务时使用
                                        onIdsUpdated(currentChatId ?: "", currentQuestionId ?: "")
                                        ChatMemoryCacheUtils.markStarted(
                                            currentChatId ?: "",
                                            query,
                                            currentQuestionId ?: ""
                                        )
                                    }

                                    if (currentEvent == "chatInfoResponse") {
                                        // The chat is marked finished here, and the message is
                                        // still emitted below.
                                        ChatMemoryCacheUtils.markFinished(currentChatId)
                                    }

                                    val data = EventSourceMessage(
                                        event = currentEvent ?: "",
                                        data = jsonData,
                                        id = currentId ?: "",
                                        chatId = currentChatId,
                                        questionId = currentQuestionId,
                                        answerId = currentAnswerId
                                    )

                                    ChatMemoryCacheUtils.onMessageReceived(currentChatId ?: "", data)
                                    // emit suspends until the collector has delivered the message
                                    // on the main thread, so slow callbacks slow the reading.
                                    emit(data)
                                }
                            }
                        }

                        // 循环执行完读取第一个echo后如果关闭读取了，则直接结束
                        if (channel.isClosedForRead) {
                            shouldRetry = false
                            break
                        }
                    }
                }
            } catch (e: Exception) {
                // Only timeouts and I/O errors are retried, with a linear back-off, so the third
                // retry waits 3 s. Cancellation and server errors are rethrown. With maxRetries =
                // 10 and the <= check, at most 11 attempts are made. The last attempt's error is
                // rethrown, so the caller gets onError.
                when (e) {
                    is SocketTimeoutException, is ConnectTimeoutException, is IOException -> {
                        retryCount++
                        if (retryCount > maxRetries) throw e
                        delay(retryCount * 1000L)
                    }

                    else -> {
                        throw e
                    }
                }
            }
        }
    }

    /**
     * 发起流式对话，返回本地请求 ID（可用于取消）
     * @param query
     * @param body
     * @param callback
     */
    fun parseEventStreamWithCallback(
        query: String,
        body: String,
        callback: ChatStreamCallback?
    ): String {
        // Example: a random value of 42 and a count of 3 give ai_req_42_3.
        requestCount++
        val localId = "ai_req_${Random.nextInt(10000)}_${requestCount}"
        val cfg = this.config ?: throw IllegalStateException("请先初始化配置")

        // A fresh scope per request, tied to no caller lifecycle; only cancelChatStream or the
        // stream's own end stops it.
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        // UNDISPATCHED runs on the calling thread up to the first suspension, so when the mutex is
        // free the session is registered before localId is returned.
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            mapMutex.withLock {
                activeSessions[localId] =
                    ActiveSession(coroutineContext[Job]!!)
            }

            try {
                parseEventStream(
                    url = cfg.url,
                    authToken = cfg.authToken,
                    appId = cfg.appId,
                    jsonBody = body,
                    query = query,
                    onIdsUpdated = { cId, qId ->
                        launch {
                            // Runs as a child coroutine so the flow is not suspended on the mutex;
                            // the ids reach the map slightly after the event.
                            mapMutex.withLock {
                                activeSessions[localId]?.apply {
                                    chatId = cId
                                    questionId = qId
                                }
                            }
                        }
                    }
                ).collect {
                    withContext(Dispatchers.Main) {
                        callback?.onMessage(it)
                    }
                }
                // The chat id comes from the session entry filled by onIdsUpdated, not from the
                // flow's local state.
                val doneChatId = mapMutex.withLock { activeSessions[localId]?.chatId }
                withContext(Dispatchers.Main) {
                    callback?.onComplete(doneChatId)
                    ChatMemoryCacheUtils.markFinished(doneChatId)
                }
            } catch (e: Exception) {
                // Cancellation from cancelChatStream ends the stream without any callback.
                if (e !is CancellationException) {
                    val errChatId = mapMutex.withLock { activeSessions[localId]?.chatId }
                    withContext(Dispatchers.Main) {
                        callback?.onError(e, errChatId)
                        ChatMemoryCacheUtils.markFinished(errChatId)
                    }
                }
            } finally {
                mapMutex.withLock {
                    // Removes the entry only if it still belongs to this job, since
                    // cancelChatStream may already have removed it.
                    if (activeSessions[localId]?.job == coroutineContext[Job]) {
                        activeSessions.remove(localId)
                    }
                }
            }
        }
        return localId
    }

    fun cancelChatStream(
        localId: String,
        url: String,
    ) {
        val cfg = this.config ?: return
        CoroutineScope(Dispatchers.IO).launch {
            var targetChatId: String? = null
            var targetQuestionId: String? = null
            // The ids are read and the job cancelled under the lock, so the stream's finally block
            // finds the entry gone.
            mapMutex.withLock {
                val session = activeSessions[localId]
                if (session != null) {
                    targetChatId = session.chatId
                    targetQuestionId = session.questionId
                    ChatMemoryCacheUtils.markFinished(targetChatId)
                    session.job.cancel()
                    activeSessions.remove(localId)
                }
            }

            // An unknown local id, or a session cancelled before any answerInfo event, gets only
            // the local cancellation and no server request.
            if (!targetChatId.isNullOrBlank()) {
                // Errors from this request are caught and ignored; the local job has already been
                // cancelled either way.
                try {
                    val response: HttpResponse = client.prepareRequest {
                        this.url(url)
                        method = HttpMethod.Post
                        headers {
                            append("Authorization", "Bearer ${cfg.authToken}")
                            append(HttpHeaders.ContentType, "application/json")
                        }
                        // A null question id is written by the string template as the text null.
                        setBody("""{"chat_id":"$targetChatId","question_id":"$targetQuestionId"}""")
                    }.execute()
                    println("Close Response: $response")
                } catch (e: Exception) {
                }
            }
        }
    }
}
