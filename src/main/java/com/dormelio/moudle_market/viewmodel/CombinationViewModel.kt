/*
 * Manages the user's portfolio list, either real or simulated as chosen by
 * stateViewModel.taskStatus. The list can be sorted by day return or follower return, and each
 * load ends with a trailing "more" item. A sort click cycles its state, sets sortKey and reloads;
 * requestPage then turns that state into a sort order and picks the endpoint. moveToTop reorders
 * the held list locally and sends the new order of positions to the server.
 */
package com.dormelio.moudle_market.viewmodel

import android.graphics.drawable.Drawable
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.dormelio.common.R
import com.dormelio.common.common.UserUtils
import com.dormelio.lib_common.bean.CombinationBean
import com.dormelio.lib_common.bean.CombinationRecords
import com.dormelio.lib_common.bean.CombinationSort
import com.dormelio.zt_new_common.mvvm.extension.onResponse
import com.dormelio.zt_new_common.mvvm.viewmodel.RefreshPageViewModel
import com.dormelio.zt_new_common.net.observer.BaseObserver
import app.ext.postCopyOfList
import app.helper.RxSchedulers
import io.reactivex.disposables.Disposable
import marketapi.MarketApiFactory
import network.requestBody
import resource.ResourceUtils

class CombinationViewModel : RefreshPageViewModel<CombinationRecords>() {

    private val combinationApi = MarketApiFactory.instance.marketApi()
    private val portfolioApi = MarketApiFactory.instance.portfolioApi()

    /**
     * Defaults to "sort" and is switched to "day_return" or "follower_return" by the sort clicks.
     * The value is sent as the sort field of each request.
     */
    private var sortKey = "sort"

    /**
     * Asks for up to 500 records per page.
     */
    override fun getPageSize(): Int? = 500

    val tabTitles = listOf("我的组合", "自选组合")

    //当日收益是否升序
    val dayReturnState = MutableLiveData<Int?>()

    /**
     * Sort state of the follower-return column: null when that column is not sorted, otherwise -1
     * or 1. Clicks cycle it null, then -1, then 1, then back to null.
     */
    val followerReturnState = MutableLiveData<Int?>()

    //收益排序标记
    val sortIcon = MutableLiveData<Drawable?>(ResourceUtils.getDrawable(R.mipmap.img_sort_normal))

    //收益排序标记
    val returnIcon = MutableLiveData<Drawable?>(ResourceUtils.getDrawable(R.mipmap.img_sort_normal))

    //收益排序标签
    val sortLabel = MutableLiveData<String?>("--")

    override fun requestPage(startIndex: Int, pageNum: Int, pageSize: Int) {

        if (!UserUtils.isLogin()) {
            handleResult(startIndex, mutableListOf())
            return
        }

        // A null state falls back to 1. Under the default key both states have been cleared by the
        // clicks, so the order is 1. After one day-return click, the request sends "day_return"
        // with -1.
        val sortOrder = when (sortKey) {
            "day_return" -> {
                dayReturnState.value ?: 1
            }
            "follower_return" -> {
                followerReturnState.value ?: 1
            }
            else -> {
                dayReturnState.value ?: 1
            }
        }

        // A taskStatus of 1 requests the simulated list. Any other value, null included, requests
        // the real list, with an extra trailing argument of 0.
        val observable =
            when (stateViewModel.taskStatus.value) {
                1 -> {//模拟组合
                    combinationApi.simulationCombinationList(
                        sortKey, sortOrder,
                        pageNum, pageSize
                    )
                }
                else -> {//实盘组合
                    combinationApi.combinationList(
                        sortKey, sortOrder,
                        pageNum, pageSize, 0
                    )
                }
            }

        var disposable: Disposable? = null
        disposable = observable.compose(RxSchedulers.ioComputationTransformer())
            .subscribe(object : BaseObserver<Any>() {
                override fun onSuccess(any: Any?) {
                    val bean: CombinationBean? = any as CombinationBean?
                    val list = listData.value

                    // An itemType of 0 marks the "more" item. If the held list ends with one, it
                    // is removed in place and without a post, so the old marker is not left behind
                    // when the new page arrives.
                    val hasMoreBtn =
                        if (list?.isNotEmpty() == true && list.lastOrNull()?.itemType == 0) {
                            true
                        } else {
                            false
                        }

                    if (hasMoreBtn) {
                        listData.value?.removeLast()
                    }

                    // Each record is tagged with the current taskStatus. A null bean or null
                    // records gives an empty list.
                    val mutableList =
                        bean?.records?.map {
                            it.combinationGroupIndex = stateViewModel.taskStatus.value
                            return@map it
                        }?.toMutableList()
                            ?: mutableListOf()

                    // The "more" item is appended even when no records came back, so every
                    // successful load ends with exactly one marker.
                    CombinationRecords.createMoreItem().apply {
                        mutableList.add(this)
                    }

                    handleResult(startIndex, mutableList)
                    disposable?.dispose()
                }

                override fun onFailure(e: Throwable?, errorMsg: String?) {
                    handleResult(startIndex, emptyList())
                    disposable?.dispose()
                }
            }, {
                it?.printStackTrace()
                handleResult(startIndex, emptyList())
                disposable?.dispose()
            })
    }

    //成交
    fun onDealClick(view: View?) {
        // A user who is not logged in gets the register dialog. Otherwise navigation happens only
        // when a view was passed.
        if (!UserUtils.isLogin()) {
            showLoginDialog(view)
        } else {
            view?.let {
                ARouter.getInstance()
                    .build("/module_community/CommunityDealAct").navigation()
            }
        }
    }

    /**
     * Clears the day-return state first, so only one column is sorted at a time. The third click
     * restores the default "sort" key. Every click reloads the data.
     */
    fun onFollowerSortClick() {
        dayReturnState.value = null
        when (followerReturnState.value) {
            null -> {
                sortKey = "follower_return"
                followerReturnState.value = -1
            }
            -1 -> {
                sortKey = "follower_return"
                followerReturnState.value = 1
            }
            1 -> {
                sortKey = "sort"
                followerReturnState.value = null
            }
        }

        loadData()
    }

    /**
     * Mirrors onFollowerSortClick for the day-return column and clears the follower-return state
     * first.
     */
    fun onDaySortClick() {
        followerReturnState.value = null
        when (dayReturnState.value) {
            null -> {
                sortKey = "day_return"
                dayReturnState.value = -1
            }
            -1 -> {
                sortKey = "day_return"
                dayReturnState.value = 1
            }
            1 -> {
                sortKey = "sort"
                dayReturnState.value = null
            }
        }

        loadData()
    }

    //登录
    fun showLoginDialog(view: View?) {
        view?.let { UserUtils.showRegisterDialog(it.context) }
    }

    //顶置
    fun moveToTop(itemData: CombinationRecords) {
        LogUtils.dTag(tag, "moveTopCombination() called with: itemData = $itemData")

        if (listData.value?.isEmpty() == true) {
            return
        }

        listData.value?.let {
            it.remove(itemData)
            it.add(0, itemData)
        }

        listData.postCopyOfList()

        saveTopCombination()
    }

    /**
     * Positions are indexes into the whole held list, with "more" items skipped. For example, [A,
     * B, more] sends (A, 0) and (B, 1). Because the marker is last, it does not shift the indexes
     * of the real records.
     */
    private fun saveTopCombination() {

        val combinationSortList = listData?.value?.let { list ->
            val stockList = mutableListOf<CombinationSort>()
            list.forEachIndexed { index, combinationRecords ->
                if (combinationRecords.itemType != 0) {
                    stockList.add(CombinationSort(combinationRecords.portfolio_id, index))
                }
            }
            return@let stockList
        } ?: emptyList()

        val paramsMap = HashMap<String, Any>().apply {
            put(
                "sort_type", if (stateViewModel.taskStatus.value == 1) {
                    2
                } else {
                    1
                }
            )//1	实盘组合，2	模拟组合
            put("portfolio_sort_list", combinationSortList)
            put("token", UserUtils.getToken())
        }

        onResponse(
            { portfolioApi.portfolioSort(GsonUtils.toJson(paramsMap).requestBody()) }) {
            // On success, signed is set to true only when taskStatus is 0.
            onSuccess {
                if (stateViewModel.taskStatus.value == 0) {
                    stateViewModel.signed.postValue(true)
                }
            }
        }
    }
}
