/*
 * Backs a screen for a single idea: it loads the idea, the user's permission on it and one data
 * record, and exposes them as LiveData for the UI. Each server call follows one pattern: build a
 * JSON body or id arguments, run the Rx call through RxSchedulers.io_computation(), then write the
 * result into a LiveData or invoke a callback, and dispose the subscription from inside its own
 * callbacks. ideaId is sent with every request, so it has to be set first. Edits either re-fetch
 * the idea or patch idea.value in place, and getIdeaData and getLastNextData read idea.value and
 * currentData, so those must be loaded first.
 */
package com.dormelio.module_home_ai.viewModel

import androidx.lifecycle.MutableLiveData
import ai.service.ApiClient
import ai.chat.ChatStreamManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.dormelio.common.common.UserUtils
import com.dormelio.common_ai.bean.IdeaAuthBean
import com.dormelio.common_ai.bean.IdeaBean
import com.dormelio.common_ai.bean.IdeaDataBean
import com.dormelio.zt_new_common.bean.CodeBean
import com.dormelio.zt_new_common.mvvm.viewmodel.BaseViewModel
import com.dormelio.zt_new_common.net.observer.BaseObserver
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.zalvarex.ai_shared.model.AnswerInfoData
import app.ext.isEmptyOrNullText
import app.ext.refreshValue
import app.ext.setValueIfChanged
import app.ext.showToast
import app.helper.NumberFormatter
import app.helper.RxSchedulers
import net.RequestBodyUtils
import io.reactivex.disposables.Disposable

/**
 * Each request keeps its Disposable in a local var that its observer captures, so whichever
 * callback fires disposes that one subscription.
 */
class IdeaDetailViewModel : BaseViewModel() {

    /**
     * Record id used by the next getIdeaData call only; getIdeaData passes it and then resets it
     * to null, so later calls ask without a record id.
     */
    var dataId: String? = null

    /**
     * Idea id passed to every request in this class; a null value is passed through as is.
     */
    var ideaId: String? = null

    val service = ApiClient.getInstance().getAiIdeaApi()

    /**
     * Read only by initData: when true, the data record is not re-requested after the idea loads.
     */
    var initialized: Boolean? = false

    val idea: MutableLiveData<IdeaBean?> = MutableLiveData<IdeaBean?>()

    val auth: MutableLiveData<IdeaAuthBean?> = MutableLiveData<IdeaAuthBean?>()

    /**
     * The record on screen; getLastNextData uses its id as the anchor when asking for neighbours.
     */
    val currentData: UnPeekLiveData<IdeaDataBean?> = UnPeekLiveData<IdeaDataBean?>()

    /**
     * Set by getLastNextData with direction -1; cleared to null when that request fails.
     */
    val prevData: MutableLiveData<IdeaDataBean?> = MutableLiveData<IdeaDataBean?>()

    /**
     * Set by getLastNextData with direction 1; cleared to null when that request fails.
     */
    val nextData: MutableLiveData<IdeaDataBean?> = MutableLiveData<IdeaDataBean?>()

    /**
     * Driven only by getIdeaData: false after a success, true after a failure.
     */
    val loading: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    fun initData() {
        // The flag is read before the request starts, so the decision uses its value at call time,
        // not when the response arrives.
        val recoverData = initialized == true
        // getIdeaData runs inside the success callback because it reads idea.value.source_type to
        // choose the public flag and token; if getIdeaInfo fails, no data record is requested at
        // all.
        getIdeaInfo {
            if (!recoverData) getIdeaData()
        }
        // The auth request is started right away and does not wait for the info request.
        getIdeaAuth()
    }

    /**
     * 我的创意-置顶/取消置顶
     */
    fun setIdeaTop(type: Int) {
        var disposable: Disposable? = null
        disposable = service.setIdeaTop(ideaId, type)
                .compose(RxSchedulers.io_computation())
                .subscribe(object : BaseObserver<CodeBean>() {
                    override fun onSuccess(t: CodeBean?) {
                        // Only code 1 counts as success; any other code does nothing beyond
                        // disposal. type 0 and 1 each pick a toast, any other type gets no toast
                        // but the idea is still re-fetched.
                        if (t?.code == 1) {
                            when (type) {
                                0 -> {
                                    showToast("已取消置顶")
                                }
                                1 -> {
                                    showToast("置顶成功")
                                }
                            }
                            // Re-fetches the idea so observers of idea get the pinned state as
                            // stored on the server.
                            getIdeaInfo()
                        }
                        disposable?.dispose()
                    }

                    override fun onFailure(e: Throwable?, errorMsg: String?) {
                        // The server message is toasted only when AppUtils.isAppDebug() holds. Otherwise the
                        // failure is only printed.
                        if (AppUtils.isAppDebug()) {
                            com.blankj.utilcode.util.ToastUtils.showShort(errorMsg)
                        }
                        e?.printStackTrace()
                        disposable?.dispose()
                    }
                }, { t: Throwable? ->
                    t?.printStackTrace()
                    disposable?.dispose()
                })
    }

    /**
     * 订阅创意
     */
    fun subscribeIdea(onSuccess: () -> Unit) {
        // With no idea loaded the method returns without a request.
        val data = idea.value ?: return
        // The body copies the loaded idea, with its own id sent as sys_id and no "id" key, unlike
        // the update calls, which send ideaId as "id".
        val map = mapOf(
                "ai_source" to data.ai_source,
                "desc" to data.desc,
                "linked_type" to data.linked_type,
                "name" to data.name,
                "run_time" to data.run_time,
                "sys_id" to data.id,
                "target" to data.target,
                "target_type" to data.target_type
        )
        val body = RequestBodyUtils.toRequestBody(GsonUtils.toJson(map))
        var disposable: Disposable? = null
        disposable = service.addCreateIdea(body)
                .compose(RxSchedulers.io_computation())
                .subscribe(object : BaseObserver<CodeBean>() {
                    override fun onSuccess(t: CodeBean?) {
                        if (t?.code == 1) {
                            // The id from the response becomes the new auth. The object is changed
                            // in place, which alone does not notify LiveData observers, so
                            // refreshValue follows.
                            idea.value?.auth = IdeaBean.Auth(t.id)
                            idea.refreshValue()
                            // The caller's callback runs only on code 1.
                            onSuccess()
                        }
                        disposable?.dispose()
                    }

                    override fun onFailure(e: Throwable?, errorMsg: String?) {
                        if (AppUtils.isAppDebug()) {
                            com.blankj.utilcode.util.ToastUtils.showShort(errorMsg)
                        }
                        e?.printStackTrace()
                        disposable?.dispose()
                    }
                }, { t: Throwable? ->
                    t?.printStackTrace()
                    disposable?.dispose()
                })
    }

    /**
     * 修改创意-定时修改
     */
    fun updateIdeaActionAutoRun(reType: String?, reNum: String?, reTime: String?) {
        // Returns silently when no idea is loaded.
        val data = idea.value ?: return
        // The three strings are sent exactly as given; updateIdeaAutoRun builds the same three
        // keys from picker values.
        val map = mapOf(
                "re_type" to reType,
                "re_num" to reNum,
                "re_time" to reTime
        )
        // This body has no ai_source, target or target_type, and run_time is the nested schedule
        // map rather than data.run_time.
        val params = mapOf(
                "id" to ideaId,
                "desc" to data.desc,
                "linked_type" to data.linked_type,
                "name" to data.name,
                "run_time" to map,
                "sys_id" to data.id
        )
        val body = RequestBodyUtils.toRequestBody(GsonUtils.toJson(params))
        var disposable: Disposable? = null
        disposable = service.updateIdeaInfo(body)
                .compose(RxSchedulers.io_computation())
                .subscribe(object : BaseObserver<CodeBean>() {
                    override fun onSuccess(t: CodeBean?) {
                        if (t?.code == 1) {
                            showToast("修改成功")
                            // Re-fetches so idea.value holds the schedule as the server stored it.
                            getIdeaInfo()
                        }
                        disposable?.dispose()
                    }

                    override fun onFailure(e: Throwable?, errorMsg: String?) {
                        if (AppUtils.isAppDebug()) {
                            com.blankj.utilcode.util.ToastUtils.showShort(errorMsg)
                        }
                        e?.printStackTrace()
                        disposable?.dispose()
                    }
                }, { t: Throwable? ->
                    t?.printStackTrace()
                    disposable?.dispose()
                })
    }

    /**
     * 修改创意-定时修改
     */
    fun updateIdeaAutoRun(type: Int?, week: Int?, day: Int?, hour: Int?, minute: Int?) {
        // Returns silently when no idea is loaded.
        val data = idea.value ?: return
        var reType: String? = null
        // reNum and reTime start as empty strings, so branches that do not set them send "" rather
        // than null; only the else branch sets them to null.
        var reNum: String? = ""
        var reTime: String? = ""
        // A null hour or minute becomes an empty part, so with hour null and minute set, reTime
        // starts with ":".
        val hourStr = if (hour == null) "" else NumberFormatter.formatInt("00", hour)
        val minuteStr = if (minute == null) "" else NumberFormatter.formatInt("00", minute)
        // type picks the code: 0 sends "D", 1 "W", 2 "M", 3 "0"; any other value, including null,
        // leaves reType null.
        when (type) {
            0 -> {
                reType = "D"
                reTime = "$hourStr:$minuteStr:00"
            }
            1 -> {
                reType = "W"
                reTime = "$hourStr:$minuteStr:00"
                // week is shifted by one, so week 0 sends re_num "1", and a null week also sends
                // "1".
                reNum = ((week ?: 0) + 1).toString()
            }
            2 -> {
                reType = "M"
                reTime = "$hourStr:$minuteStr:00"
                // day is sent without a shift; a null day sends "0".
                reNum = (day ?: 0).toString()
            }
            3 -> {
                // Here reNum stays at its initial "" and reTime is cleared to "", so no time is
                // sent.
                reType = "0"
                reTime = ""
            }
            else -> {
                // reType is already null here, so all three schedule values are null.
                reNum = null
                reTime = null
            }
        }
        val map = mapOf(
                "re_type" to reType,
                "re_num" to reNum,
                "re_time" to reTime
        )
        // The same body shape as updateIdeaActionAutoRun, with the nested schedule map as
        // run_time.
        val params = mapOf(
                "id" to ideaId,
                "desc" to data.desc,
                "linked_type" to data.linked_type,
                "name" to data.name,
                "run_time" to map,
                "sys_id" to data.id
        )
        val body = RequestBodyUtils.toRequestBody(GsonUtils.toJson(params))
        var disposable: Disposable? = null
        disposable = service.updateIdeaInfo(body)
                .compose(RxSchedulers.io_computation())
                .subscribe(object : BaseObserver<CodeBean>() {
                    override fun onSuccess(t: CodeBean?) {
                        if (t?.code == 1) {
                            showToast("修改成功")
                            getIdeaInfo()
                        }
                        disposable?.dispose()
                    }

                    override fun onFailure(e: Throwable?, errorMsg: String?) {
                        if (AppUtils.isAppDebug()) {
                            com.blankj.utilcode.util.ToastUtils.showShort(errorMsg)
                        }
                        e?.printStackTrace()
                        disposable?.dispose()
                    }
                }, { t: Throwable? ->
                    t?.printStackTrace()
                    disposable?.dispose()
                })
    }

    /**
     * 修改创意-标的
     */
    fun updateIdeaTarget(target: String?, onSuccess: () -> Unit) {
        // The empty check comes before the idea check, so the toast shows even when no idea is
        // loaded.
        if (target.isEmptyOrNullText()) {
            showToast("名称不能为空")
            return
        }
        val data = idea.value ?: return
        // The full idea is resent with target replaced by the new value and ideaId as "id".
        val map = mapOf(
                "ai_source" to data.ai_source,
                "id" to ideaId,
                "desc" to data.desc,
                "linked_type" to data.linked_type,
                "name" to data.name,
                "run_time" to data.run_time,
                "sys_id" to data.id,
                "target" to target,
                "target_type" to data.target_type
        )
        val body = RequestBodyUtils.toRequestBody(GsonUtils.toJson(map))
        var disposable: Disposable? = null
        disposable = service.updateIdeaInfo(body)
                .compose(RxSchedulers.io_computation())
                .subscribe(object : BaseObserver<CodeBean>() {
                    override fun onSuccess(t: CodeBean?) {
                        if (t?.code == 1) {
                            showToast("修改成功")
                            // Patches the local idea instead of re-fetching; refreshValue follows
                            // because the in-place change alone does not notify observers.
                            idea.value?.target = target
                            idea.refreshValue()
                            onSuccess()
                        }
                        disposable?.dispose()
                    }

                    override fun onFailure(e: Throwable?, errorMsg: String?) {
                        if (AppUtils.isAppDebug()) {
                            com.blankj.utilcode.util.ToastUtils.showShort(errorMsg)
                        }
                        e?.printStackTrace()
                        disposable?.dispose()
                    }
                }, { t: Throwable? ->
                    t?.printStackTrace()
                    disposable?.dispose()
                })
    }

    /**
     * 创意-自动运行
     */
    fun autoRunIdea(myId: String?) {
        // Three silent exits: a null myId, no loaded idea, or a null descTargetText.
        if (myId == null)
            return
        val data = idea.value ?: return
        data.descTargetText?.let {
            val descTargetText = it
            // Starts a chat stream with descTargetText as the query; only the event callback does
            // work, and the trailing lambda is empty.
            ChatStreamManager.getInstance()
                    .startStream(
                            true,
                            null,
                            null,
                            null,
                            false,
                            descTargetText,
                            1,
                            "2,11,15,100003,16,5,19,100001,100002,90000,4,14,17,13,12,18",
                            "",
                            true,
                            { event ->
                                if (event.event == "answerInfo") {
                                    // Each event named answerInfo is parsed; those with
                                    // chat_status "done" are ignored, and every other one sends
                                    // its own history request, so a stream with several such
                                    // events records several entries.
                                    val answerInfo = GsonUtils.fromJson(event.data, AnswerInfoData::class.java)
                                    if (answerInfo.chat_status != "done") {
                                        val chatId = answerInfo.chat_id
                                        val questionId = answerInfo.question_id
                                        val answerId = answerInfo.answer_id
                                        // The history entry links the query text to theme myId and
                                        // to this stream's chat, question and answer ids;
                                        // answer_content is sent empty and run_type is 1.
                                        val map = mapOf(
                                                "answer_content" to "",
                                                "query_content" to descTargetText,
                                                "theme_id" to myId,
                                                "chat_id" to chatId,
                                                "question_id" to questionId,
                                                "answer_id" to answerId,
                                                "run_type" to 1)
                                        val body = RequestBodyUtils.toRequestBody(GsonUtils.toJson(map))
                                        // Logged under the okhttp tag so it shows next to the
                                        // network logs.
                                        LogUtils.d("okhttp.OkHttpClient", "autoRunIdea() called with: query = $descTargetText" +
                                                " , myId = $myId , chatId = $chatId" +
                                                " , questionId = $questionId , answerId = $answerId")
                                        var disposable: Disposable? = null
                                        disposable = service.addIdeaHistory(body)
                                                .compose(RxSchedulers.io_computation())
                                                .subscribe(object : BaseObserver<IdeaDataBean>() {
                                                    // The returned record is not used; the subscription
                                                    // is only disposed.
                                                    override fun onSuccess(t: IdeaDataBean?) {
                                                        disposable?.dispose()
                                                    }

                                                    override fun onFailure(e: Throwable?, errorMsg: String?) {
                                                        if (AppUtils.isAppDebug()) {
                                                            com.blankj.utilcode.util.ToastUtils.showShort(errorMsg)
                                                        }
                                                        e?.printStackTrace()
                                                        disposable?.dispose()
                                                    }
                                                }, { t: Throwable? ->
                                                    t?.printStackTrace()
                                                    disposable?.dispose()
                                                })
                                    }
                                }
                            }
                    ) {}
        }
    }

    /**
     * Resets only the five LiveData; ideaId, dataId and initialized keep their values. Setting a
     * LiveData value this way must happen on the main thread.
     */
    fun clearData() {
        idea.value = null
        auth.value = null
        currentData.value = null
        prevData.value = null
        nextData.value = null
    }

    /**
     * 删除我的创意
     */
    fun delMyIdea(onSuccess: () -> Unit) {
        var disposable: Disposable? = null
        // Deletes by ideaId; the toast and the callback run only on code 1.
        disposable = service.delMyIdea(ideaId)
                .compose(RxSchedulers.io_computation())
                .subscribe(object : BaseObserver<CodeBean>() {
                    override fun onSuccess(t: CodeBean?) {
                        if (t?.code == 1) {
                            showToast("删除成功!")
                            onSuccess()
                        }
                        disposable?.dispose()
                    }

                    override fun onFailure(e: Throwable?, errorMsg: String?) {
                        if (AppUtils.isAppDebug()) {
                            com.blankj.utilcode.util.ToastUtils.showShort(errorMsg)
                        }
                        e?.printStackTrace()
                        disposable?.dispose()
                    }
                }, { t: Throwable? ->
                    t?.printStackTrace()
                    disposable?.dispose()
                })
    }

    /**
     * 获取创意权限
     */
    fun getIdeaAuth(onSuccess: (() -> Unit)? = null) {
        var disposable: Disposable? = null
        disposable = service.getIdeaAuth(ideaId)
                .compose(RxSchedulers.io_computation())
                .subscribe(object : BaseObserver<IdeaAuthBean>() {
                    override fun onSuccess(t: IdeaAuthBean?) {
                        // The response is stored even when null, replacing the previous auth
                        // before the callback runs.
                        auth.value = t
                        onSuccess?.invoke()
                        disposable?.dispose()
                    }

                    override fun onFailure(e: Throwable?, errorMsg: String?) {
                        if (AppUtils.isAppDebug()) {
                            com.blankj.utilcode.util.ToastUtils.showShort(errorMsg)
                        }
                        e?.printStackTrace()
                        disposable?.dispose()
                    }
                }, { t: Throwable? ->
                    t?.printStackTrace()
                    disposable?.dispose()
                })
    }

    /**
     * 获取当前创意数据
     */
    fun getIdeaData() {
        // A null idea counts as a source_type other than 3.
        val data = idea.value
        // Example: source_type 3 gives public false and a null token; any other value, or no idea,
        // gives public true with the user's token, which may itself be null.
        val ideaSourcePublic = !(data?.source_type == 3)
        val token = if (data?.source_type == 3) null else UserUtils.getTokenOrNull()
        var disposable: Disposable? = null
        // The last argument 0 asks for the record itself; getLastNextData passes 1 and -1 against
        // currentData's id.
        disposable = service.getIdeaData(ideaId, dataId, ideaSourcePublic, token, 0)
                .compose(RxSchedulers.io_computation())
                .subscribe(object : BaseObserver<IdeaDataBean>() {
                    override fun onSuccess(t: IdeaDataBean?) {
                        // The throwable lambda below leaves loading unchanged; only these two
                        // paths set it.
                        loading.setValueIfChanged(false)
                        currentData.value = t
                        disposable?.dispose()
                    }

                    override fun onFailure(e: Throwable?, errorMsg: String?) {
                        loading.setValueIfChanged(true)
                        disposable?.dispose()
                    }
                }, { t: Throwable? ->
                    t?.printStackTrace()
                    disposable?.dispose()
                })
        // Runs right after subscribe; dataId was already read as an argument, so this request
        // keeps it while any later call sends null.
        dataId = null
    }

    /**
     * 获取创意
     */
    fun getIdeaInfo(onSuccess: (() -> Unit)? = null) {
        var disposable: Disposable? = null
        disposable = service.getIdeaInfo(ideaId)
                .compose(RxSchedulers.io_computation())
                .subscribe(object : BaseObserver<IdeaBean>() {
                    override fun onSuccess(t: IdeaBean?) {
                        // Replaces idea wholesale before the callback, which initData relies on to
                        // read the new source_type.
                        idea.value = t
                        onSuccess?.invoke()
                        disposable?.dispose()
                    }

                    override fun onFailure(e: Throwable?, errorMsg: String?) {
                        if (AppUtils.isAppDebug()) {
                            com.blankj.utilcode.util.ToastUtils.showShort(errorMsg)
                        }
                        e?.printStackTrace()
                        disposable?.dispose()
                    }
                }, { t: Throwable? ->
                    t?.printStackTrace()
                    disposable?.dispose()
                })
    }

    /**
     * 获取上一个下一个创意数据
     */
    fun getLastNextData() {
        val data = idea.value
        // Same public flag and token rule as getIdeaData.
        val ideaSourcePublic = !(data?.source_type == 3)
        val token = if (data?.source_type == 3) null else UserUtils.getTokenOrNull()
        var disposableNext: Disposable? = null
        // Both neighbours are anchored on currentData's id, so calling this before currentData
        // loads sends null. The two requests are independent and may complete in either order.
        disposableNext = service.getIdeaData(ideaId, currentData.value?.id, ideaSourcePublic, token, 1)
                .compose(RxSchedulers.io_computation())
                .subscribe(object : BaseObserver<IdeaDataBean>() {
                    override fun onSuccess(t: IdeaDataBean?) {
                        nextData.value = t
                        disposableNext?.dispose()
                    }

                    override fun onFailure(e: Throwable?, errorMsg: String?) {
                        // A failure clears the next neighbour to null; the throwable lambda leaves
                        // the old value.
                        nextData.value = null
                        disposableNext?.dispose()
                    }
                }, { t: Throwable? ->
                    t?.printStackTrace()
                    disposableNext?.dispose()
                })
        var disposablePrev: Disposable? = null
        disposablePrev = service.getIdeaData(ideaId, currentData.value?.id, ideaSourcePublic, token, -1)
                .compose(RxSchedulers.io_computation())
                .subscribe(object : BaseObserver<IdeaDataBean>() {
                    override fun onSuccess(t: IdeaDataBean?) {
                        prevData.value = t
                        disposablePrev?.dispose()
                    }

                    override fun onFailure(e: Throwable?, errorMsg: String?) {
                        // A failure clears the previous neighbour to null; the throwable lambda
                        // leaves the old value.
                        prevData.value = null
                        disposablePrev?.dispose()
                    }
                }, { t: Throwable? ->
                    t?.printStackTrace()
                    disposablePrev?.dispose()
                })
    }

}
