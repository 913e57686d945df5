/*
 * Handles the response to a history content request for one chat event. Only the first
 * HistoryContentBean is used. When its content is not empty, that JSON fills the event's
 * createDateList and scoreList. Both branches then call ChatAdapter.loadReportList with the same
 * event, binding, adapter, report map and keys, so the report list loads after any history data
 * has been applied. The request's Disposable comes in through a shared ref and is disposed at the
 * end of both success and failure.
 */
package com.dormelio.module_home_ai.adapter

import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.dormelio.common_ai.bean.HistoryContentBean
import com.dormelio.common_ai.utils.markwon.MarkEvent
import com.dormelio.zt_new_common.net.observer.BaseObserver
import app.ext.isEmptyOrNullText
import kotlin.jvm.internal.Ref
import io.reactivex.disposables.Disposable

class HistoryContentObserver(
    private val disposableRef: Ref.ObjectRef<Disposable?>,
    private val event: MarkEvent?,
    private val binding: ViewDataBinding,
    private val adapter: ChatAdapter,
    private val reportListInfoMap: MutableMap<String, ReportListBean.InfoByDate>,
    private val reportListAdapterKey: String,
    private val reportLisRequestKey: String
) : BaseObserver<Any>() {

    override fun onSuccess(data: Any?) {
        // Null data or an empty list gives a null historyBean, which takes the empty-content
        // branch and only loads the report list.
        val historyContentList = data as List<HistoryContentBean>?
        val historyBean = historyContentList?.firstOrNull()
        if (historyBean?.content.isEmptyOrNullText()) {
            ChatAdapter.loadReportList(
                event,
                binding,
                adapter,
                reportListInfoMap,
                reportListAdapterKey,
                reportLisRequestKey
            )
        } else {
            val content = GsonUtils.fromJson(
                historyBean?.content,
                HistoryContentBean.Content::class.java
            )
            // toList copies the parsed lists, so the event gets its own lists. A missing
            // create_date or score sets the matching event field to null.
            event?.createDateList = content?.create_date?.list?.toList()
            event?.scoreList = content?.score?.list?.toList()
            ChatAdapter.loadReportList(
                event,
                binding,
                adapter,
                reportListInfoMap,
                reportListAdapterKey,
                reportLisRequestKey
            )
        }
        disposableRef.element?.dispose()
    }

    override fun onFailure(e: Throwable?, errorMsg: String?) {
        // The error toast appears only when AppUtils.isAppDebug() returns true; the stack trace is printed
        // regardless.
        if (AppUtils.isAppDebug()) {
            ToastUtils.showShort(errorMsg)
        }
        e?.printStackTrace()
        disposableRef.element?.dispose()
    }
}
