/*
 * Backs an edit screen for a list of favourite securities: the rows live in stockList and the
 * number of checked rows in checkedCount. listType picks the branch for every operation, either a
 * stock group keyed by StockUtils.stockGroupId or an ETF group keyed by StockUtils.fundGroupId,
 * and those StockUtils fields are shared with the rest of the app. Removing, moving to another
 * group and reordering each send a remote request, then reload through getStockListData. Each
 * reload rebuilds the rows and carries over check marks from the previous list. getSelectedCodes
 * trusts checkedCount, so callers must recount after changing any row's isChecked.
 */
package com.dormelio.moudle_market.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.ext.joinToBracketString
import app.ext.runDelayed
import app.ext.showToast
import app.helper.RxSchedulers
import app.market.api.MarketApiProvider
import app.market.api.StockDataSourceProvider
import app.util.StockUtils
import operation.OperationCallback
import com.blankj.utilcode.util.ToastUtils
import com.dormelio.common.bean.StockGroupBean
import com.dormelio.common.common.UserUtils
import com.dormelio.lib_common.utils.stockoperation.StockOperationUtils
import com.dormelio.moudle_market.model.FavorFundBean
import com.dormelio.moudle_market.model.StockEditSettingBean
import com.dormelio.moudle_market.model.StockReportBean
import com.dormelio.zt_new_common.mvvm.viewmodel.ToolbarViewModel
import com.dormelio.zt_new_common.net.observer.BaseObserver
import dialog.DialogUtils
import io.reactivex.disposables.Disposable

/**
 * Holds no lock or queue, so overlapping reloads each overwrite stockList when they finish, and
 * the last response to arrive wins.
 */
class StockCodeEditViewModel : ToolbarViewModel() {
    private val repository = MarketApiProvider.provide()
    private val stockDataSource = StockDataSourceProvider.instance().stockDataSource()
    /**
     * Each load replaces the whole list with a new value. selectAll and clearSelection only flip
     * isChecked on the existing beans, which doesn't post a new value to observers.
     */
    val stockList = MutableLiveData<List<StockEditSettingBean>?>(mutableListOf())
    val checkedCount = MutableLiveData<Int?>()
    /**
     * Both flags are set together, only by a successful moveStock call with moved = true. Nothing
     * in this class resets them.
     */
    var stockMoved: Boolean = false
    var groupMoved: Boolean = false

    // 65537: stock group list; 65540 and 65541: ETF group lists
    var listType: Int? = 65537

    /**
     * With refreshAll the checked rows are dropped from the local list before the reload. The
     * screen shrinks at once, and the reload finds no old checked row to carry a check from. With
     * false the rows stay checked, and the reload keeps them checked if the group hasn't changed.
     */
    private fun refreshCheckedData(refreshAll: Boolean) {
        if (refreshAll) {
            stockList.value = stockList.value?.toMutableList()?.apply { removeAll { it.isChecked } }
        }
        getStockListData()
    }

    fun selectAll() {
        // If stockList is null this stores null, which getSelectedCodes treats the same as 0.
        checkedCount.value = stockList.value?.size
        stockList.value?.forEach {
            it.isChecked = true
        }
    }

    /**
     * A null bean is ignored. The group is written to the shared StockUtils fields first because
     * getStockListData reads the id from there. Since carried-over checks require the old row's
     * groupId to match the new id, switching groups clears every check.
     */
    fun setCurrentGroup(bean: StockGroupBean?) {
        bean ?: return
        when (listType) {
            65537 -> {
                StockUtils.stockGroupId = bean.groupId
                StockUtils.stockGroupName = bean.groupName
                StockUtils.stockGroupType = bean.groupClass
            }
            // The ETF branch stores no group class, only id and name.
            65540, 65541 -> {
                StockUtils.fundGroupId = bean.groupId
                StockUtils.fundGroupName = bean.groupName
            }
        }
        getStockListData()
    }

    fun updateCheckedCount() {
        // A null list gives 0 rather than null.
        checkedCount.value = stockList.value?.count { it.isChecked } ?: 0
    }

    /**
     * 清空所有选中
     */
    fun clearSelection() {
        checkedCount.value = 0
        stockList.value?.forEach {
            it.isChecked = false
        }
    }

    /**
     * 删除选中的自选股票
     */
    fun removeSelectedStocks() {
        // codes is the semicolon-joined string from getSelectedCodes. Nothing happens when no row
        // is counted as checked.
        var codes = getSelectedCodes() ?: return
        when (listType) {
            65540, 65541 -> {
                StockOperationUtils.removeFromEtfFavorites(
                    codes,
                    true,
                    object : OperationCallback {
                        override fun onSuccess(msg: String) {
                            // Success removes the checked rows locally, then reloads.
                            refreshCheckedData(true)
                        }

                        override fun onFailure(msg: String) {
                            // On failure the rows stay checked and the list is simply reloaded.
                            refreshCheckedData(false)
                        }
                    }
                )
            }
            else -> {
                StockOperationUtils.removeStocksRemote(
                    codes,
                    true,
                    object : OperationCallback {
                        override fun onSuccess(msg: String) {
                            refreshCheckedData(true)
                        }

                        override fun onFailure(msg: String) {
                            refreshCheckedData(false)
                        }
                    }
                )
            }
        }
    }

    fun getSelectedCodes(): String? {
        // Only a count of 0, or no count yet, stops here. checkedCount must be kept in step with the rows'
        // isChecked through updateCheckedCount, selectAll or clearSelection.
        if ((checkedCount.value ?: 0) == 0) {
            showToast("请选择股票")
            return null
        }
        // Appends each checked row's fullCode followed by ";". For checked rows X and Z with
        // unchecked Y between them, this builds "X;Z;".
        return StringBuilder().also { res ->
            stockList.value?.forEach { bean ->
                if (bean.isChecked) {
                    res.append(bean.fullCode).append(";")
                }
            }
        }.run {
            // Drops the trailing separator, so "X;Z;" becomes "X;Z".
            substring(0, length - 1)
        }
    }

    /**
     * Reloads the rows of the group currently stored in StockUtils. For a listType outside both
     * branches it does nothing. Both branches close the loading dialog when they get a response.
     */
    fun getStockListData() {
        when (listType) {
            65537 -> {
                var subscription: Disposable? = null
                // The subscription variable is assigned after subscribe returns. The callbacks
                // capture it so they can dispose it once the response is handled.
                subscription = stockDataSource.getGroupStocks(
                    StockUtils.stockGroupId.toIntOrNull(),
                    null,
                    null,
                    "sec_name;stock_sort;sec_id;group_id"
                ).compose(RxSchedulers.ioComputationTransformer())
                    .subscribe(
                        object : BaseObserver<List<StockReportBean?>?>() {
                            override fun onSuccess(data: List<StockReportBean?>?) {
                                stockList.value = data?.map { bean ->
                                    StockEditSettingBean().apply {
                                        stockName = bean?.sec_name
                                        fullCode = bean?.sec_id
                                        // A missing sort value becomes -1.
                                        stockSort = bean?.stock_sort ?: -1
                                        // Looks up the old row with the same fullCode. The new row
                                        // is checked only if that old row was checked and belonged
                                        // to the current group. For example, after switching from
                                        // group 1 to group 2, every old row still carries groupId
                                        // 1, so nothing stays checked.
                                        isChecked = stockList.value?.find { b ->
                                            b.fullCode == bean?.sec_id
                                        }?.run {
                                            groupId == StockUtils.stockGroupId && isChecked
                                        } ?: false
                                        // groupId is stamped after the check above, so that
                                        // comparison still sees the old row's groupId.
                                        groupId = StockUtils.stockGroupId
                                    }
                                }
                                // Recount, because checks may have been dropped during the
                                // rebuild.
                                updateCheckedCount()
                                DialogUtils.dismissLoading()
                                subscription?.dispose()
                            }

                            override fun onFailure(e: Throwable?, errorMsg: String?) {
                                // A failed load shows an empty list and a count of 0.
                                stockList.value = mutableListOf()
                                updateCheckedCount()
                                DialogUtils.dismissLoading()
                                subscription?.dispose()
                            }
                        },
                        { e ->
                            e?.printStackTrace()
                            subscription?.dispose()
                        }
                    )
            }
            65540, 65541 -> {
                var subscription: Disposable? = null
                subscription = stockDataSource.getEtfGroupStocks(
                    3,
                    StockUtils.fundGroupId.toInt(),
                    "sort",
                    -1,
                    null,
                    null
                ).compose(RxSchedulers.ioComputationTransformer())
                    .subscribe(
                        object : BaseObserver<List<FavorFundBean?>?>() {
                            override fun onSuccess(data: List<FavorFundBean?>?) {
                                stockList.value = data?.map { bean ->
                                    StockEditSettingBean().apply {
                                        stockName = bean?.sec_name
                                        fullCode = bean?.sec_id
                                        // ETF rows take their order from the sort field, with -1
                                        // when it is missing.
                                        stockSort = bean?.sort ?: -1
                                        // Check marks are carried over by the same rule as the
                                        // stock branch, compared against fundGroupId.
                                        isChecked =
                                            stockList.value?.find { f -> f.fullCode == bean?.sec_id }
                                                ?.run {
                                                    groupId == StockUtils.fundGroupId && isChecked
                                                } ?: false
                                        groupId = StockUtils.fundGroupId
                                    }
                                }
                                updateCheckedCount()
                                DialogUtils.dismissLoading()
                                subscription?.dispose()
                            }

                            override fun onFailure(e: Throwable?, errorMsg: String?) {
                                stockList.value = mutableListOf()
                                updateCheckedCount()
                                DialogUtils.dismissLoading()
                                subscription?.dispose()
                            }
                        },
                        { e ->
                            e?.printStackTrace()
                            subscription?.dispose()
                        }
                    )
            }
        }
    }

    /**
     * Returns silently for a null target group. Returns after the prompt from getSelectedCodes
     * when no row is counted as checked.
     */
    fun moveAllStock(bean: StockGroupBean?) {
        bean ?: return
        val codes = getSelectedCodes() ?: return
        when (listType) {
            65537 -> {
                // Moving into the group already shown only shows a toast and sends no request.
                if (StockUtils.stockGroupId == bean.groupId) {
                    ToastUtils.showShort("股票已存在当前分组中")
                    return
                }
                var subscription: Disposable? = null
                // The codes are sent along with the source group id and the target group id. A
                // null target id is sent as an empty string.
                subscription = repository!!.getStockListMoveData(codes, StockUtils.stockGroupId, bean.groupId.orEmpty())
                    .compose(RxSchedulers.ioComputationTransformer())
                    .subscribe(
                        object : BaseObserver<Any?>() {
                            override fun onSuccess(data: Any?) {
                                ToastUtils.showShort("成功移动到${bean.groupName}分组")
                                // The moved rows no longer belong to this group, so they are
                                // dropped locally before the reload.
                                refreshCheckedData(true)
                                subscription?.dispose()
                            }

                            override fun onFailure(e: Throwable?, errorMsg: String?) {
                                ToastUtils.showShort("移动分组失败")
                                // On failure the rows stay checked and the list is reloaded.
                                refreshCheckedData(false)
                                subscription?.dispose()
                            }
                        },
                        { e ->
                            e?.printStackTrace()
                            subscription?.dispose()
                        }
                    )
            }
            65540, 65541 -> {
                // Same guard as above, compared against the ETF group id.
                if (StockUtils.fundGroupId == bean.groupId) {
                    ToastUtils.showShort("股票已存在当前分组中")
                    return
                }
                var subscription: Disposable? = null
                subscription = repository!!.getFundsMoveGroup(
                    3,
                    codes,
                    StockUtils.fundGroupId,
                    bean.groupId.orEmpty()
                )
                    .compose(RxSchedulers.ioComputationTransformer())
                    .subscribe(
                        object : BaseObserver<Any?>() {
                            override fun onSuccess(data: Any?) {
                                ToastUtils.showShort("成功移动到${bean.groupName}分组")
                                // Same local removal and reload as the stock branch.
                                refreshCheckedData(true)
                                subscription?.dispose()
                            }

                            override fun onFailure(e: Throwable?, errorMsg: String?) {
                                ToastUtils.showShort("移动分组失败")
                                refreshCheckedData(false)
                                subscription?.dispose()
                            }
                        },
                        { e ->
                            e?.printStackTrace()
                            subscription?.dispose()
                        }
                    )
            }
        }
    }


    /**
     * fromSort and toSort are stockSort values taken from the rows, not list positions. Success
     * and failure both reload after a 100 ms delay. Only success with moved = true raises
     * stockMoved and groupMoved.
     */
    fun moveStock(fromSort: Int, toSort: Int, moved: Boolean = false) {
        // Logs the list before the move, as name_sort pairs, next to the call arguments.
        Log.d("OkHttpInterceptor", "移动前列表 = ${stockList.value?.joinToBracketString { "${stockName}_${stockSort}" }}")
        Log.d("OkHttpInterceptor", "moveStock() called with: fromSort = $fromSort, toSort = $toSort")
        when (listType) {
            65537 -> {
                var subscription: Disposable? = null
                // The request carries the current group id, both sort values and the user token.
                subscription = repository.getGroupStockIndex(
                    StockUtils.stockGroupId,
                    fromSort,
                    toSort,
                    UserUtils.getToken()
                )
                    .compose(RxSchedulers.ioComputationTransformer())
                    .subscribe(
                        object : BaseObserver<Any?>() {
                            override fun onSuccess(data: Any?) {
                                if (moved) {
                                    stockMoved = true
                                    groupMoved = true
                                }
                                // The reload runs on a 100 ms delay rather than at once.
                                runDelayed(100L) { getStockListData() }
                                subscription?.dispose()
                            }

                            override fun onFailure(e: Throwable?, errorMsg: String?) {
                                // A failed move still reloads, so the screen goes back to the
                                // server's order.
                                runDelayed(100L) { getStockListData() }
                                subscription?.dispose()
                            }
                        },
                        { e ->
                            e?.printStackTrace()
                            subscription?.dispose()
                        }
                    )
            }
            65540, 65541 -> {
                var subscription: Disposable? = null
                // The ETF reorder is keyed by fundGroupId and sends no token.
                subscription = repository!!.moveETFStockSort(
                    3,
                    StockUtils.fundGroupId,
                    fromSort,
                    toSort
                )
                    .compose(RxSchedulers.ioComputationTransformer())
                    .subscribe(
                        object : BaseObserver<Any?>() {
                            override fun onSuccess(data: Any?) {
                                if (moved) {
                                    stockMoved = true
                                    groupMoved = true
                                }
                                runDelayed(100L) { getStockListData() }
                                subscription?.dispose()
                            }

                            override fun onFailure(e: Throwable?, errorMsg: String?) {
                                runDelayed(100L) { getStockListData() }
                                subscription?.dispose()
                            }
                        },
                        { e ->
                            e?.printStackTrace()
                            subscription?.dispose()
                        }
                    )
            }
        }
    }

    /**
     * Takes its target from the first row's stockSort and passes moved = true, so success also
     * sets both flags. For example, an item with sort 5 and a first row with sort 12 becomes
     * moveStock(5, 12, true). An empty list, or a null list, returns without a request.
     */
    fun moveToEnd(itemData: StockEditSettingBean) {
        if (stockList.value.isNullOrEmpty()) return
        val fromSort = itemData.stockSort
        val toSort = stockList.value?.firstOrNull()?.stockSort ?: return
        moveStock(fromSort, toSort, moved = true)
    }

}
