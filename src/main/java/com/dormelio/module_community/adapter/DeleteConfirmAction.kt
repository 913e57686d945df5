/*
 * Asks the user to confirm a delete through a dialog and, on confirm, sends one of two repository
 * delete calls, chosen by the bean's attr, on the schedulers from ioComputationTransformer. For
 * each call, the result callback and the error callback receive the same Ref box. That box is then
 * filled with the subscription's Disposable, so either callback can dispose it once the call ends.
 */
package com.dormelio.module_community.adapter

import android.view.View
import com.dormelio.zt_new_common.bean.CommunityPostBean
import dialog.DialogUtils
import app.helper.RxSchedulers
import kotlin.jvm.internal.Ref
import model.EtfBestBean
import io.reactivex.disposables.Disposable

class DeleteConfirmAction(
    private val adapter         : CommunityPostPagingAdapter,
    private val bean            : CommunityPostBean?,
    private val postId          : Long?,
    private val etfBest         : EtfBestBean?
): () -> Unit {

    override fun invoke() {
        DialogUtils.showConfirmDialog(
            adapter.activityOf(),
            "删除后将清除该帖子和相关数据，确认删除吗？",
            "确认",
            "取消"
        ) {
            confirmDelete(bean, adapter, postId, etfBest, it)
        }
    }

    private fun confirmDelete(
        bean            : CommunityPostBean?,
        adapter         : CommunityPostPagingAdapter,
        postId          : Long?,
        etfBest         : EtfBestBean?,
        view            : View
    ) {
        // An attr of 4 goes to deleteIssue with only the id. Any other value, including a null
        // bean, goes to deletePost with the id and a fixed 1.
        if (bean?.attr == 4) {
            // The Ref is created before subscribing so that both callbacks hold the box that later
            // receives the Disposable.
            val ref = Ref.ObjectRef<Disposable?>()
            ref.element = adapter.repositoryOf()
                .deleteIssue(
                    postId)
                .compose(RxSchedulers.ioComputationTransformer())
                .subscribe(DeleteIssueObserver(ref, adapter, etfBest),
                    DeleteIssueErrorHandler(ref)) //不显示错误toast
        } else {
            val ref = Ref.ObjectRef<Disposable?>()
            ref.element = adapter.repositoryOf()
                .deletePost(postId, 1)
                .compose(RxSchedulers.ioComputationTransformer())
                .subscribe(DeletePostObserver(ref, adapter, etfBest),
                    DeletePostErrorHandler(ref))//不显示错误toast
        }
    }
}
