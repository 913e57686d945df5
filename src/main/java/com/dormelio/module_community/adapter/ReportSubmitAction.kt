/*
 * When invoked with the chosen reason, it sends a report through reportReply on the adapter's
 * owner, with the post id, content and type. The call runs through the IO transformer. Results go
 * to ReportObserver and errors to ReportErrorHandler, and both receive the shared disposable.
 */
package com.dormelio.module_community.adapter

import api.ReportApi
import com.blankj.utilcode.util.LogUtils
import kotlin.jvm.internal.Ref
import io.reactivex.disposables.Disposable
import app.helper.RxSchedulers

class ReportSubmitAction(
    private val adapter: CommunityPostPagingAdapter,
    private val postId: Long?,
    private val content: String,
    private val type: Int
) : (String) -> Unit {
    override fun invoke(it: String) {
        LogUtils.d("ReportDescDialog", "showReportDialog() called it $it")
        // Shared with the callbacks so they can dispose the subscription when done
        val disposable = Ref.ObjectRef<Disposable?>()
        disposable.element = with(ReportApi) { adapter.owner.reportReply(postId, content, it, type) }
            .compose(RxSchedulers.ioComputationTransformer())
            .subscribe(
                ReportObserver(disposable, adapter),
                ReportErrorHandler(disposable)
            )
    }
}
