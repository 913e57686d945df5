/*
 * Starts and cancels streaming AI chat requests through the shared ChatService, and keeps per-chat
 * stream ids so a running answer can later be closed by chat id. startStream builds a JSON request
 * body and hands it to the service with a callback. That callback forwards each message to
 * onCollect and records the stream id when an answerInfo event arrives. cancelStream looks that id
 * up and sends a manual close to the server. initService re-initializes the service with a config
 * whose URL carries the user token read at that moment, and getInstance shares one manager.
 */
package ai.chat

import app.ext.getOrDefaultSafe
import app.ui.log
import app.util.TokenLogin
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.dormelio.common.common.UserUtils
import com.dormelio.zt_new_common.net.observer.BaseResponse
import com.zalvarex.ai_shared.config.ChatConfig
import com.zalvarex.ai_shared.model.AiRequestBody
import com.zalvarex.ai_shared.model.EventSourceMessage
import com.zalvarex.ai_shared.model.Message
import com.zalvarex.ai_shared.model.Variables
import com.zalvarex.ai_shared.service.ChatService
import com.zalvarex.ai_shared.video.AliTtsFactory
import config.AppConfig

class ChatStreamManager {

    /**
     * Chat id to stream id, filled from answerInfo events in startStream and read by cancelStream;
     * entries are overwritten per chat and never removed here.
     */
    private val normalStreamIds = mutableMapOf<String, String>()
    private val variantStreamIds = mutableMapOf<String, String>()
    private val TAG = "${ChatStreamManager::class.java.simpleName}_TAG"

    /**
     * Returns without calling either callback when the user is not logged in or query is empty, so
     * callers waiting on onComplete must handle those cases themselves.
     */
    fun startStream(
        isNormalStream:Boolean,
        sessionId: String?,
        questId: String?,
        answerId: String?,
        isVariant: Boolean,
        query: String,
        variableType:Int,
        linkedType:String,
        cParams:String,
        isNoTemplate:Boolean,
        onCollect: (EventSourceMessage) -> Unit,
        onComplete: () -> Unit
    ) {
        LogUtils.d(TAG, "startStream() called with: chatId = $sessionId, questionId = $questId, answerId = $answerId, isVariant = $isVariant, query = $query")

        if (!UserUtils.isLogin()) return

        if (query.isEmpty()) return

        val messages: List<Message> = listOf(Message(role = "user", content = query))
        // isVariant picks the action sent to the server: "variant" or "next".
        val variantType = if (isVariant) "variant" else "next"

        // When isNoTemplate is true the template id is sent as an empty string instead of C100001;
        // the arguments follow the Variables constructor's positional order.
        val variables = Variables(
            variableType, linkedType,1,
            if (isNoTemplate) "" else "C100001",
            cParams
        )

        // Null ids become empty strings, so the body always carries every field.
        val requestBody = AiRequestBody(
            chat_id = sessionId ?: "",
            action = variantType,
            last_question_id = questId ?: "",
            last_answer_id = answerId ?: "",
            messages = messages,
            variables = variables
        )

        val requestBodyJson = GsonUtils.toJson(requestBody)
        LogUtils.d("AI流请求参数$requestBodyJson")

        // Declared before the call so the callback can capture it. It is only set once
        // parseEventStreamWithCallback returns, so messages delivered before that see null and
        // record no stream id.
        var streamId :String? = null


        streamId =
            initService(isNormalStream)
                .parseEventStreamWithCallback(
                    query = query,
                    body = requestBodyJson,
                    callback = object : ChatService.ChatStreamCallback {
                        override fun onMessage(message: EventSourceMessage) {
                            log(TAG, message.toString())
                            // Messages without a chatId are dropped entirely and never reach
                            // onCollect.
                            val sid = message.chatId  ?: return

                            // Only answerInfo events store the stream id, keyed by the message's
                            // chat id; a later answerInfo for the same chat overwrites the entry.
                            if (message.event == "answerInfo") {
                                if(streamId!=null) {
                                    if (isNormalStream) {
                                        variantStreamIds[sid] = streamId!!
                                    } else {
                                        normalStreamIds[sid] = streamId!!
                                    }

                                }
                            }
                            onCollect(message)
                        }

                        override fun onError(error: Exception, data: String?) {
                            LogUtils.d(TAG, "onError() called : $error")
                            // Only an error whose text starts with '{' is parsed as a server
                            // response. Anything else is printed and then reported through
                            // onComplete, and a parse failure is swallowed. Parsed server
                            // errors never reach onComplete.
                            val errorMessageStr: Char? = error.toString().firstOrNull()
                            if (errorMessageStr == '{') {
                                // 捕获 token 失效，重新登录
                                try {
                                    val errorBody = GsonUtils.fromJson(error.toString(), BaseResponse::class.java)
                                    // On a successful re-login only the service is re-initialized
                                    // so later requests read the token again; the failed request
                                    // is not resent. A failed re-login logs the user out.
                                    if (errorBody.code == 1100) {
                                        // 1100 : token 失效
                                        TokenLogin.login(object : TokenLogin.LoginCallback {
                                            override fun onSuccess(userInfo: String?) {
                                                initService(isNormalStream)
                                            }

                                            override fun onFailure(msg: String?) {
                                                UserUtils.logout()
                                            }
                                        })
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            } else {
                                error.printStackTrace()
                                onComplete()
                            }
                        }

                        // Server-side completion and non-JSON errors both end in the caller's
                        // onComplete.
                        override fun onComplete(message: String?) {
                            LogUtils.d(TAG, "onComplete() called")
                            onComplete()
                        }
                    }
                )
    }

    /**
     * Does nothing for a null chat id or when no stream id was recorded for it, for example when
     * cancel comes before the first answerInfo event.
     */
    fun cancelStream(isVariant: Boolean, chatId: String?) {
        chatId ?: return

        // The close URL is built like the completions URL, with the current token appended as a
        // query parameter.
        val task = "sntpai/v1/chat/manual_close?token="
        val streamId = if (isVariant) variantStreamIds.getOrDefaultSafe(chatId, null) else normalStreamIds.getOrDefaultSafe(chatId, null)
        streamId ?: return

        val url = "${AppConfig.apiBaseUrl()}/$task${UserUtils.getToken()}"

        initService(isVariant).run {
            cancelChatStream(streamId, url)
        }

        // Speech is stopped only after the close request has been handed to the service; comparing
        // with true treats a null value as off.
        if (AliTtsFactory.get().isTtsEnabled.value == true) {
            AliTtsFactory.get().stopAI()
        }
    }

    /**
     * Both configs rebuild the URL from the token on every call, so no URL is kept between calls.
     */
    private fun createDefaultConfig(): ChatConfig {
        val task = "sntpai/v1/chat/completions?token="
        return ChatConfig(
            url = "${AppConfig.apiBaseUrl()}/$task${UserUtils.getToken()}",
            authToken = "DEFAULT_AGENT_KEY_PLACEHOLDER",
            appId = "DEFAULT_AGENT_KEY_PLACEHOLDER"
        )
    }

    private fun createVariantConfig(): ChatConfig {
        val task = "sntpai/v1/chat/completions?token="
        return ChatConfig(
            url = "${AppConfig.apiBaseUrl()}/$task${UserUtils.getToken()}",
            authToken = "VARIANT_AGENT_KEY_PLACEHOLDER",
            appId = "VARIANT_AGENT_KEY_PLACEHOLDER"
        )
    }

    /**
     * Every caller shares the one ChatService instance, and initialize is called on it each time
     * before it is returned.
     */
    fun initService(isNormal: Boolean): ChatService {
        val instance = ChatService.getInstance()
        val config = if (isNormal) createVariantConfig() else createDefaultConfig()
        instance.initialize(config)
        return instance
    }

    companion object {

        @Volatile
        private var INSTANCE: ChatStreamManager? = null

        /**
         * Double-checked locking: the volatile read skips the lock once set, and the second check
         * inside synchronized stops two threads from each creating a manager.
         */
        fun getInstance(): ChatStreamManager {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: ChatStreamManager().also { INSTANCE = it }
            }
        }

        /**
         * Maps full-width Chinese punctuation to ASCII counterparts one character to one, so text
         * can be converted with a per-character lookup.
         */
        val punctuationMap = mapOf(
            '，' to ',',
            '；' to ';',
            '。' to '.',
            '：' to ':',
            '！' to '!',
            '？' to '?',
            '“' to '"',
            '”' to '"',
            '‘' to '\'',
            '’' to '\'',
            '【' to '[',
            '】' to ']',
            '（' to '(',
            '）' to ')',
            '《' to '<',
            '》' to '>',
            '、' to ','
        )
    }
}
