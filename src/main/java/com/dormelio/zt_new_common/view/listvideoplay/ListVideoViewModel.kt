/*
 * Holds the state and orientation LiveData that ListVideoView writes, and sends a one-off article
 * action request for a post id. The request's Disposable is kept in a Ref, so each callback can
 * dispose its own subscription.
 */
package com.dormelio.zt_new_common.view.listvideoplay

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.ApiFactory
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.AppUtils
import com.dormelio.zt_new_common.bean.CodeBean
import com.dormelio.zt_new_common.net.observer.BaseObserver
import app.helper.RxSchedulers
import kotlin.jvm.internal.Ref
import io.reactivex.disposables.Disposable

class ListVideoViewModel : ViewModel() {
    private val repository = ApiFactory.getInstance().getService()

    val videoState = MutableLiveData(0)

    val horizontal = MutableLiveData(true)

    fun loadPostDetail(articleId: String?) {
        // Null or blank ids return before any request is built.
        if (articleId.isNullOrBlank()) {
            return
        }

        val videoRequest = repository.postArticleAction(articleId.toInt(), 7)
        // The observer is built inside the expression whose result is the Disposable, so it can
        // only reach it through this holder. The element may still be null if a callback runs
        // during subscribe, which is why every access uses ?.
        val ref = Ref.ObjectRef<Disposable>()
        ref.element = videoRequest.compose(RxSchedulers.ioComputationTransformer()).subscribe(object : BaseObserver<CodeBean>() {
            override fun onSuccess(t: CodeBean?) {
                ref.element?.dispose()
            }

            override fun onFailure(e: Throwable?, errorMsg: String?) {
                // The error toast shows only when AppUtils.isAppDebug() is true.
                if (AppUtils.isAppDebug()) {
                    ToastUtils.showShort(errorMsg)
                }
                e?.printStackTrace()
                ref.element?.dispose()
            }

        }, { ref.element?.dispose() })
    }
}
