/*
 * A view model for the user's watchlist of public funds (api argument 2 throughout) that fetches
 * groups, the latest trading date and the fund list for the selected group, and sends move, delete
 * and pin-to-top requests. Groups and groupIndex pick the group id for every list and move
 * request; sortField and sortOrder travel with each list request. Calling loadLastTradingDate
 * before loadData lets matching statistic dates be blanked; until it arrives the date is null and
 * nothing is cleared. Each call subscribes once and disposes its own subscription on any outcome.
 */
package com.dormelio.moudle_market.viewmodel

import androidx.lifecycle.MutableLiveData
import marketapi.MarketApiFactory
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.AppUtils
import com.dormelio.common.bean.FundsGroupBean
import com.dormelio.common.common.UserUtils
import com.dormelio.common.viewmodel.StateViewModel
import com.dormelio.moudle_market.model.FundsPublicBean
import com.dormelio.zt_new_common.bean.DateBean
import com.dormelio.zt_new_common.mvvm.viewmodel.RefreshViewModel
import com.dormelio.zt_new_common.net.observer.BaseObserver
import dialog.DialogUtils
import app.ext.showToast
import app.helper.RxSchedulers
import app.helper.ViewModels
import io.reactivex.disposables.Disposable

/**
 * Refresh itself does nothing here; reloading goes through loadData, which the group and mutation
 * calls trigger again.
 */
class OptionalFundsPublicVM : RefreshViewModel() {

    private val apiService = MarketApiFactory.instance.service()
    /**
     * Position in groups, not a group id; it defaults to the first entry, whose id is 0.
     */
    val groupIndex = MutableLiveData(0)

    /**
     * Until loadFundsGroups succeeds there is a single group with id 0, so list requests ask for
     * group 0.
     */
    val groups =
        MutableLiveData(listOf(FundsGroupBean().apply { _id = 0;name = "我的自选基" }))

    val fundsList = MutableLiveData<List<FundsPublicBean>>(arrayListOf())

    val sortField = MutableLiveData("sort")
    /**
     * Starts null and is sent as-is; it becomes -1 only after resetSort.
     */
    val sortOrder = MutableLiveData<Int>()

    val lastTradingDate = MutableLiveData<String>()

    val loginState = MutableLiveData(UserUtils.isLogin())

    override fun onRefresh() {

    }

    /**
     * Restores the default ordering (field "sort", order -1) so a pinned fund shows at its new
     * position after the reload.
     */
    private fun resetSort() {
        sortField.value = "sort"
        sortOrder.value = -1
    }

    override fun loadData() {
        finishRefresh()
        var groupId = 0
        groups.value?.let {
            // Group id is the _id at the selected index, falling back to 0 when the index or the
            // _id is null.
            groupId = it[groupIndex.value ?: 0]?._id ?: 0
        }
        // Declared before assignment so the callbacks below can capture it and dispose their own
        // subscription.
        var disposable: Disposable? = null
        disposable = apiService.fundsList(2, groupId, sortField.value, sortOrder.value)
            .compose(RxSchedulers.ioComputationTransformer())
            .subscribe(object : BaseObserver<List<FundsPublicBean>>() {
                override fun onSuccess(data: List<FundsPublicBean>?) {

                    setEmptyState(0)
                    DialogUtils.hideLoadingDialog()
                    // 与最新交易日相同的统计日期置空
                    data?.forEach { item ->
                        if (lastTradingDate.value == item.statistic_date) {
                            item.statistic_date = null
                        }
                    }
                    // Adds one FundsPublicBean(1) after the fetched items, so three funds become a
                    // list of four. A null response leaves the list value null.
                    fundsList.value = data.withDefaultItem()
                    disposable?.dispose()

                }

                override fun onFailure(e: Throwable?, msg: String?) {
                    setEmptyState(0)
                    DialogUtils.hideLoadingDialog()
                    // A failed load shows an empty list rather than keeping stale rows.
                    fundsList.value = arrayListOf()
                    disposable?.dispose()
                }
            }, { e ->

                e?.printStackTrace()
                disposable?.dispose()

            })

        register(disposable)
    }

    /**
     * Changing the group always reloads the list; sort settings carry over.
     */
    fun selectGroup(index: Int) {
        groupIndex.value = index

        loadData()
    }

    fun resetGroups() {
        groups.value = listOf(FundsGroupBean().apply { _id = 0;name = "我的自选基" })
        groupIndex.value = 0
    }

    fun moveFund(fundId: String, groupId: Int?) {

        // The source group is the selected one; the request is sent only when a target groupId is
        // given, and that id is the it passed to moveFund.
        var fromGroupId = 0
        groupId?.let {
            groups.value?.let {
                fromGroupId = it[groupIndex.value ?: 0]?._id ?: 0
            }
            var disposable: Disposable? = null
            disposable = apiService.moveFund(2, fundId, fromGroupId, it)
                .compose(RxSchedulers.ioComputationTransformer())
                .subscribe(object : BaseObserver<Any>() {
                    override fun onSuccess(data: Any?) {
                        loadData()

                        disposable?.dispose()
                    }

                    override fun onFailure(e: Throwable?, msg: String?) {
                        // Server messages are shown only in debug builds; release builds fail
                        // silently.
                        if (AppUtils.isAppDebug()) {
                            ToastUtils.showShort(msg)
                        }
                        e?.printStackTrace()
                        disposable?.dispose()
                    }
                }, { e ->
                    e?.printStackTrace()
                    disposable?.dispose()
                })
            register(disposable)
        }

    }

    fun deleteFund(itemData: FundsPublicBean) {
        var disposable: Disposable? = null
        // Null group_id falls back to 0; the fund id is sent as a string.
        disposable = apiService.deleteFund(2, itemData.group_id ?: 0, itemData.fund_id.toString())
            .compose(RxSchedulers.ioComputationTransformer())
            .subscribe(object : BaseObserver<Any>() {
                override fun onSuccess(data: Any?) {
                    showToast("已经移出自选")
                    // Removes the item in place and reassigns the same list so observers are
                    // notified without another request.
                    fundsList.value =
                        (fundsList.value as ArrayList<FundsPublicBean>?)?.apply { remove(itemData) }
                    disposable?.dispose()
                }

                override fun onFailure(e: Throwable?, msg: String?) {
                    if (AppUtils.isAppDebug()) {
                        ToastUtils.showShort(msg)
                    }
                    e?.printStackTrace()
                    disposable?.dispose()
                }
            }, { e ->
                e?.printStackTrace()
                disposable?.dispose()
            })

        register(disposable)
    }

    fun moveToTop(itemData: FundsPublicBean) {

        // Largest current sort value, with null sorts counted as 0: sorts 3, 7 and null give 7; an
        // empty or null list gives null.
        val nextSortValue = fundsList.value?.maxOfOrNull { it.sort ?: 0 }
        var disposable: Disposable? = null
        disposable =
            apiService.moveTopFund(
                2,
                itemData.group_id,
                itemData.sort,
                nextSortValue
            )
                .compose(RxSchedulers.ioComputationTransformer())
                .subscribe(object : BaseObserver<Any>() {
                    override fun onSuccess(data: Any?) {


                        // Sort is reset before reloading so the new order from the server is
                        // shown.
                        resetSort()
                        loadData()

                        disposable?.dispose()
                    }

                    override fun onFailure(e: Throwable?, msg: String?) {
                        if (AppUtils.isAppDebug()) {
                            ToastUtils.showShort(msg)
                        }
                        e?.printStackTrace()
                        disposable?.dispose()
                    }
                }, { e ->
                    e?.printStackTrace()
                    disposable?.dispose()
                })

        register(disposable)
    }

    fun loadLastTradingDate() {
        var disposable: Disposable? = null
        disposable = apiService.lastTradingDate()
            .compose(RxSchedulers.ioComputationTransformer())
            .subscribe(object : BaseObserver<DateBean>() {
                override fun onSuccess(data: DateBean?) {
                    val tradingDate = data
                    // A null response clears the stored date, so no later list rows get blanked.
                    lastTradingDate.value = tradingDate?.date
                    disposable?.dispose()
                }

                override fun onFailure(e: Throwable?, msg: String?) {
                    if (AppUtils.isAppDebug()) {
                        ToastUtils.showShort(msg)
                    }
                    e?.printStackTrace()
                    disposable?.dispose()
                }
            }, { e ->
                e?.printStackTrace()
                disposable?.dispose()

            })

        register(disposable)
    }

    fun loadFundsGroups() {
        LogUtils.d(tag, "getFundsGroupData() called")
        var disposable: Disposable? = null
        disposable = apiService.fundsGroups(2)
            .compose(RxSchedulers.ioComputationTransformer())
            .subscribe(object : BaseObserver<List<FundsGroupBean>>() {
                override fun onSuccess(data: List<FundsGroupBean>?) {

                    // A null or empty group list leaves groups and the selection unchanged and
                    // skips the reload.
                    data?.let {
                        if (it.isNotEmpty()) {
                            it.forEach { item ->
                                if (item._id == 0) {
                                    // The group with id 0 always gets the same label as the
                                    // initial default group.
                                    item.name = "我的自选基"
                                }
                            }
                            groups.value = it

                            (groupIndex.value ?: 0).let { index ->

                                if (index > (groups.value?.lastIndex ?: 0)) {
                                    groupIndex.value = 0
                                } else {

                                    // Otherwise the selection is kept only when the app-wide
                                    // viewCount equals the selected group's _id. With ids 0, 5, 9
                                    // and index 2, a viewCount of 9 keeps index 2; any other value
                                    // resets to 0.
                                    val appViewCount =
                                        ViewModels.getApplicationViewModel(StateViewModel::class.java).viewCount.value

                                    val itemViewCount = groups.value?.get(groupIndex.value ?: 0)?._id

                                    if (appViewCount != itemViewCount) {
                                        groupIndex.value = 0
                                    }
                                }

                            }

                            // The list reloads only after the groups arrive, so it uses the
                            // corrected selection.
                            loadData()
                        }
                    }

                    disposable?.dispose()
                }

                override fun onFailure(e: Throwable?, msg: String?) {
                    if (AppUtils.isAppDebug()) {
                        ToastUtils.showShort(msg)
                    }
                    e?.printStackTrace()
                    disposable?.dispose()
                }
            }, { e ->

                e?.printStackTrace()

                disposable?.dispose()
            })
        register(disposable)
    }

    /**
     * 增加一个默认 item 位置
     */
    private fun List<FundsPublicBean>?.withDefaultItem() =
        this?.apply { (this as ArrayList<FundsPublicBean>).add(FundsPublicBean(1)) }

}
