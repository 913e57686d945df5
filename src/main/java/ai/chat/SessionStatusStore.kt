/*
 * Keeps one SessionStatus per chat id for the life of the process, holding the question, its id,
 * received messages, and LiveData for new messages and the running flag.
 */
package ai.chat

import androidx.lifecycle.MutableLiveData
import com.zalvarex.ai_shared.model.EventSourceMessage

object SessionStatusStore {

    data class SessionStatus(
        var userQuestion: String = "",
        var questId: String = "",
        val messages: MutableList<EventSourceMessage> = mutableListOf(),
        val newMessageEvent: MutableLiveData<EventSourceMessage> = MutableLiveData(),
        val isRunning: MutableLiveData<Boolean> = MutableLiveData(false)
    )

    // 使用 LinkedHashMap 管理会话，保持插入顺序
    private val sessionsByChatId = LinkedHashMap<String, SessionStatus>()

    fun getRunningLiveData(chatId: String): MutableLiveData<Boolean> {
       return getSession(chatId).isRunning
    }

    /**
     * getOrPut gives any unseen chat id a new empty status with isRunning false, so callers never
     * get null.
     */
    fun getSession(chatId: String): SessionStatus {
        return sessionsByChatId.getOrPut(chatId) {
            SessionStatus()
        }
    }
}
