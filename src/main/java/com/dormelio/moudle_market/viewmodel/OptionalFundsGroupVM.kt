package com.dormelio.moudle_market.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dormelio.common.bean.FundsGroupBean
import com.dormelio.zt_new_common.mvvm.viewmodel.RefreshViewModel
import com.dormelio.zt_new_common.net.observer.BaseObserver
import io.reactivex.disposables.Disposable
import marketapi.MarketApiFactory
import app.market.api.MarketApi as WnrCharFilter
import app.helper.RxSchedulers

/**
 * 分组设置: the fund groups of one type (1 私募, 2 公募). itemType of a row: 0 shown, 1 being
 * edited, 2 a new row not yet confirmed. MarketApi has no add/rename/delete request for fund
 * groups, so those change the list held here.
 */
class OptionalFundsGroupVM : RefreshViewModel() {
    private val fundsApi: WnrCharFilter = MarketApiFactory.getInstance().createWnrCharFilter()

    private var groupType: Int = 2

    val groups = MutableLiveData<MutableList<FundsGroupBean>>(ArrayList())
    val isFinishRefresh = MutableLiveData<Boolean>()

    fun initParamGetGroupType(groupType: Int) {
        this.groupType = groupType
    }

    override fun onRefresh() {
        var disposable: Disposable? = null
        disposable = fundsApi.getFundsGroupList(groupType)
            .compose(RxSchedulers.ioComputationTransformer())
            .subscribe(object : BaseObserver<Any?>() {
                override fun onFailure(e: Throwable?, errorMsg: String?) {
                    finishRefresh()
                    isFinishRefresh.value = true
                    disposable?.dispose()
                }

                override fun onSuccess(data: Any?) {
                    @Suppress("UNCHECKED_CAST")
                    groups.value = (data as List<FundsGroupBean>?)?.toMutableList() ?: ArrayList()
                    setEmptyState(if (groups.value.isNullOrEmpty()) 1 else 0)
                    finishRefresh()
                    isFinishRefresh.value = true
                    disposable?.dispose()
                }
            }) {
                it?.printStackTrace()
                disposable?.dispose()
            }
    }

    fun addGroup() {
        val list = groups.value ?: ArrayList()
        if (list.none { it.itemType == 2 }) list.add(0, FundsGroupBean().apply { itemType = 2; type = groupType })
        groups.value = list
    }

    fun cancelAddGroup() {
        groups.value = groups.value?.filter { it.itemType != 2 }?.toMutableList()
    }

    fun deleteGroup(bean: FundsGroupBean) {
        groups.value = groups.value?.filter { it !== bean }?.toMutableList()
    }

    fun editGroup(bean: FundsGroupBean, name: String) {
        if (name.isEmpty()) return
        bean.name = name
        bean.itemType = 0
        groups.value = groups.value
    }

    fun addGroupConfirm(bean: FundsGroupBean, name: String) {
        if (name.isEmpty()) return
        bean.name = name
        bean.itemType = 0
        groups.value = groups.value
        isFinishRefresh.value = true
    }
}
