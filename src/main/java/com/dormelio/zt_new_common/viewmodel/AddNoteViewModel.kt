/*
 * Sends the answer to a follow application together with an optional note, and calls onDone only
 * when the request succeeds. The note is trimmed, and an empty result is sent as null. The
 * disposable is held in a Ref so the observer can dispose its own subscription once it finishes.
 */
package com.dormelio.zt_new_common.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.ApiFactory
import app.helper.RxSchedulers
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.dormelio.zt_new_common.bean.CodeBean
import com.dormelio.zt_new_common.net.observer.BaseObserver
import io.reactivex.disposables.Disposable
import kotlin.jvm.internal.Ref

/**
 * Answers the applications to follow a private circle: verifyStatus 1 lets them join, 2 refuses;
 * the note (noteText, bound to the dialog's input) goes with the answer.
 */
class AddNoteViewModel : ViewModel() {

    val noteText = MutableLiveData<String?>()

    fun submit(groupId: Int?, itemId: Int?, verifyStatus: Int, onDone: () -> Unit) {
        val ref = Ref.ObjectRef<Disposable?>()
        ref.element = ApiFactory.getMainApi()
            .verifyFavorApply(groupId, itemId, verifyStatus, noteText.value?.trim()?.ifEmpty { null })
            .compose(RxSchedulers.ioComputationTransformer())
            .subscribe(object : BaseObserver<CodeBean>() {
                override fun onSuccess(data: CodeBean?) {
                    onDone()
                    ref.element?.dispose()
                }

                override fun onFailure(e: Throwable?, errorMsg: String?) {
                    // The error toast shows only in debug builds. Otherwise a failure stays silent
                    // and onDone is not called.
                    if (AppUtils.isAppDebug()) ToastUtils.showShort(errorMsg)
                    ref.element?.dispose()
                }
            }, { it.printStackTrace(); ref.element?.dispose() })
    }
}
