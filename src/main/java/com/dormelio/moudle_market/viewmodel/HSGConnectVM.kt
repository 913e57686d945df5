/*
 * Holds the state behind a market screen: tab labels, list column configs, and LiveData filled by
 * three REST requests and one socket subscription. loadData starts all four at once. The summary
 * request fills hsgBean and the date label, the two history requests fill northHistory and
 * southHistory, and socket pushes are merged into northSouthFunds and the time label. The south
 * history path gives each bean a rolling ten-entry sum, borrowing entries from an earlier
 * comparison window for the first nine. onDestroy drops the socket subscription that loadData
 * opened.
 */
package com.dormelio.moudle_market.viewmodel

import androidx.lifecycle.MutableLiveData
import app.market.api.MarketApi
import app.market.api.MarketApiProvider
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.LogUtils
import com.dormelio.lib_ws.impl.WebSocketBeanImpl
import com.dormelio.moudle_market.model.HSGBean
import com.dormelio.moudle_market.model.HSGHistoryBean
import com.dormelio.moudle_market.model.MarketMoreListBean
import com.dormelio.moudle_market.model.NorthSouthFundsBean
import com.dormelio.zt_new_common.mvvm.extension.subscribeZipTwo
import com.dormelio.zt_new_common.mvvm.viewmodel.RefreshViewModel
import com.dormelio.zt_new_common.net.observer.BaseObserver
import com.dormelio.zt_new_common.net.observer.BaseResponse
import app.ext.formatDateString
import app.helper.RxSchedulers
import io.reactivex.disposables.Disposable
import app.socket.SocketManager
import java.util.ArrayList
import java.util.Collections
import java.util.Date
import java.util.LinkedHashMap

class HSGConnectVM : RefreshViewModel() {
    /**
     * API client fetched once per view model; all three REST requests go through it.
     */
    private val mMarkApi: MarketApi = MarketApiProvider.getMarketApi()
    val rankTabs = arrayOf("涨幅榜单", "持仓市值榜")
    val sortTypes = arrayOf("最新价", "涨跌幅")
    val sortItems = arrayOf("最新价", "涨跌幅", "涨跌额", "成交额", "换手率", "量比", "涨速", "市盈率TTM", "市净率", "流通市值", "总市值")
    val marketTypes = arrayOf("沪股通", "深股通", "港股通(沪)", "港股通(深)", "热门AH股")

    val holdingTitles = arrayOf("持仓市值", "持仓占比")
    /**
     * The two header rows are identical except for the seventh entry, so a caller chooses one with
     * index 0 or 1.
     */
    val holdingColumns = listOf(
            arrayOf("持仓市值", "持仓占比", "持仓数量(股)", "最新价", "涨跌幅", "涨跌额", "北向净额", "增持幅度"),
            arrayOf("持仓市值", "持仓占比", "持仓数量(股)", "最新价", "涨跌幅", "涨跌额", "南向净额", "增持幅度")
    )
    val fundsTitles = arrayOf("北向资金", "南向资金")

    val stockListConfig: MarketMoreListBean = MarketMoreListBean()
            .setSecPolls(arrayOf("STK008", "STK009", "HK009", "HK010", "HK007"))
            .setLeftTopTitle("股票名称")
            .setSubArrayValue(arrayOf("sec_name", "sec_id", "sec_type", "price", "price_change_rate", "price_change",
                    "turnover", "turnover_rate", "quantity_ratio", "m5_rate", "pe_ttm", "pb", "mcap", "tcap", "hk_tcap"))
            .setSelectIndex(0)
            .setShowTopLayout(false)

    val fundsListConfig: MarketMoreListBean = MarketMoreListBean()
            .setSecPolls(arrayOf("HK007", "HK007"))
            .setLeftTopTitle("股票名称")
            .setSubArrayValue(arrayOf("hold_mv", "hold_mv"))
            .setSelectIndex(0)
            .setShowTopLayout(false)

    // 对比区间：用于补足南向资金前几日的 10 日累计
    private val compareStartDate: Date = Date(System.currentTimeMillis() - 86400000L * 120)
    /**
     * Together with compareStartDate this spans 120 to 91 days before the view model was built,
     * ending one day before fundsStartDate so the two windows do not share a day.
     */
    private val compareEndDate: Date = Date(System.currentTimeMillis() - 86400000L * 91)

    private val fundsStartDate: Date = Date(System.currentTimeMillis() - 86400000L * 90)
    /**
     * Every date bound is fixed when the view model is created, so a long-lived instance keeps
     * requesting the same ranges; the north window reaches back 1096 days.
     */
    private val northStartDate: Date = Date(System.currentTimeMillis() - 86400000L * 1096)
    private val todayDate: Date = Date(System.currentTimeMillis())

    val rankTabIndex: MutableLiveData<Int> = MutableLiveData(0)
    /**
     * Starts at index 1, the second entry of marketTypes, while rankTabIndex starts at 0.
     */
    val marketTabIndex: MutableLiveData<Int> = MutableLiveData(1)

    val hintText: MutableLiveData<String> = MutableLiveData()
    val updateDateText: MutableLiveData<String> = MutableLiveData()
    val updateTimeText: MutableLiveData<String> = MutableLiveData()

    val hsgBean: MutableLiveData<HSGBean> = MutableLiveData()
    val northSouthFunds: MutableLiveData<List<NorthSouthFundsBean>> = MutableLiveData()
    val northHistory: MutableLiveData<List<HSGHistoryBean>> = MutableLiveData()
    val southHistory: MutableLiveData<List<HSGHistoryBean>> = MutableLiveData()

    private fun getHSGData() {
        // Held in a local so each callback can dispose the subscription once it has fired, on
        // success or failure.
        var disposable: Disposable? = null
        disposable = mMarkApi.getHsgData()
                .compose(RxSchedulers.ioComputationTransformer())
                .subscribe(object : BaseObserver<HSGBean>() {
                    override fun onFailure(e: Throwable?, errorMsg: String?) {
                        if (AppUtils.isAppDebug()) {
                            // Error text reaches the user only in debug builds; release builds
                            // just print the stack trace.
                            ToastUtils.showShort(errorMsg)
                        }
                        e?.printStackTrace()
                        disposable?.dispose()
                    }

                    override fun onSuccess(data: HSGBean?) {
                        hsgBean.value = data
                        // The label is built from the bean's tdate with a month-day pattern that
                        // carries the label text.
                        updateDateText.postValue(data?.tdate.formatDateString("更新时间：MM-dd"))
                        disposable?.dispose()
                    }

                }, {
                    // Second subscribe argument handles errors outside BaseObserver and also
                    // releases the subscription.
                    it?.printStackTrace()
                    disposable?.dispose()
                })
    }

    private fun getHSGNorthHistoryData() {
        // Both bounds are formatted with the TimeUtils default pattern before being sent.
        val startYearDateStr = TimeUtils.date2String(northStartDate)
        val endDate = TimeUtils.date2String(todayDate)
        LogUtils.d(tag, "getHSGNorthHistoryData() called , startYearDateStr : $startYearDateStr , endDate : $endDate")
        var disposable: Disposable? = null
        disposable = mMarkApi.getFtIcMarketHistoryMfQtr(
                startYearDateStr, endDate,
                1, 0
        )
                .compose(RxSchedulers.ioComputationTransformer())
                .subscribe(object : BaseObserver<List<HSGHistoryBean>>() {
                    override fun onFailure(e: Throwable?, errorMsg: String?) {
                        if (AppUtils.isAppDebug()) {
                            ToastUtils.showShort(errorMsg)
                        }
                        e?.printStackTrace()
                        disposable?.dispose()
                    }

                    override fun onSuccess(data: List<HSGHistoryBean>?) {
                        // A copy of the list is posted, so later changes to the response list do
                        // not reach observers.
                        northHistory.postValue(data?.toList())
                        disposable?.dispose()
                    }

                }, {
                    it?.printStackTrace()
                    disposable?.dispose()
                })
    }

    /**
     * Loads the recent 90-day south history plus the older 120-to-91-day window, then gives every
     * recent entry a ten-entry running sum of mf_value.
     */
    private fun getHSGSouthHistoryData() {
        val compareStartDateStr = TimeUtils.date2String(compareStartDate)
        val compareEndDateStr = TimeUtils.date2String(compareEndDate)

        val startDate = TimeUtils.date2String(fundsStartDate)
        val endDate = TimeUtils.date2String(todayDate)

        LogUtils.d(tag, "getHSGSouthHistoryData() called , startDate : $startDate , endDate : $endDate")

        val fundsFlow = mMarkApi.getFtIcMarketHistoryMf(
                startDate, endDate,
                2, 0, 1
        )
        val compareFlow = mMarkApi.getFtIcMarketHistoryMf(
                compareStartDateStr, compareEndDateStr,
                2, 0, 1
        )

        // The lambda receives both responses together, so the sum can draw on both lists.
        subscribeZipTwo(fundsFlow, compareFlow) { fundsList: BaseResponse<List<HSGHistoryBean>>,
                                                  compareList: BaseResponse<List<HSGHistoryBean>> ->

            LogUtils.d(tag, "getHSGHistoryData fundsList ${fundsList.data}")
            LogUtils.d(tag, "getHSGHistoryData compareList ${compareList.data}")

            // A missing list in either response ends the handler without posting anything.
            val tempFundsList = fundsList.data ?: return@subscribeZipTwo
            val tenseList = compareList.data ?: return@subscribeZipTwo

            // At least nine comparison entries are required, because the first bean borrows nine
            // of them; with fewer, tenseList.size - 9 would be negative.
            if (tenseList.size < 9) return@subscribeZipTwo

            tempFundsList.forEachIndexed { index, bean ->
                var tempMfDetailValue = 0.0
                // From the tenth entry on, the sum covers index-9 through index, ten entries; at
                // index 12 that is 3..12.
                if (index >= 9) {
                    for (i in index - 9..index) {
                        tempMfDetailValue += tempFundsList[i]?.mf_value!!
                    }
                } else {
                    for (i in 0..index) {
                        tempMfDetailValue += tempFundsList[i]?.mf_value!!
                    }

                    // 不足 10 日的部分从对比区间末尾补足
                    var compareIndex = tenseList.size - 9 + index
                    // Borrows the last 9 - index comparison entries so the total stays at ten. At
                    // index 2 with 30 comparison entries, entries 0..2 of the recent list are
                    // summed, and compareIndex runs 23..29 for seven more.
                    while (compareIndex < tenseList.size) {
                        tempMfDetailValue += tenseList[compareIndex]?.mf_value!!
                        compareIndex++
                    }
                }
                bean?.run {
                    // The sum is stored on the bean itself, so the posted list carries
                    // ten_mf_value for each entry.
                    ten_mf_value = tempMfDetailValue
                }
            }

            southHistory.postValue(tempFundsList.toList())
        }
    }

    /**
     * 合并 list 与 bean ，替换或者新增
     */
    private fun mergeFundsBean(list: List<NorthSouthFundsBean>, bean: NorthSouthFundsBean) {
        // Nothing is merged when the list is empty or either minute is null.
        if (list.lastOrNull()?.minute == null || bean.minute == null) return
        when {
            // A bean with the same minute as the last entry updates it; an older minute matches
            // neither branch and is dropped.
            list.lastOrNull()!!.minute!! == bean.minute!! -> {
                Collections.replaceAll(list, list.lastOrNull(), bean) // 替换最后一条数据
            }
            // A later minute is appended in place, which relies on the runtime list being an
            // ArrayList.
            list.lastOrNull()!!.minute!! < bean.minute!! -> {
                (list as ArrayList<NorthSouthFundsBean>?)?.add(bean) // 新增
            }
        }
    }

    /**
     * 合并 list 与 bean ，bean 重新获取的总数据，直接替换
     * 否则 bean 是新获取的最新数据，挨个合并入 list
     */
    private fun mergeFundsList(vm: HSGConnectVM, data: MutableLiveData<List<NorthSouthFundsBean>>, list: List<NorthSouthFundsBean>?) {
        // Empty or null pushes leave both the held list and the time label untouched.
        if (list == null || list.isEmpty()) return

        // In the first three branches the list already held by the LiveData is changed in place
        // and then posted again.
        var listConnect = data.value ?: arrayListOf()
        when {
            listConnect.isEmpty() -> {
                list.run { (listConnect as ArrayList).addAll(this) }
            }
            // A single-item push is treated as an update for the newest minute.
            list.size == 1 -> {
                list.lastOrNull()?.let { mergeFundsBean(listConnect, it) }
            }
            // A push shorter than the held list is merged item by item; for example, 3 items
            // pushed onto 240 are each replaced or appended at the tail.
            list.size < listConnect.size -> {
                list.forEach { mergeFundsBean(listConnect, it) }
            }
            else -> {
                // A push at least as long as the held list is taken as a full snapshot and
                // replaces it.
                listConnect = list
            }
        }

        data.postValue(listConnect)

        // The label takes characters 4..5 and 6..7 of the last entry's minute text, joined by a
        // dash.
        val valueTime = listConnect.lastOrNull()?.minute.toString()
        vm.updateTimeText.postValue("更新时间：${valueTime.substring(4, 6)}-${valueTime.substring(6, 8)}")
    }

    /**
     * Subscribes over the socket with request code 9006 for the listed fields; each push is merged
     * into northSouthFunds.
     */
    fun requestSouthFundsSocket() {
        // req_id and module must match the values that cancelSouthFundsSocket passes to
        // cancelSubscription, or the subscription is not dropped.
        val param: Map<String, Any> = LinkedHashMap<String, Any>().apply {
            put("req_id", "request_id_south_funds")
            put("module", "市场-沪深港通-南向资金")
            put("sec_id", "MT0007")
            put("limit", -1)
            put("from", 0)
        }
        SocketManager.getInstance().sendRequestArray(9006, arrayOf(
                "sh_hk_used",
                "sh_hk_deal",
                "sh_hk_apply",
                "sz_hk_used",
                "sz_hk_deal",
                "sz_hk_apply",
                "market_used",
                "market_deal",
                "market_apply",
                "minute",
                "hq_time",
        ), param, object : WebSocketBeanImpl<MutableList<NorthSouthFundsBean>>() {
            override fun onSuccessBean(data: MutableList<NorthSouthFundsBean>?) {
                LogUtils.d(tag, "south onSuccessBean() called with: data.size = ${data?.size} , data = $data")
                // Passes this view model so the merge can also post the update time label.
                mergeFundsList(this@HSGConnectVM, northSouthFunds, data)
            }
        })
    }

    fun cancelSouthFundsSocket() {
        SocketManager.getInstance().cancelSubscription("request_id_south_funds", "市场-沪深港通-南向资金")
    }

    override fun onRefresh() {
    }

    /**
     * Fires the socket subscription and the three REST requests without waiting on any of them;
     * each result lands in its own LiveData field, so arrival order does not matter.
     */
    override fun loadData() {
        requestSouthFundsSocket()
        getHSGData()
        getHSGNorthHistoryData()
        getHSGSouthHistoryData()
        setEmptyState(0)
    }

    /**
     * Only the socket subscription is cancelled here; the REST subscriptions dispose themselves in
     * their callbacks.
     */
    override fun onDestroy() {
        cancelSouthFundsSocket()
    }
}
