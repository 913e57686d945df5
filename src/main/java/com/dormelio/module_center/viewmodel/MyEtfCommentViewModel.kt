/*
 * Provides a paged flow of the current account's ETF comments and deletes single comments through
 * the center API. Paging is handed to the base class's getPagingData with a per-page loader.
 * Deletion runs through the io/computation transformer and reports success to the caller through a
 * callback.
 */
package com.dormelio.module_center.viewmodel

import androidx.paging.PagingData
import center.api.CenterApiProvider
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.AppUtils
import com.dormelio.common.common.UserUtils
import com.dormelio.zt_new_common.bean.CodeBean
import com.dormelio.zt_new_common.bean.ETFCommentBean
import com.dormelio.zt_new_common.mvvm.viewmodel.RefreshViewModel
import com.dormelio.zt_new_common.net.observer.BaseObserver
import kotlinx.coroutines.flow.Flow
import io.reactivex.disposables.Disposable
import app.helper.RxSchedulers

class MyEtfCommentViewModel : RefreshViewModel() {

    val api = CenterApiProvider.instance.getCenterApi()

    fun getMyEtfCommentList(): Flow<PagingData<ETFCommentBean>> {
        return getPagingData { page, pageSize ->
            val response = api.getEtfCommentList(UserUtils.getAccountId(), page, pageSize)
            response.data?.records
        }
    }

    //删除ETF评论
    fun deleteEtfComment(comment_id: String, blackSuccess: () -> Unit) {
        // blackSuccess is invoked only on success; on failure the message is toasted in debug
        // builds, the stack trace is printed, and the callback is not called.
        var disposable: Disposable? = null
        disposable = api.deleteEtfComment(comment_id).compose(RxSchedulers.ioComputationTransformer())
            .subscribe(object : BaseObserver<CodeBean>() {
                override fun onFailure(e: Throwable?, msg: String?) {
                    if (AppUtils.isAppDebug()) ToastUtils.showShort(msg)
                    e?.printStackTrace()
                    disposable?.dispose()
                }

                override fun onSuccess(t: CodeBean?) {
                    // The caller's callback runs before the subscription is disposed.
                    blackSuccess()
                    disposable?.dispose()
                }
            }, {
                it?.printStackTrace()
                disposable?.dispose()
            })
    }
}
