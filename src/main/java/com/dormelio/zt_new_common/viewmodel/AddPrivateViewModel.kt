/*
 * Holds the reason text bound to the dialog input and submits it as a follow application for the
 * stored group id. loadData fills in the default only when the field is null or blank, so calling
 * it again keeps what the user typed. submit refuses an empty trimmed reason with a toast and
 * sends nothing. On success it shows a toast and runs onDone; on failure it shows the server
 * message or a fallback.
 */
package com.dormelio.zt_new_common.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.ApiFactory
import app.helper.RxSchedulers
import com.blankj.utilcode.util.ToastUtils
import com.dormelio.zt_new_common.bean.CodeBean
import com.dormelio.zt_new_common.net.observer.BaseObserver
import io.reactivex.disposables.Disposable
import kotlin.jvm.internal.Ref

/**
 * Applies to follow a private circle (groupId) with a reason (contentText, bound to the dialog's
 * input; loadData fills in a default one).
 */
class AddPrivateViewModel : ViewModel() {

    val contentText = MutableLiveData<String?>()
    private var groupId: Int? = null

    /**
     * The id may be null and is passed to the request unchanged; set it before calling submit.
     */
    fun setGroupId(groupId: Int?) {
        this.groupId = groupId
    }

    fun loadData() {
        if (contentText.value.isNullOrBlank()) {
            contentText.value = "您好，我想关注您的有料圈"
        }
    }

    fun submit(onDone: () -> Unit) {
        // Trimmed and null-safe, so input of only spaces counts as empty.
        val reason = contentText.value?.trim().orEmpty()
        if (reason.isEmpty()) {
            ToastUtils.showShort("请填写申请理由")
            return
        }
        // The Ref lets the callbacks dispose the subscription they belong to.
        val ref = Ref.ObjectRef<Disposable?>()
        ref.element = ApiFactory.getMainApi()
            .sendFavorApply(groupId, reason)
            .compose(RxSchedulers.ioComputationTransformer())
            .subscribe(object : BaseObserver<CodeBean>() {
                override fun onSuccess(data: CodeBean?) {
                    ToastUtils.showShort("申请已提交")
                    onDone()
                    ref.element?.dispose()
                }

                override fun onFailure(e: Throwable?, errorMsg: String?) {
                    ToastUtils.showShort(errorMsg ?: "申请失败")
                    ref.element?.dispose()
                }
            }, { it.printStackTrace(); ref.element?.dispose() })
    }
}
