/*
 * Searches stocks by keyword, always asking for page 1 with 20 rows, into stockList. clearSearch
 * empties the results and puts the single stock-history item into historyList. Failures post null.
 */
package com.dormelio.moudle_market.viewmodel

import androidx.lifecycle.MutableLiveData
import app.helper.RxSchedulers
import app.market.api.MarketApiProvider
import com.dormelio.moudle_market.model.StockSearchBean
import com.dormelio.zt_new_common.mvvm.viewmodel.RefreshViewModel
import com.dormelio.zt_new_common.net.observer.BaseObserver
import sort.SortItemFactory

class SearchStockViewModel : RefreshViewModel() {
    // 是否有搜索文字
    val keywordLive = MutableLiveData<Boolean>(false)

    val stockList = MutableLiveData<List<StockSearchBean>>()

    // 无搜索文字时展示的股票搜索历史
    val historyList = MutableLiveData<List<StockSearchBean>>()

    private val marketApi = MarketApiProvider.provide()

    fun clearSearch() {
        stockList.value = null
        // History is a list holding one factory-built item for this history key.
        historyList.value = listOf(SortItemFactory.historyItem("search_total_history_stock"))
    }

    fun searchKeyword(keyword: String) {
        marketApi.getStockSearch(1, 20, keyword).compose(RxSchedulers.ioComputationTransformer())
            .subscribe(object : BaseObserver<Any?>() {
                override fun onSuccess(data: Any?) {
                    // Each result is tagged with searchItemType 18; a null body posts null.
                    @Suppress("UNCHECKED_CAST")
                    stockList.value = (data as List<StockSearchBean>?)?.onEach { it.searchItemType = 18 }
                }

                override fun onFailure(e: Throwable?, message: String?) {
                    stockList.value = null
                }
            }).register()
    }
}
