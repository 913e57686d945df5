/*
 * Handles the answers to the editor's publish calls, one handler per editor type. Types 1 and 2
 * come back as raw JSON through an HTTP callback. Types 3 and 4 come back through RxJava consumers
 * that share published(). Type 5 gets a plain upload-done callback. Each handler dismisses its
 * dialog or dialogs first, then shows a toast, and on success calls
 * InvitationEditorViewModel.onPublished with its type. The Rx handlers also dispose the
 * subscription held in their shared Ref.
 */
package com.dormelio.module_community.viewmodel

import android.app.Dialog
import com.blankj.utilcode.util.ToastUtils
import com.dormelio.zt_new_common.net.observer.BaseResponse
import http.HttpCallbacks
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref
import org.json.JSONObject

/** Answer of v1/ft_community_posts/add (editor types 1 and 2). */
internal class ConvertToJsonAndUpLoadUploadCallback(
    private val model: InvitationEditorViewModel,
    private val type: Int?,
    private val dialog: Dialog
) : HttpCallbacks.HttpCallback {

    override fun onSuccess(response: String) {
        dialog.dismiss()
        // JSONObject throws if the response is not a JSON object. A missing code falls back to -1
        // and so counts as a failure; only code 0 publishes.
        val json = JSONObject(response)
        if (json.optInt("code", -1) == 0) {
            ToastUtils.showShort("发布成功")
            model.onPublished(type)
        } else {
            ToastUtils.showShort(json.optString("message"))
        }
    }

    /**
     * On failure onPublished is not called, so the editor stays open with its content.
     */
    override fun onFailure(error: String) {
        dialog.dismiss()
        ToastUtils.showShort(error)
    }
}

/** Answer of a question (editor type 3). */
internal class ConvertToJsonAndUpLoadTextSubscriber(
    private val disposableRef: Ref.ObjectRef<Disposable>,
    private val model: InvitationEditorViewModel,
    private val dialog: Dialog,
    private val loading: Dialog
) : Consumer<BaseResponse<Any>> {
    /**
     * Passes type 3 and both dialogs to the shared handler.
     */
    override fun accept(t: BaseResponse<Any>) = published(t, model, 3, dialog, loading, disposableRef)
}

/**
 * Error side of the question subscription: it logs the error, shows a generic retry toast and
 * disposes, without calling onPublished.
 */
internal class ConvertToJsonAndUpLoadTextOnSubscribe(private val disposableRef: Ref.ObjectRef<Disposable>, private val dialog: Dialog) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        e?.printStackTrace()
        dialog.dismiss()
        ToastUtils.showShort("系统错误,请再试一次")
        disposableRef.element?.dispose()
    }
}

/** Answer of an answer (editor type 4). */
internal class ConvertToJsonAndUpLoadImageSubscriber(
    private val disposableRef: Ref.ObjectRef<Disposable>,
    private val model: InvitationEditorViewModel,
    private val dialog: Dialog,
    private val loading: Dialog
) : Consumer<BaseResponse<Any>> {
    /**
     * Same as the question consumer, but with type 4.
     */
    override fun accept(t: BaseResponse<Any>) = published(t, model, 4, dialog, loading, disposableRef)
}

internal class ConvertToJsonAndUpLoadImageOnSubscribe(private val disposableRef: Ref.ObjectRef<Disposable>, private val dialog: Dialog) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        e?.printStackTrace()
        dialog.dismiss()
        ToastUtils.showShort("系统错误,请再试一次")
        disposableRef.element?.dispose()
    }
}

/** End of a video upload (editor type 5). */
internal class ConvertToJsonAndUpLoadVideoCallback(
    private val dialog: Dialog,
    private val model: InvitationEditorViewModel
) : (String?) -> Unit {
    /**
     * The upload result text is not read; reaching this callback counts as published.
     */
    override fun invoke(result: String?) {
        dialog.dismiss()
        model.onPublished(5)
    }
}

/**
 * Success is decided by BaseResponse.isSuccess alone; on failure the server's message is toasted.
 */
private fun published(t: BaseResponse<Any>, model: InvitationEditorViewModel, type: Int, dialog: Dialog, loading: Dialog,
                      disposableRef: Ref.ObjectRef<Disposable>) {
    dialog.dismiss()
    loading.dismiss()
    if (t.isSuccess) {
        ToastUtils.showShort("发布成功")
        model.onPublished(type)
    } else {
        ToastUtils.showShort(t.message)
    }
    // Disposes after either outcome. The Ref is filled by the caller once subscribe returns, hence
    // the null-safe call.
    disposableRef.element?.dispose()
}
