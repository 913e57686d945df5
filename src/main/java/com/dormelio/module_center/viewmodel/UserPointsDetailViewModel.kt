/*
 * Loads pages of task-detail records from the center API for a refreshable paged list and hands
 * each page back through handleResult under the index it was requested for. An optional direction,
 * set through setDirection, is added to every later request.
 */
package com.dormelio.module_center.viewmodel

import center.api.CenterApiProvider
import com.dormelio.common.common.UserUtils
import com.dormelio.module_center.bean.TaskDetailsBean
import com.dormelio.zt_new_common.mvvm.viewmodel.RefreshPageViewModel
import com.dormelio.zt_new_common.net.observer.BaseObserver
import app.helper.RxSchedulers
import io.reactivex.disposables.Disposable

class UserPointsDetailViewModel : RefreshPageViewModel<TaskDetailsBean>() {

    override fun isEmptyStateEnabled() = false

    /**
     * Null leaves the direction parameter out of the request entirely; a new value only takes
     * effect from the next requestPage call.
     */
    private var direction: String? = null

    override fun requestPage(index: Int, page: Int, rows: Int) {
        // Holds the subscription so every callback can release it once it has run
        var disposable: Disposable? = null
        CenterApiProvider.instance.getCenterApi()
            .getTaskDetailsList(UserUtils.getTokenParams().apply {
                direction?.let {
                    put("direction", it)
                }
                put("page", page.toString())
                put("rows", rows.toString())
            }).compose(RxSchedulers.ioComputationTransformer())
            .compose(RxSchedulers.ioComputationTransformer())
            .subscribe(object : BaseObserver<Any>() {
                override fun onSuccess(result: Any?) {
                    handleResult(index, result as List<TaskDetailsBean>)
                    disposable?.dispose()
                }

                override fun onFailure(e: Throwable?, message: String?) {
                    // A failed request still answers the same index, with an empty list, so the
                    // paging logic gets a result for that page either way.
                    handleResult(index, arrayListOf())
                    disposable?.dispose()
                }
            }) {
                it?.printStackTrace()
                disposable?.dispose()
            }.also { disposable = it }
            .run { register(this) }
    }

    fun setDirection(direction: String?) {
        this.direction = direction
    }
}
