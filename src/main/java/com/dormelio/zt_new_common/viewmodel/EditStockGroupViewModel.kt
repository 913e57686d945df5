/*
 * Keeps the editor's current tab and tab titles as LiveData for the view to observe, and sends add
 * and remove requests for stock codes and fund ids. All four request methods share one guard: a
 * null or empty code, id or group-id string returns without sending anything. Each one then goes
 * through send, which runs onDone only on success and shows a toast on failure.
 */
package com.dormelio.zt_new_common.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.ApiFactory
import app.helper.RxSchedulers
import com.blankj.utilcode.util.ToastUtils
import com.dormelio.zt_new_common.net.observer.BaseObserver
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import kotlin.jvm.internal.Ref
import com.dormelio.zt_new_common.net.observer.BaseResponse

/**
 * The group editor of one stock or fund: the shown tab (0 stock groups, 1 fund groups), the tab
 * titles, and the requests that add it to and remove it from groups. Group ids are joined as
 * "1;2;"; an empty list sends nothing.
 */
class EditStockGroupViewModel : ViewModel() {

    /**
     * Starts at 0, so an observer receives a value as soon as it subscribes.
     */
    private val currentTab = MutableLiveData(0)
    private val tabTitles = MutableLiveData<Array<String>>()

    /**
     * Returns the mutable LiveData itself, so callers can also write to it.
     */
    fun getCurrentTab(): MutableLiveData<Int> = currentTab

    fun setCurrentTab(tab: Int) {
        currentTab.value = tab
    }

    fun getTabTitles(): MutableLiveData<Array<String>> = tabTitles

    fun setTabTitles(titles: Array<String>) {
        tabTitles.value = titles
    }

    fun addStockGroups(stockCode: String?, groupIds: String?, groups: List<Any?>?, onDone: (() -> Unit)? = null) {
        // groupIds is passed through unchanged. An empty string means no groups, so no request
        // goes out.
        if (stockCode.isNullOrEmpty() || groupIds.isNullOrEmpty()) return
        send(ApiFactory.getMainApi().addStockToGroups(stockCode, groupIds), onDone)
    }

    fun deleteStockGroups(stockCode: String?, groupIds: String?, onDone: (() -> Unit)? = null) {
        if (stockCode.isNullOrEmpty() || groupIds.isNullOrEmpty()) return
        send(ApiFactory.getMainApi().delStockToGroups(stockCode, groupIds), onDone)
    }

    fun addEtfGroups(secId: String?, groupIds: String?, groups: List<Any?>?, onDone: (() -> Unit)? = null) {
        // Uses the same guard as the stock methods, but with the fund's secId in place of a stock
        // code.
        if (secId.isNullOrEmpty() || groupIds.isNullOrEmpty()) return
        send(ApiFactory.getMainApi().addETFStockToGroups(secId, groupIds), onDone)
    }

    fun deleteEtfGroups(secId: String?, groupIds: String?, onDone: (() -> Unit)? = null) {
        if (secId.isNullOrEmpty() || groupIds.isNullOrEmpty()) return
        send(ApiFactory.getMainApi().delETFStockToGroups(secId, groupIds), onDone)
    }

    /**
     * Shared by the four request methods. It disposes its own subscription through the Ref after
     * success or failure; onDone is optional and is skipped on failure.
     */
    private fun send(request: Observable<BaseResponse<Any>>, onDone: (() -> Unit)?) {
        val ref = Ref.ObjectRef<Disposable?>()
        ref.element = request
            .compose(RxSchedulers.ioComputationTransformer())
            .subscribe(object : BaseObserver<Any>() {
                override fun onSuccess(data: Any?) {
                    onDone?.invoke()
                    ref.element?.dispose()
                }

                override fun onFailure(e: Throwable?, errorMsg: String?) {
                    // Shows the server's message, or a fallback when that message is null.
                    ToastUtils.showShort(errorMsg ?: "保存失败")
                    ref.element?.dispose()
                }
            }, { it.printStackTrace(); ref.element?.dispose() })
    }
}
