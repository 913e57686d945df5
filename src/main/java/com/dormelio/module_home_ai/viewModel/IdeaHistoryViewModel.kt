/*
 * Pages idea history through getPagingData, filtered by keyword, and marks one record per load as
 * current. It also deletes single records with an Rx call. That call's observer clears
 * currentIdeaId when the deleted record was the current one, so the next load marks the newest
 * record again. keyword, currentIdeaId and isPublic are read on every page request, so set them
 * before refreshing.
 */
package com.dormelio.module_home_ai.viewModel

import ai.service.ApiClient
import androidx.paging.PagingData
import app.helper.RxSchedulers
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.dormelio.common.common.UserUtils
import com.dormelio.common_ai.bean.IdeaHistoryBean
import com.dormelio.zt_new_common.bean.CodeBean
import com.dormelio.zt_new_common.mvvm.viewmodel.RefreshViewModel
import com.dormelio.zt_new_common.net.observer.BaseObserver
import app.ext.showToast
import kotlinx.coroutines.flow.Flow
import kotlin.jvm.internal.Ref
import io.reactivex.disposables.Disposable

class IdeaHistoryViewModel : RefreshViewModel() {

    var keyword: String? = null

    var currentIdeaId: String? = null

    var isPublic = false

    val repository = ApiClient.instance.getAiIdeaApi()

    fun getIdeaHistory(): Flow<PagingData<IdeaHistoryBean>> {
        // With isPublic false, the request sends isPublic = true together with the user's token;
        // with isPublic true, it sends false and no token. Missing records make the page null.
        return getPagingData { page, pageSize ->
            val result = repository.getIdeaHistory(
                keyword,
                page,
                pageSize,
                isPublic = !isPublic,
                accessToken = if (isPublic) null else UserUtils.getTokenOrNull()
            ).data?.records ?: return@getPagingData null
            // Null entries are dropped, so a page may hold fewer than pageSize items.
            val newestList = mutableListOf<IdeaHistoryBean>()
            result.forEachIndexed { index, ideaHistoryBean ->
                if (ideaHistoryBean != null) {
                    // Mark the selected idea, or the newest one on the first page when none is selected
                    when {
                        // With currentIdeaId null, only the first record of page 1 is marked. With
                        // currentIdeaId "42", the record whose id is "42" is marked on whatever
                        // page it appears.
                        page == 1 && index == 0 && currentIdeaId == null -> {
                            ideaHistoryBean.isCurrent = true
                        }
                        currentIdeaId != null && currentIdeaId == ideaHistoryBean.id -> {
                            ideaHistoryBean.isCurrent = true
                        }
                    }
                    newestList += ideaHistoryBean
                }
            }

            newestList
        }
    }

    fun deleteIdeaHistory(ideaId: String?, onSuccess: () -> Unit) {
        if (ideaId == null) return
        // The holder lets the observer and the error lambda dispose the subscription. The holder
        // is filled only after subscribe returns, so each ?.dispose() also copes with it still
        // being empty.
        val ref = Ref.ObjectRef<Disposable>()
        ref.element = repository.delIdeaHistory(ideaId)
            .compose(RxSchedulers.ioComputationTransformer())
            .subscribe(DeleteObserver(ref, this, ideaId, onSuccess)) {
                it?.printStackTrace()
                ref.element?.dispose()
            }
    }

    /**
     * Handles the delete response, disposes through the shared holder on every path, and updates
     * the owning model.
     */
    class DeleteObserver(
        private val ref: Ref.ObjectRef<Disposable>,
        private val model: IdeaHistoryViewModel,
        private val ideaId: String,
        private val onSuccess: () -> Unit
    ) : BaseObserver<Any>() {
        override fun onSuccess(response: Any?) {
            // Only code 1 counts as success; any other code skips the toast and the callback but
            // still disposes.
            if ((response as CodeBean?)?.code == 1) {
                showToast("删除成功")
                // Clearing this makes the next page load mark the newest record as current.
                if (model.currentIdeaId == ideaId) {
                    model.currentIdeaId = null
                }
                onSuccess()
            }

            ref.element?.dispose()
        }

        override fun onFailure(e: Throwable?, message: String?) {
            // The message is shown only when AppUtils.isAppDebug() holds. Logging and disposal happen
            // regardless.
            if (AppUtils.isAppDebug()) {
                ToastUtils.showShort(message)
            }
            e?.printStackTrace()
            ref.element?.dispose()
        }

    }
}
