/*
 * Loads a paged list of ETF feeder fund rows for one fund code and keeps the header sort state.
 * onRetrofit sends fundCode, the page values and the sortField/sortOrder pair with each request;
 * onSortClick changes that pair and calls loadData, and getSortIcon maps the pair to a header
 * icon.
 */
package com.dormelio.moudle_market.viewmodel

import android.graphics.drawable.Drawable
import androidx.lifecycle.MutableLiveData
import app.market.api.MarketApiProvider
import com.blankj.utilcode.util.ResourceUtils
import com.dormelio.moudle_market.R
import com.dormelio.moudle_market.model.LinkFundETFBean
import com.dormelio.zt_new_common.mvvm.viewmodel.RefreshPageViewModel
import com.dormelio.zt_new_common.net.observer.BaseObserver
import app.ext.formatDateString
import app.ext.isEmptyOrNullText
import app.helper.RxSchedulers
import app.helper.StockCodeUtils
import io.reactivex.disposables.Disposable

class IndexLinkFundETFViewModel : RefreshPageViewModel<LinkFundETFBean>() {

    // 联接基金代码
    var fundCode: String? = null

    // 页面模式：为0时只加载第一页
    var pageMode: Int? = 0

    // 当前排序字段（默认 etf_latest_scale）
    val sortField = MutableLiveData("etf_latest_scale")
    // 当前排序方向（-1表示降序）
    val sortOrder = MutableLiveData(-1)
    // 净值日期显示
    val navDate = MutableLiveData("--")

    // 排序图标定义
    private val iconNormal = ResourceUtils.getDrawable(R.mipmap.img_sort_normal)
    private val iconUp = ResourceUtils.getDrawable(R.mipmap.img_sort_up)
    private val iconDown = ResourceUtils.getDrawable(R.mipmap.img_sort_down)

    /**
     * Every path, early exits included, passes requestType to handleResult once, with an empty
     * list when there is no code, no further page or an error.
     */
    override fun onRetrofit(requestType: Int, pageNo: Int, pageSize: Int) {
        if (fundCode.isEmptyOrNullText()) {
            handleResult(requestType, emptyList())
            return
        }

        // 模式为0时不加载第二页及以后
        if (pageMode == 0 && pageNo > 1) {
            handleResult(requestType, emptyList())
            return
        }

        // 调用 API 接口
        var disposable: Disposable? = null

        disposable = MarketApiProvider.getApi()
            .getEtfRelatedListEtfFeederStat(
                StockCodeUtils.getStockCode(fundCode),
                pageNo,
                pageSize,
                sortField.value,
                sortOrder.value
            )
            .compose(RxSchedulers.ioComputationTransformer())
            .subscribe(object : BaseObserver<Any>() {
                override fun onSuccess(baseBean: Any?) {
                    val result = baseBean as List<LinkFundETFBean>?

                    // 更新更新时间 UI
                    val rawDate = result?.firstOrNull()?.nav_date
                    // Only the first row's nav_date feeds navDate, so an empty or null result
                    // passes null to formatDateString.
                    navDate.value = rawDate.formatDateString("MM-dd", "yyyy-MM-dd HH:mm:ss")

                    handleResult(requestType, result)
                    disposable?.dispose()
                }

                override fun onFailure(e: Throwable?, errorMsg: String?) {
                    handleResult(requestType, emptyList())
                    disposable?.dispose()
                }
            }, {
                handleResult(requestType, emptyList())
                disposable?.dispose()
            })
    }

    /**
     * 列表头排序图标显示
     */
    fun getSortIcon(currentField: String?, currentOrder: Int?, itemOrder: String): Drawable {
        // Inactive columns show the normal icon; the active one shows down for -1, up for 1, and
        // normal for anything else, null included.
        if (currentField != itemOrder) return iconNormal
        return when (currentOrder) {
            -1 -> iconDown
            1 -> iconUp
            else -> iconNormal
        }
    }

    /**
     * 处理点击排序 响应
     */
    fun onSortClick(itemOrder: String) {
        // Clicking the active column steps -1 to 1, then resets to etf_latest_scale descending.
        // For example, starting from etf_latest_scale, clicking x gives x/-1, again gives x/1, and
        // again gives etf_latest_scale/-1. A null order on the active column becomes -1.
        if (sortField.value == itemOrder) {
            // 同一列：切 -1 -> 1 -> 默认排序 -1
            if (sortOrder.value == -1) {
                sortOrder.value = 1
            } else if(sortOrder.value == null){
                sortOrder.value = -1
            } else {
                sortField.value = "etf_latest_scale"
                sortOrder.value = -1
            }
        } else {
            // 新列：该列降序
            sortField.value = itemOrder
            sortOrder.value = -1
        }
        // This runs after both values are set, so any load it starts reads the new pair.
        loadData()
    }
}
