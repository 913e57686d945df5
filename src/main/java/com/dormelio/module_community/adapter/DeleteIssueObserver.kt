/*
 * Receives the CodeBean result of a delete request. On success the code goes through the adapter's
 * checkArticleHelp, which on an accepted code shows a toast and hides the row by id. Both outcomes
 * end by disposing the handle held in ref.
 */
package com.dormelio.module_community.adapter

import app.ext.showToast
import com.dormelio.zt_new_common.bean.CodeBean
import com.dormelio.zt_new_common.net.observer.BaseObserver
import kotlin.jvm.internal.Ref
import io.reactivex.disposables.Disposable
import model.EtfBestBean

/**
 * Result of deleting a question: on success the row leaves the list.
 */
class DeleteIssueObserver(
    private val ref             : Ref.ObjectRef<Disposable?>,
    private val adapter         : CommunityPostPagingAdapter,
    private val etfBest         : EtfBestBean?
) : BaseObserver<CodeBean>() {
    /**
     * A failure is only logged; no message is shown.
     */
    override fun onFailure(throwable: Throwable?, errMsg: String?) {
        throwable?.printStackTrace()
        ref.element?.dispose()
    }

    override fun onSuccess(t: CodeBean?) {
        adapter.checkArticleHelp(t?.code) {
            showToast("删除成功")
            adapter.removeItem(etfBest)
        }
        ref.element?.dispose()
    }
}
