package com.dormelio.moudle_market.viewmodel

import androidx.lifecycle.MutableLiveData
import app.helper.RxSchedulers
import app.market.api.MarketApiProvider
import com.dormelio.moudle_market.model.StockSearchBean
import com.dormelio.zt_new_common.mvvm.viewmodel.RefreshViewModel
import com.dormelio.zt_new_common.net.observer.BaseObserver

class SearchStockViewModel : RefreshViewModel() {
    // 是否有搜索文字
    val keywordLive = MutableLiveData<Boolean>(false)

    val stockList = MutableLiveData<List<StockSearchBean>>()

    private val marketApi = MarketApiProvider.provide()

    fun clearSearch() {
        stockList.value = null
    }

    fun searchKeyword(keyword: String) {
        marketApi.getStockSearch(1, 20, keyword).compose(RxSchedulers.ioComputationTransformer())
            .subscribe(object : BaseObserver<Any?>() {
                override fun onSuccess(data: Any?) {
                    @Suppress("UNCHECKED_CAST")
                    stockList.value = data as List<StockSearchBean>?
                }

                override fun onFailure(e: Throwable?, message: String?) {
                    stockList.value = null
                }
            }).register()
    }
}
