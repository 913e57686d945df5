/*
 * Backs a screen for editing the private products in one funds group. It loads the group list,
 * loads the selected group's products, tracks which products are checked, and sends delete, move
 * and reorder requests. State lives in four LiveData fields, and updateCheckedCount keeps
 * checkedCount in step with the isChecked flags after the product list changes. getFundsGroupData
 * ends in onRefresh, as do selectGroup and every successful edit request, so the list is always
 * reloaded from the server after a change. Each request captures its own Disposable and disposes
 * it in whichever callback runs.
 */
package com.dormelio.moudle_market.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.AppUtils
import com.dormelio.common.bean.FundsGroupBean
import com.dormelio.zt_new_common.bean.PrivateProductBean
import com.dormelio.zt_new_common.bean.PrivateProductBean.PrivateProduct
import com.dormelio.zt_new_common.mvvm.viewmodel.RefreshViewModel
import com.dormelio.zt_new_common.net.observer.BaseObserver
import marketapi.MarketApiFactory
import app.market.api.MarketApi
import io.reactivex.disposables.Disposable
import community.api.CommunityApi as AdApi
import app.api.ApiFactory
import app.helper.RxSchedulers
import app.ext.CollectionUtils
import app.ext.showToast

class OptionalFundsPrivateEditVM : RefreshViewModel() {
    private val fundsApi: MarketApi = MarketApiFactory.getInstance().fundsApi()
    private val privateProductApi: AdApi = ApiFactory.getInstance().createAdApi()

    /**
     * Starts as an empty list rather than null, so the first successful load in onRefresh takes
     * the branch that keeps each incoming isChecked.
     */
    val products = MutableLiveData<List<PrivateProduct>>(ArrayList())
    /**
     * A single placeholder group with _id 0 gives getSelectedGroup an element at index 0 before
     * getFundsGroupData returns. Its name is the same fixed name later given to the server's
     * default group.
     */
    val fundsGroups = MutableLiveData<List<FundsGroupBean>>(arrayListOf(FundsGroupBean().apply {
        _id = 0
        name = "我的自选基"
    }))
    /**
     * getCheckedFundIds treats 0 as "nothing selected", so this must be updated whenever products
     * or their isChecked flags change.
     */
    val checkedCount = MutableLiveData<Int?>(0)
    /**
     * Holds a position in fundsGroups, not a group id. getSelectedGroup reads null as 0.
     */
    val selectedGroupIndex = MutableLiveData<Int?>(0)

    override fun onRefresh() {
        // The refresh indicator is finished before the request is sent, so it does not wait for
        // the data.
        finishRefresh()

        // Falls back to 0 when getSelectedGroup returns null or carries no groupId.
        val id = getSelectedGroup()?.groupId ?: 0
        // Declared before the assignment so the callbacks below can capture it and dispose the
        // subscription once they run.
        var disposable: Disposable? = null
        disposable = privateProductApi.getPrivateProducts(id, 1, 500,
            "insert_time", -1)
            .compose(RxSchedulers.ioComputationTransformer())
            .subscribe(object : BaseObserver<Any?>() {
                override fun onFailure(e: Throwable?, errorMsg: String?) {
                    // On failure the list is emptied and the count drops to 0, so no selection
                    // from an earlier load survives. Empty state 1 is set here and 0 on success.
                    setEmptyState(1)

                    products.value = ArrayList()
                    updateCheckedCount()

                    disposable?.dispose()
                }

                override fun onSuccess(data: Any?) {
                    // A null response leaves products null, and updateCheckedCount then yields 0.
                    val response = data as PrivateProductBean?
                    setEmptyState(0)
                    // The first load, or a load onto an empty list, stamps the records with the
                    // requested group id and keeps whatever isChecked they carry.
                    if (CollectionUtils.isNullOrEmpty(products.value)) {
                        products.value = response?.records?.onEach { it.groupId = id }
                        updateCheckedCount()
                    } else {
                        val oldProducts = products.value
                        // For each record, isChecked is copied from the old record with the same
                        // fund_id only if that old record belonged to the group being loaded.
                        // Otherwise the record keeps the flag it arrived with. Example: fund A
                        // checked in group 3 stays checked when group 3 reloads, but not when
                        // group 5 is loaded.
                        val newProducts = response?.records?.map {
                            val checkedItem = oldProducts?.firstOrNull { item -> item.fund_id == it.fund_id }
                            if(checkedItem != null && checkedItem.groupId == id){
                                it.isChecked = checkedItem.isChecked
                            }
                            // groupId is stamped after the comparison, which is what lets the next
                            // reload distinguish a same-group match from a cross-group match.
                            it.groupId = id
                            it
                        }
                        products.value = newProducts
                        updateCheckedCount()
                    }

                    disposable?.dispose()
                }
            }) {
                // The trailing lambda only prints the Throwable and disposes, leaving all LiveData
                // untouched.
                it?.printStackTrace()
                disposable?.dispose()
            }
    }

    //获取基金分组
    fun getFundsGroupData() {
        var disposable: Disposable? = null
        disposable = fundsApi.getFundsGroupList(1)
            .compose(RxSchedulers.ioComputationTransformer())
            .subscribe(object : BaseObserver<Any?>() {
                override fun onFailure(e: Throwable?, errorMsg: String?) {
                    if (AppUtils.isAppDebug()) {
                        ToastUtils.showShort(errorMsg)
                    }

                    e?.printStackTrace()
                    disposable?.dispose()
                }

                override fun onSuccess(data: Any?) {
                    // A null or empty result leaves fundsGroups as it was and skips the product
                    // reload.
                    val groupBeans = data as List<FundsGroupBean>?
                    if (!groupBeans.isNullOrEmpty()) {
                        fundsGroups.value = groupBeans.onEach {
                            // The group flagged is_default == 1 gets the same fixed name as the
                            // placeholder, whatever name the server sent.
                            if (it.is_default == 1) {
                                it.name = "我的自选基"
                            }
                        }
                        // Products are loaded only after groups arrive, so the list belongs to the
                        // server group at selectedGroupIndex.
                        onRefresh()
                    }

                    disposable?.dispose()
                }
            }) {
                it?.printStackTrace()
                disposable?.dispose()
            }
    }

    //获取选择的分组
    fun getSelectedGroup(): FundsGroupBean? {
        // Returns null only when fundsGroups itself is null. A null index counts as 0.
        return fundsGroups.value?.get(selectedGroupIndex.value ?: 0)
    }

    fun checkAll() {
        // The count is set to the full size directly, and the flags are then changed in place, so
        // products itself emits no new value.
        checkedCount.value = products.value?.size
        (products.value)?.map {
            it.isChecked = true
        }
    }

    //清空所有选择
    fun uncheckAll() {
        // As in checkAll, the flags are cleared in place without a new products value.
        checkedCount.value = 0
        (products.value)?.map {
            it.isChecked = false
        }
    }

    //选择分组并刷新
    fun selectGroup(index: Int) {
        // The index is stored before onRefresh so that request uses the new group's id.
        selectedGroupIndex.value = index
        onRefresh()
    }

    /**
     * Recounts from scratch rather than adjusting the previous count.
     */
    fun updateCheckedCount(){
        var count = 0
        products.value?.forEach {
            if (it.isChecked){
                count++
            }
        }
        checkedCount.value = count
    }

    //批量删除
    fun deleteAll() {
        // getCheckedFundIds shows a toast and returns null when checkedCount is 0, so this check
        // is the whole guard. The id string is then built again for the request.
        if (getCheckedFundIds() == null) {
            return
        }

        var disposable: Disposable? = null
        disposable = fundsApi.deleteFunds(1, getSelectedGroup()?.groupId ?: 0, getCheckedFundIds())
            .compose(RxSchedulers.ioComputationTransformer())
            .subscribe(object : BaseObserver<Any?>() {
                override fun onFailure(e: Throwable?, errorMsg: String?) {
                    if (AppUtils.isAppDebug()) {
                        ToastUtils.showShort(errorMsg)
                    }

                    e?.printStackTrace()
                    disposable?.dispose()
                }

                override fun onSuccess(data: Any?) {
                    "已经移出自选".showToast()
                    // Checked rows are removed locally before the reload. Only unchecked rows
                    // remain, so updateCheckedCount sets the count to 0.
                    products.value = products.value?.toMutableList()?.apply {
                        removeAll { it.isChecked }
                    }

                    updateCheckedCount()
                    onRefresh()
                    disposable?.dispose()
                }
            }) {
                it?.printStackTrace()
                disposable?.dispose()
            }
    }

    //批量移动到指定分组
    fun moveAll(groupId: Int?) {
        // A null target group sends no request.
        if (groupId == null) {
            return
        }

        if (getCheckedFundIds() == null) {
            return
        }

        var disposable: Disposable? = null
        // Sends the checked ids, the current group id (0 when unknown) and the target group id.
        disposable = fundsApi.moveAllFunds(1, getCheckedFundIds(), getSelectedGroup()?.groupId ?: 0, groupId)
            .compose(RxSchedulers.ioComputationTransformer())
            .subscribe(object : BaseObserver<Any?>() {
                override fun onFailure(e: Throwable?, errorMsg: String?) {
                    if (AppUtils.isAppDebug()) {
                        ToastUtils.showShort(errorMsg)
                    }

                    e?.printStackTrace()
                    disposable?.dispose()
                }

                override fun onSuccess(data: Any?) {
                    // Moved products no longer belong to this group, so they are dropped locally,
                    // just as on delete.
                    products.value = products.value?.toMutableList()?.apply {
                        removeAll { it.isChecked }
                    }
                    updateCheckedCount()

                    onRefresh()
                    disposable?.dispose()
                }
            }) {
                it?.printStackTrace()
                disposable?.dispose()
            }
    }

    //获取选中产品的id，以分号拼接
    private fun getCheckedFundIds(): String? {
        // Only checkedCount is consulted, so it must be current. A null count is not equal to 0
        // and passes this check.
        if (checkedCount.value == 0) {
            "请选择基金".showToast()
            return null
        }

        // Every id gets a trailing semicolon: checked funds 12 and 34 give "12;34;".
        var fundsIds = ""
        (products.value)?.filter { it.isChecked }?.map {
            fundsIds = "$fundsIds${it.fund_id};"
        }
        return fundsIds
    }

    //移动基金到指定位置
    fun moveFund(from: Int, to: Int) {
        // Sends sort values, not positions. An out-of-range position yields a null sort, which is
        // still sent.
        val fromSort = products.value?.getOrNull(from)?.sort
        val toSort = products.value?.getOrNull(to)?.sort
        var disposable: Disposable? = null
        // The group id is passed as a string here, whereas deleteAll and moveAll pass it as a
        // number.
        disposable = fundsApi.moveETFStockSort(1, "${getSelectedGroup()?.groupId ?: 0}", fromSort, toSort)
            .compose(RxSchedulers.ioComputationTransformer())
            .subscribe(object : BaseObserver<Any?>() {
                override fun onFailure(e: Throwable?, errorMsg: String?) {
                    if (AppUtils.isAppDebug()) {
                        ToastUtils.showShort(errorMsg)
                    }

                    e?.printStackTrace()
                    disposable?.dispose()
                }

                override fun onSuccess(data: Any?) {
                    // No local reordering happens here; the new order comes only from the reload.
                    onRefresh()
                    disposable?.dispose()
                }
            }) {
                it?.printStackTrace()
                disposable?.dispose()
            }
    }

    //把产品移动到顶部
    fun moveTopFund(itemData: PrivateProduct) {
        // With an empty list there is no first product whose sort could be the target.
        if (products.value.isNullOrEmpty()) {
            return
        }

        val fromSort = itemData.sort
        // The destination is the sort of the current first product, so this sends the same request
        // as moveFund with to = 0 for the item's position.
        val toSort = products.value?.firstOrNull()?.sort
        var disposable: Disposable? = null
        disposable = fundsApi.moveETFStockSort(1, "${getSelectedGroup()?.groupId ?: 0}", fromSort, toSort)
            .compose(RxSchedulers.ioComputationTransformer())
            .subscribe(object : BaseObserver<Any?>() {
                override fun onFailure(e: Throwable?, errorMsg: String?) {
                    if (AppUtils.isAppDebug()) {
                        ToastUtils.showShort(errorMsg)
                    }

                    e?.printStackTrace()
                    disposable?.dispose()
                }

                override fun onSuccess(data: Any?) {
                    onRefresh()
                    disposable?.dispose()
                }
            }) {
                it?.printStackTrace()
                disposable?.dispose()
            }
    }
}
