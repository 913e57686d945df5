/*
 * Backs a chat history drawer. It loads paged history, groups entries under time headings and
 * deletes chats or idea sessions. It also fetches a notice flag into flagLiveData. getChatHistory
 * labels each record ("今天", "本周", "本月" or a year-and-month) and marks the first record of each
 * group. It uses timeTitleCache so that grouping carries across page boundaries. Each Rx call
 * stores its Disposable in a Ref.ObjectRef given to its observer, and the observer disposes it
 * after success or failure.
 */
package com.dormelio.common_ai.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingData
import app.api.ApiFactory
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.dormelio.common_ai.bean.ChatHistoryBean
import com.dormelio.zt_new_common.bean.CodeBean
import com.dormelio.zt_new_common.bean.FlagBean
import com.dormelio.zt_new_common.mvvm.extension.OnSubscribeCallback
import com.dormelio.zt_new_common.mvvm.extension.SubscribeErrorHandler
import com.dormelio.zt_new_common.mvvm.viewmodel.RefreshViewModel
import com.dormelio.zt_new_common.net.observer.BaseObserver
import app.ext.getOrDefaultSafe
import app.ext.parseDate
import app.ext.parseTimestamp
import app.ext.showToast
import app.helper.RxSchedulers
import app.helper.WeekdayUtils
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.flow.Flow
import net.RequestBodyUtils
import ai.service.ApiClient
import kotlin.jvm.internal.Ref
import java.util.Calendar

class ChatDrawerViewModel : RefreshViewModel() {
    private val chatRepository = ApiClient.getInstance().getAiIdeaApi()
    private val chatService = ApiClient.getInstance().getChatApi()

    /**
     * Maps a page number to the time title of that page's last record, so the next page can tell
     * whether its first record starts a new group.
     */
    private val timeTitleCache = mutableMapOf<Int, String?>()
    val titleLiveData = MutableLiveData<String>()
    /**
     * Set by FlagObserver to true only when the server flag equals 1.
     */
    val flagLiveData = MutableLiveData<Boolean>()
    private val mCommonApi = ApiFactory.getMainApi()

    fun getChatHistory(): Flow<PagingData<ChatHistoryBean>> {
        return getPagingData { page, pageSize ->
            // 动态声明时间断点
            val calendar = Calendar.getInstance()
            // This resets the time to midnight today, which is the start of the "today" bucket.
            calendar.apply {
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.MILLISECOND, 0)
            }
            // 今天
            val today = calendar.timeInMillis
            // 当前是星期几
            val weekday = calendar.get(Calendar.DAY_OF_WEEK)
            // 本周
            val thisWeek = today - (if (weekday == 1) 6 else weekday - 2) * 24 * 60 * 60 * 1000
            // The time is still midnight, so this gives midnight on the 1st of the current month.
            calendar.set(Calendar.DAY_OF_MONTH, 1)
            // 本月
            val thisMonth = calendar.timeInMillis
            val result = chatRepository.getChatHistory(page, pageSize)

            result.data?.records?.map {
                it?.let { item ->
                    val currentStamp = item.created_at.parseTimestamp() ?: 0L
                    // The checks run in order and the first match wins. Because the comparisons
                    // are strict, a record stamped exactly at a boundary falls into the older
                    // bucket.
                    item.timeTitle = when {
                        currentStamp > today -> "今天"
                        currentStamp > thisWeek -> "本周"
                        currentStamp > thisMonth -> "本月"
                        else -> {
                            val date = item.created_at.parseDate()
                            // Calendar.MONTH is zero-based, hence the +1; a MONTH of 2 produces
                            // "3月".
                            WeekdayUtils.getCalendarField(Calendar.YEAR, date).toString() + "年" + (WeekdayUtils.getCalendarField(
                                Calendar.MONTH, date
                            ) + 1) + "月"
                        }
                    }
                    item
                }
            }?.filterNotNull()?.apply {
                forEachIndexed { index, item ->
                    if (index == 0) {
                        // The first record of a page is compared with the last title cached for
                        // the previous page, so a group that continues across pages does not
                        // repeat its header.
                        item.showTimeTitle = timeTitleCache.getOrDefaultSafe(page - 1) != item.timeTitle
                    } else {
                        item.showTimeTitle = getOrNull(index - 1)?.timeTitle != item.timeTitle
                    }
                }
                // The title is cached for the next page; an empty page stores null.
                timeTitleCache[page] = lastOrNull()?.timeTitle
            }
        }
    }

    /**
     * Treats a CodeBean with code 0 as a successful chat deletion: it shows a toast and runs the
     * caller's callback. It disposes the subscription in every case.
     */
    private class DeleteChatObserver(
        private val ref: Ref.ObjectRef<Disposable?>,
        private val onSuccess: () -> Unit
    ) :
        BaseObserver<Any>() {
        override fun onSuccess(t: Any?) {
            (t as CodeBean?)?.apply {
                if (code == 0) {
                    showToast("删除成功")
                    onSuccess.invoke()
                }
            }
            ref.element?.dispose()
        }


        override fun onFailure(e: Throwable?, errorMsg: String?) {
            if (AppUtils.isAppDebug()) {
                ToastUtils.showShort(errorMsg)
            }
            e?.printStackTrace()
            ref.element?.dispose()
        }
    }

    /**
     * A null id returns at once, and onSuccess is not called.
     */
    fun deleteChat(chatId: String?, onSuccess: () -> Unit) {
        if (chatId == null) return
        // The chat id is sent twice: in the JSON body as "chat_id" and as a separate argument to
        // delChatHistory.
        val body = RequestBodyUtils.toRequestBody(GsonUtils.toJson(mutableMapOf<String, String>().apply {
            put("chat_id", chatId)
        }))
        val ref = Ref.ObjectRef<Disposable?>()
        ref.element = chatService.delChatHistory(body, chatId).compose(RxSchedulers.ioComputationTransformer())
            .subscribe(DeleteChatObserver(ref, onSuccess), SubscribeErrorHandler(OnSubscribeCallback(ref)))
    }

    /**
     * Unlike DeleteChatObserver, this treats code 1 as success.
     */
    private class DeleteSessionObserver(private val ref: Ref.ObjectRef<Disposable?>, private val onSuccess: () -> Unit) :
        BaseObserver<Any>() {
        override fun onSuccess(t: Any?) {
            (t as CodeBean?)?.apply {
                if (code == 1) {
                    showToast("删除成功")
                    onSuccess.invoke()
                }
            }
            ref.element?.dispose()
        }


        override fun onFailure(e: Throwable?, errorMsg: String?) {
            if (AppUtils.isAppDebug()) {
                ToastUtils.showShort(errorMsg)
            }
            e?.printStackTrace()
            ref.element?.dispose()
        }
    }

    fun deleteSession(sessionId: String?, onSuccess: () -> Unit) {
        if (sessionId == null) return
        val ref = Ref.ObjectRef<Disposable?>()
        ref.element = chatRepository.delIdeaHistory(sessionId).compose(RxSchedulers.ioComputationTransformer())
            .subscribe(DeleteSessionObserver(ref, onSuccess), SubscribeErrorHandler(OnSubscribeCallback(ref)))
    }

    fun loadFlag() {
        val ref = Ref.ObjectRef<Disposable?>()
        ref.element = mCommonApi.getNoticeFlagAI().compose(RxSchedulers.ioComputationTransformer())
            .subscribe(FlagObserver(ref, this), SubscribeErrorHandler(OnSubscribeCallback(ref)))
    }

    /**
     * Holds the ViewModel so it can post the result into flagLiveData.
     */
    private class FlagObserver(private val ref: Ref.ObjectRef<Disposable?>, private val model: ChatDrawerViewModel) :
        BaseObserver<Any>() {
        override fun onSuccess(t: Any?) {
            // A null bean or flag counts as 0, so the value is false unless the flag is exactly 1.
            model.flagLiveData.value = ((t as FlagBean?)?.flag ?: 0) == 1
            ref.element?.dispose()
        }

        override fun onFailure(e: Throwable?, errorMsg: String?) {
            if (AppUtils.isAppDebug()) {
                ToastUtils.showShort(errorMsg)
            }
            e?.printStackTrace()
            ref.element?.dispose()
        }
    }
}
