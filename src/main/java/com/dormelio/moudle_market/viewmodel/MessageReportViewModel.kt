package com.dormelio.moudle_market.viewmodel

import androidx.lifecycle.MutableLiveData
import app.helper.RxSchedulers
import app.market.api.MarketApiProvider
import app.util.StockUtils
import com.dormelio.moudle_market.model.StockReportBean
import com.dormelio.zt_new_common.mvvm.viewmodel.RefreshViewModel
import com.dormelio.zt_new_common.net.observer.BaseObserver

/**
 * 财报: the stocks of the current watch-list group with their earnings forecasts (the result and
 * date of the coming report and of the last forecast, the institutions forecasting), read with
 * the group's list (ft_mystock/list with those fields).
 */
class MessageReportViewModel : RefreshViewModel() {

    var marketViewModel: MarketViewModel? = null

    // 每个标签的两级筛选项
    val options: MutableList<List<String>> = mutableListOf()

    var firstSelected: String? = null

    var secondSelected: String? = null

    val tabLive = MutableLiveData<Int>()

    val listLive = MutableLiveData<List<StockReportBean>>()

    override fun loadData() {
        register(MarketApiProvider.getMarketApi().getGroupStocks(StockUtils.stockGroupId.toIntOrNull(), 1, 500,
            "sec_id,sec_name,excess_result,excess_date,quick_report,excess_pre_result,excess_pre_date,np_org_count,org_date")
            .compose(RxSchedulers.ioComputationTransformer())
            .subscribe(object : BaseObserver<List<StockReportBean>>() {
                override fun onSuccess(data: List<StockReportBean>?) {
                    // the report period the rows are of (the key of a row's read mark)
                    firstSelected = data?.firstOrNull()?.reportYear?.toString()
                    secondSelected = data?.firstOrNull()?.reportQuarter?.toString()
                    finishRefresh()
                    setEmptyState(if (data.isNullOrEmpty()) 1 else 0)
                    listLive.value = data ?: emptyList()
                }

                override fun onFailure(e: Throwable?, errorMsg: String?) {
                    finishRefresh()
                    listLive.value = emptyList()
                }
            }) { it?.printStackTrace() })
    }
}
