/*
 * Backs a list of private fund products shown for the currently selected fund group: onRetrofit
 * fetches the group's products with the chosen sort and hands them to the base class's
 * handleResult. Fund groups are loaded through getFundsGroupData, and FundsGroupObserver validates
 * groupIndex and reloads the list. Move-to-top, move-to-group and delete calls go through fundApi,
 * and their observers reload or edit listData on success. Every request stores its Disposable in a
 * Ref.ObjectRef so that its observer or error lambda can dispose the subscription once a result
 * arrives.
 */
package com.dormelio.moudle_market.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import community.api.CommunityApi as AdApi
import app.api.ApiFactory
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.dormelio.common.bean.FundsGroupBean
import com.dormelio.common.common.UserUtils
import com.dormelio.common.viewmodel.StateViewModel
import com.dormelio.zt_new_common.bean.PrivateProductBean
import com.dormelio.zt_new_common.mvvm.viewmodel.RefreshPageViewModel
import com.dormelio.zt_new_common.net.observer.BaseObserver
import app.ext.showToast
import app.market.api.MarketApi as FundApi
import fund.FundApiFactory
import app.helper.RxSchedulers
import app.helper.ViewModels
import kotlin.jvm.internal.Ref
import io.reactivex.disposables.Disposable
import dialog.DialogUtils

@StabilityInferred(parameters = 0)
class OptionalFundsPrivateVM : RefreshPageViewModel<PrivateProductBean.PrivateProduct>(){

    private var needRefresh = false
    /**
     * fundApi handles group listing and the move and delete calls, while privateProductApi only
     * serves the product list.
     */
    private val fundApi: FundApi = FundApiFactory.instance.createService()
    private val privateProductApi: AdApi = ApiFactory.instance.createService()
    /**
     * 当前选中的基金分组下标
     * 默认显示的第一个
     */
    val groupIndex: MutableLiveData<Int> = MutableLiveData(0)
    /**
     * When sortField is unset, requests use "insert_time", and when sortOrder is unset they use
     * -1.
     */
    val sortField = MutableLiveData<String>()
    val sortOrder = MutableLiveData<Int>()
    val groups: MutableLiveData<List<FundsGroupBean>> = MutableLiveData(listOf(FundsGroupBean().apply {
        _id = 0
        name = "我的自选基"
    }))
    /**
     * Holds the login state read when the view model was created; nothing here updates it
     * afterwards.
     */
    val loginState = MutableLiveData(UserUtils.isLogin())

    fun setNeedRefresh(needRefresh: Boolean){
        this.needRefresh = needRefresh
    }

    override fun isPaged(): Boolean {
        return false
    }

    override fun isEmptyStateEnabled(): Boolean {
        return false
    }

    /**
     * The index is stored before loadData so that a request built from groupIndex sees the new
     * group.
     */
    fun setGroupIndex(index: Int){
        groupIndex.value = index
        loadData()
    }

    /**
     * Restores the single default group and selects it without reloading the list.
     */
    fun resetGroups() {
        groups.value = listOf(FundsGroupBean().apply {
            _id = 0
            name = "我的自选基"
        })
        groupIndex.value = 0
    }

    /**
     * Appends PrivateProduct(1) to the received list in place and returns the same list, or null
     * unchanged.
     */
    private fun addPlaceholder(list: List<PrivateProductBean.PrivateProduct>?): List<PrivateProductBean.PrivateProduct>? {
        if (list != null) {
            (list as ArrayList).add(PrivateProductBean.PrivateProduct(1))
        }
        return list
    }

    /**
     * Drops the last item of the list it is given, in place. The caller passes the current
     * listData, which removes the item appended by addPlaceholder on the previous load; an empty
     * or null list is left alone.
     */
    private fun sortFunds(list: List<PrivateProductBean.PrivateProduct>?){
        if (list.isNullOrEmpty()) return

        // 移除列表末尾的条目
        (list as ArrayList<PrivateProductBean.PrivateProduct>).removeLast()
    }

    /**
     * Sets the field back to insert_time and clears the order, so the next request sends the
     * default -1.
     */
    private fun resetSort(){
        sortField.value = "insert_time"
        sortOrder.value = null
    }

    override fun onRetrofit(page: Int, mode: Int, pageSize: Int) {
        // The refresh indicator is finished before the request starts, not when its result
        // arrives.
        finishRefresh()

        // The Disposable is only known after subscribe returns, so it goes in a shared holder that
        // the callbacks read later.
        val disposable = Ref.ObjectRef<Disposable?>()
        disposable.element = privateProductApi
            .getPrivateProductPage(
                groups.value?.get(groupIndex.value ?: 0)?.groupId ?: 0,
                mode,
                pageSize,
                sortField.value ?: "insert_time",
                sortOrder.value ?: -1)
            .compose(RxSchedulers.ioComputationTransformer())
            .subscribe(RecordsObserver(disposable, this, mode, page, this)) { e: Throwable? ->
                e?.printStackTrace()
                setEmptyState(0)
                DialogUtils.dismissLoading()
                listData.value = ArrayList()
                disposable.element?.dispose()
            }
    }

    fun moveTopFund(itemData: PrivateProductBean.PrivateProduct) {
        // Takes the highest sort value in the current list, treating a null sort as 0. For sorts
        // 3, null and 7 it gives 7; for an empty or null list it gives null.
        var max = listData.value?.maxOfOrNull { it.sort ?: 0 }

        val disposable = Ref.ObjectRef<Disposable?>()
        disposable.element = fundApi.moveTopFund(
            1,
            groups.value?.get(groupIndex.value?:0)?.groupId ?: 0,
            itemData.sort,
            max)
            .compose(RxSchedulers.ioComputationTransformer())
            .subscribe(MoveTopFundObserver(disposable, this)) { e: Throwable? ->
                e?.printStackTrace()
                disposable.element?.dispose()
            }
    }

    /**
     * Does nothing when no target group is given. Otherwise it moves the fund from the selected
     * group to group_id.
     */
    fun moveFund(fundId: String, group_id: Int?) {
        if (null != group_id) {
            val disposable = Ref.ObjectRef<Disposable?>()
            disposable.element = fundApi.moveFund(
                1,
                fundId,
                groups.value?.get(groupIndex.value ?: 0)?.groupId ?: 0,
                group_id)
                .compose(RxSchedulers.ioComputationTransformer())
                .subscribe(MoveFundObserver(disposable, this)) { e: Throwable? ->
                    e?.printStackTrace()
                    disposable.element?.dispose()
                }
        }
    }

    /**
     * The fund is removed from the currently selected group, with its id sent as a string.
     */
    fun delFund(itemData: PrivateProductBean.PrivateProduct) {
        val disposable = Ref.ObjectRef<Disposable?>()
        disposable.element = fundApi.deleteFund(
            1,
            groups.value?.get(groupIndex.value?:0)?.groupId ?: 0,
            itemData.fund_id.toString())
            .compose(RxSchedulers.ioComputationTransformer())
            .subscribe(DeleteFundObserver(disposable, this, itemData)) { e: Throwable? ->
                e?.printStackTrace()
                disposable.element?.dispose()
            }
    }

    /**
     * The group list this requests is handled by FundsGroupObserver, which also triggers the
     * product reload.
     */
    fun getFundsGroupData() {
        LogUtils.d(tag, "getFundsGroupData() called")
        val disposable = Ref.ObjectRef<Disposable?>()
        disposable.element = fundApi.getFundsGroups(1)
            .compose(RxSchedulers.ioComputationTransformer())
            .subscribe(FundsGroupObserver(disposable, this)) { e: Throwable? ->
                e?.printStackTrace()
                disposable.element?.dispose()
            }
    }

    class RecordsObserver(
        private val dispose: Ref.ObjectRef<Disposable?>,
        private val vm: OptionalFundsPrivateVM,
        private val mode: Int,
        private val page: Int,
        vm1: OptionalFundsPrivateVM,
    ): BaseObserver<PrivateProductBean?>(){

        /**
         * If mode is 1 and there are no records, the list becomes empty. Otherwise the previous
         * trailing item is dropped and the new records get a placeholder appended before being
         * passed to handleResult.
         */
        override fun onSuccess(result: PrivateProductBean?) {
            vm.setEmptyState(0)
            DialogUtils.dismissLoading()
            if (1 == mode && result?.records.isNullOrEmpty()) {
                vm.handleResult(page, ArrayList())
            } else {
                vm.sortFunds(vm.listData.value)
                vm.handleResult(page, vm.addPlaceholder(result?.records))
            }

            dispose.element?.dispose()
        }

        override fun onFailure(e: Throwable?, errorMsg: String?) {
            vm.setEmptyState(0)
            DialogUtils.dismissLoading()
            vm.listData.value = ArrayList()
            dispose.element?.dispose()
        }

    }

    class MoveTopFundObserver(
        private val dispose: Ref.ObjectRef<Disposable?>,
        private val vm: OptionalFundsPrivateVM,
    ):BaseObserver<Any?>(){

        /**
         * Clearing the sort makes the reload order by insert time, so the moved fund appears in
         * its new position.
         */
        override fun onSuccess(resbody: Any?) {
            vm.resetSort()
            vm.loadData()
            dispose.element?.dispose()
        }

        override fun onFailure(e: Throwable?, errorMsg: String?) {
            if (AppUtils.isAppDebug()) ToastUtils.showShort(errorMsg)
            e?.printStackTrace()
            dispose.element?.dispose()
        }

    }

    class MoveFundObserver(
        private val dispose: Ref.ObjectRef<Disposable?>,
        private val vm: OptionalFundsPrivateVM,
    ): BaseObserver<Any?>() {

        override fun onSuccess(resbody: Any?) {
            vm.loadData()
            dispose.element?.dispose()
        }

        override fun onFailure(e: Throwable?, errorMsg: String?) {
            if (AppUtils.isAppDebug()) ToastUtils.showShort(errorMsg)
            e?.printStackTrace()
            dispose.element?.dispose()
        }

    }

    class DeleteFundObserver(
        private val dispose: Ref.ObjectRef<Disposable?>,
        private val vm: OptionalFundsPrivateVM,
        private val itemData: PrivateProductBean.PrivateProduct,
    ): BaseObserver<Any?>(){

        override fun onSuccess(resbody: Any?) {
            ("已经移出自选").showToast()
            // The item is removed from the existing list in place, and the same list is assigned
            // back so that LiveData observers are notified.
            val list = vm.listData.value as ArrayList<PrivateProductBean.PrivateProduct>?
            list?.remove(itemData)
            vm.listData.value = list
            dispose.element?.dispose()
        }

        override fun onFailure(e: Throwable?, errorMsg: String?) {
            if (AppUtils.isAppDebug()) ToastUtils.showShort(errorMsg)
            e?.printStackTrace()
            dispose.element?.dispose()
        }

    }

    class FundsGroupObserver(
        private val dispose: Ref.ObjectRef<Disposable?>,
        private val vm: OptionalFundsPrivateVM,
    ): BaseObserver<List<FundsGroupBean>?>(){

        override fun onSuccess(resbody: List<FundsGroupBean>?) {
            // A null or empty response leaves groups unchanged and does not reload.
            if (!resbody.isNullOrEmpty()) {
                // Any group whose groupId is 0 is renamed to the default name before the list is
                // published.
                vm.groups.value = resbody.also { list ->
                    list.forEach { group ->
                        if (group.groupId == 0) {
                            group.name = "我的自选基"
                        }
                    }
                }
                // An index past the new list is reset. For example, index 3 with two groups
                // returned gives lastIndex 1, so the index becomes 0.
                if ((vm.groupIndex.value ?: 0) > (vm.groups.value?.lastIndex ?: 0)) {
                    vm.groupIndex.value = 0
                } else if (ViewModels.getApplicationViewModel(StateViewModel::class.java).limit.value != vm.groups.value?.get(vm.groupIndex.value ?: 0)?.groupId) {
                    vm.groupIndex.value = 0
                }

                // The reload runs after the index check, so it uses a valid group.
                vm.loadData()
            }
            dispose.element?.dispose()
        }

        override fun onFailure(e: Throwable?, errorMsg: String?) {
            if (AppUtils.isAppDebug()) ToastUtils.showShort(errorMsg)
            e?.printStackTrace()
            dispose.element?.dispose()
        }

    }

}
