/*
 * Loads a paged, sortable list for an index or fund screen on top of RefreshPageViewModel, whose
 * paging calls onRetrofit and receives rows back through handleResult. requestType chooses the
 * source: 0 queries the ETF list by the fund code, 1 first looks up a tracking index code and
 * lists ETFs for it, and 2 lists constituent stocks and publishes their update time. Sort state
 * lives in orderField and orderType; toggleSort changes it and reloads, and getSortIcon turns it
 * into an arrow per column. fundCode, requestType and loadMode must be set before loading starts.
 */
package com.dormelio.moudle_market.viewmodel

import android.graphics.drawable.Drawable
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ResourceUtils
import com.dormelio.common.common.UserUtils
import com.dormelio.moudle_market.R
import com.dormelio.moudle_market.model.FundETFBean
import com.dormelio.moudle_market.model.LinkFundETFBean
import com.dormelio.zt_new_common.net.observer.BaseResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dormelio.zt_new_common.mvvm.extension.onSubscribe
import com.dormelio.zt_new_common.mvvm.viewmodel.RefreshPageViewModel
import app.ext.isEmptyOrNullText
import app.helper.StockCodeUtils
import app.market.api.MarketApiProvider
import util.DateUtils

class IndexFundETFViewModel : RefreshPageViewModel<FundETFBean>() {
    var fundCode: String? = null
    var category: String? = null
    var traceIndexCode: String? = null
    /**
     * Comma-separated column list sent with every getEtfList request; request type 2 does not send
     * it.
     */
    val fields = "source,fund_code,fund_name,etf_latest_scale,fund_id,price_change_rate,spill_rate,turnover,etf_net_pur_redeem," +
            "weight_score,fund_manager,fund_manager_id,trace_index_code,trace_index_name"
    /**
     * When 0, only page 1 is fetched and later pages come back empty; any other value, null
     * included, allows paging.
     */
    var loadMode: Int? = 0
    val orderField = MutableLiveData<String>("price_change_rate")
    val orderType = MutableLiveData<Int>(-1) //1升序，-1降序
    /**
     * Values 0, 1 and 2 each pick a request path; any other value makes onRetrofit issue no
     * request and call no handleResult.
     */
    var requestType: Int? = 0
    /**
     * Filled only by request type 2, through postValue, so it can be set from a callback thread.
     */
    val updateTimeText = MutableLiveData<String>()
    //排序箭头
    private val normalIcon = ResourceUtils.getDrawable(R.mipmap.img_sort_normal)
    private val upIcon = ResourceUtils.getDrawable(R.mipmap.img_sort_up)
    private val downIcon = ResourceUtils.getDrawable(R.mipmap.img_sort_down)

    /**
     * Each path that runs ends in handleResult, with an empty list on failure, so the base class
     * can close its refresh or load-more state.
     */
    override fun onRetrofit(loadType: Int, page: Int, rows: Int) {
        // A null or blank fund code gives an empty page without any network call.
        if (fundCode.isEmptyOrNullText()) {
            handleResult(loadType, listOf())
            return
        }
        //loadMode为0时只加载第一页
        if (loadMode == 0 && page > 1) {
            handleResult(loadType, listOf())
            return
        }
        if (requestType == 0) {
            MarketApiProvider.getMarketApi()
                    .getEtfList(HashMap<String, String?>().apply {
                        put("fund_type_level3", StockCodeUtils.getStockCode(fundCode))
                        put("order", orderField.value)
                        put("order_type", orderType.value.toString())
                        put("page", page.toString())
                        put("rows", rows.toString())
                        put("fields", fields)
                        put("token", UserUtils.getToken())
                    })
                    .onSubscribe({ handleResult(loadType, it) }, { _, _ -> handleResult(loadType, listOf()) })

        } else if (requestType == 1) {
            // Page 1 chains two requests, and the tracking index code it finds is kept for the
            // pages after it.
            if (page == 1) {
                //先查询跟踪指数代码，再按该代码请求列表
                MarketApiProvider.getMarketSntpRequest().getFtIcStockIndustryHold(1, StockCodeUtils.getStockCode(fundCode))
                        .map { Gson().fromJson<BaseResponse<LinkFundETFBean>>(it, object : TypeToken<BaseResponse<LinkFundETFBean>>() {}.type) }
                        .onSubscribe({
                            // Stored in the field so pages 2 and later can query the same index
                            // without repeating the lookup; a null code is still sent as the
                            // filter.
                            traceIndexCode = it?.trace_index_code
                            MarketApiProvider.getMarketApi()
                                    .getEtfList(HashMap<String, String?>().apply {
                                        put("fund_type_level3", traceIndexCode)
                                        put("order", orderField.value)
                                        put("order_type", orderType.value.toString())
                                        put("page", page.toString())
                                        put("rows", rows.toString())
                                        put("fields", fields)
                                        put("token", UserUtils.getToken())
                                    })
                                    .onSubscribe({ handleResult(loadType, it) }, { _, _ -> handleResult(loadType, listOf()) })

                        }, { _, _ -> handleResult(loadType, listOf()) })

            } else {
                // Depends on traceIndexCode set by page 1: if page 1 found code X, page 2 also
                // filters by X.
                MarketApiProvider.getMarketApi()
                        .getEtfList(HashMap<String, String?>().apply {
                            put("fund_type_level3", traceIndexCode)
                            put("order", orderField.value)
                            put("order_type", orderType.value.toString())
                            put("page", page.toString())
                            put("rows", rows.toString())
                            put("fields", fields)
                            put("token", UserUtils.getToken())
                        })
                        .onSubscribe({ handleResult(loadType, it) }, { _, _ -> handleResult(loadType, listOf()) })
            }

        } else if (requestType == 2) {
            MarketApiProvider.getMarketApi()
                    .getFinConstituentStock(
                            StockCodeUtils.getStockCode(fundCode),
                            page,
                            rows,
                            orderField.value,
                            orderType.value)
                    .onSubscribe({
                        handleResult(loadType, it)
                        // The time comes from the first row only and is reformatted from the
                        // "yyyy-MM-dd HH:mm:ss" pattern to "MM-dd".
                        updateTimeText.postValue("持仓股更新时间：${DateUtils.formatDate("yyyy-MM-dd HH:mm:ss", "MM-dd", it?.firstOrNull()?.update_time)}")
                    }, { _, _ -> handleResult(loadType, listOf()) })
        }
    }

    /**
     * Only the active column shows a direction: with orderField "turnover" and orderType 1, item
     * "turnover" gets upIcon and every other item gets normalIcon.
     */
    fun getSortIcon(orderField: String?, orderType: Int?, itemOrder: String): Drawable {
        return if (orderField == itemOrder) {
            when (orderType) {
                1 -> upIcon
                -1 -> downIcon
                else -> normalIcon
            }
        } else {
            normalIcon
        }
    }

    /**
     * Cycle per column: a new column starts descending, descending turns ascending, and ascending
     * resets to price_change_rate descending. So tapping turnover three times gives -1, then 1,
     * then back to the default.
     */
    fun toggleSort(itemOrder: String) {
        if (orderField.value == itemOrder) { //点击的Item的字段和当前选中的字段一致
            when (orderType.value) {
                -1 -> orderType.value = 1 //当前选中的是降序，切换升序
                // A missing order type on the current column restarts at descending.
                null -> orderType.value = -1
                else -> { //其余情况恢复默认排序
                    orderField.value = "price_change_rate"
                    orderType.value = -1
                }
            }
        } else {
            orderField.value = itemOrder
            orderType.value = -1
        }
        // The sort values are assigned with .value before this reload, so this method belongs on
        // the main thread.
        loadData()
    }

}
