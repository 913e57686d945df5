/*
 * initParamGetGroupType must run before loadData, because groupType chooses which API fills
 * groups. Both paths share one observer, which replaces groups and finishes the refresh. Adding a
 * group first inserts a placeholder row locally. Confirming it, and any stock-group change, goes
 * through send, which calls loadData on success. The reloaded server list then replaces every
 * local row, including the placeholder.
 */
package com.dormelio.moudle_market.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dormelio.common.bean.FundsGroupBean
import com.dormelio.zt_new_common.mvvm.viewmodel.RefreshViewModel
import com.dormelio.zt_new_common.net.observer.BaseObserver
import io.reactivex.disposables.Disposable
import marketapi.MarketApiFactory
import app.market.api.MarketApi
import app.helper.RxSchedulers
import app.api.ApiFactory
import app.ext.showToast
import com.dormelio.common.bean.StockGroupBean
import com.dormelio.zt_new_common.net.observer.BaseResponse
import io.reactivex.Observable

/**
 * 分组设置: the fund groups of one type (1 私募, 2 公募, 3 ETF), or the stock groups (-1). itemType
 * of a row: 0 shown, 1 being edited, 2 a new row not yet confirmed. Stock groups are added, renamed
 * and deleted on the server (MainApi); fund groups are added there, and MainApi has no rename or
 * delete request for them, so those change the list held here.
 */
class OptionalFundsGroupVM : RefreshViewModel() {
    private val fundsApi: MarketApi = MarketApiFactory.getInstance().fundsApi()
    private val mainApi = ApiFactory.getMainApi()

    /**
     * Defaults to 2 until initParamGetGroupType sets it; -1 selects the stock-group path.
     */
    private var groupType: Int = 2

    val groups = MutableLiveData<MutableList<FundsGroupBean>>(ArrayList())
    val isFinishRefresh = MutableLiveData<Boolean>()

    fun initParamGetGroupType(groupType: Int) {
        this.groupType = groupType
    }

    override fun loadData() {
        var disposable: Disposable? = null
        if (groupType == -1) {
            // Stock groups are rewrapped into a BaseResponse holding FundsGroupBean rows, so
            // groupsObserver handles both paths alike.
            disposable = mainApi.getStockGroupList()
                .map { r -> BaseResponse<Any?>().apply { code = r.code; message = r.message; data = r.data?.map { it.toFundsGroup() } } }
                .compose(RxSchedulers.ioComputationTransformer())
                .subscribe(groupsObserver { disposable?.dispose() }) { disposable?.dispose() }
            return
        }
        disposable = fundsApi.getFundsGroupList(groupType)
            .compose(RxSchedulers.ioComputationTransformer())
            .subscribe(groupsObserver { disposable?.dispose() }) {
                it?.printStackTrace()
                disposable?.dispose()
            }
    }

    private fun groupsObserver(done: () -> Unit) = object : BaseObserver<Any?>() {
        override fun onFailure(e: Throwable?, errorMsg: String?) {
            finishRefresh()
            isFinishRefresh.value = true
            done()
        }

        override fun onSuccess(data: Any?) {
            @Suppress("UNCHECKED_CAST")
            groups.value = (data as List<FundsGroupBean>?)?.toMutableList() ?: ArrayList()
            setEmptyState(if (groups.value.isNullOrEmpty()) 1 else 0)
            finishRefresh()
            isFinishRefresh.value = true
            done()
        }
    }

    // the default stock group (group_class 1) is not edited
    private fun StockGroupBean.toFundsGroup() = FundsGroupBean().also {
        it._id = idString?.toIntOrNull()
        it.name = group_name ?: groupName
        // Marked default only when group_class, falling back to groupClass, equals 1.
        it.is_default = if ((group_class ?: groupClass) == 1) 1 else 0
    }

    /** Sends a group change; the groups are read again when the server took it. */
    private fun <T> send(request: Observable<BaseResponse<T>>) {
        var disposable: Disposable? = null
        disposable = request
            .compose(RxSchedulers.ioComputationTransformer())
            .subscribe(object : BaseObserver<Any?>() {
                override fun onFailure(e: Throwable?, errorMsg: String?) {
                    errorMsg.showToast()
                    disposable?.dispose()
                }

                override fun onSuccess(data: Any?) {
                    loadData()
                    disposable?.dispose()
                }
            }) { disposable?.dispose() }
    }

    fun addGroup() {
        val list = groups.value ?: ArrayList()
        // At most one unconfirmed row exists at a time, and it goes at index 0. The list is
        // changed in place, then reassigned so observers are notified.
        if (list.none { it.itemType == 2 }) list.add(0, FundsGroupBean().apply { itemType = 2; type = groupType })
        groups.value = list
    }

    fun cancelAddGroup() {
        // Drops only the placeholder row; if groups is null it stays null.
        groups.value = groups.value?.filter { it.itemType != 2 }?.toMutableList()
    }

    fun deleteGroup(bean: FundsGroupBean) {
        // Stock groups are deleted on the server and then reloaded; fund groups are removed
        // locally by identity rather than equality.
        if (groupType == -1) return send(mainApi.delStockGroupId(bean.idString))
        groups.value = groups.value?.filter { it !== bean }?.toMutableList()
    }

    fun editGroup(bean: FundsGroupBean, name: String) {
        // An empty name is ignored and the row keeps its edit state.
        if (name.isEmpty()) return
        if (groupType == -1) return send(mainApi.upDateGroup(name, bean.idString))
        bean.name = name
        bean.itemType = 0
        // Reassigning the same list notifies observers of the in-place change.
        groups.value = groups.value
    }

    fun addGroupConfirm(bean: FundsGroupBean, name: String) {
        if (name.isEmpty()) return
        // Only the name is sent. The placeholder row disappears when the reload from send replaces
        // the list, and it stays if the request fails.
        send(if (groupType == -1) mainApi.createStockGroup(name) else mainApi.createETFStockGroup(groupType, name))
    }
}
