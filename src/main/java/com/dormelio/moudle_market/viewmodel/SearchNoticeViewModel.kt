/*
 * Runs one search for notices by keyword, always asking for page 1 with 20 rows, and posts the
 * results into noticeList; clearNotice and any failure post null.
 */
package com.dormelio.moudle_market.viewmodel

import androidx.lifecycle.MutableLiveData
import app.helper.RxSchedulers
import app.market.api.MarketApiProvider
import com.dormelio.moudle_market.model.StockSearchBean
import com.dormelio.zt_new_common.mvvm.viewmodel.RefreshViewModel
import com.dormelio.zt_new_common.net.observer.BaseObserver

class SearchNoticeViewModel : RefreshViewModel() {
    // 是否在搜索(有搜索文字)
    val loadingState = MutableLiveData<Boolean>(false)

    val noticeList = MutableLiveData<List<StockSearchBean>>()

    private val marketApi = MarketApiProvider.provide()

    fun clearNotice() {
        noticeList.value = null
    }

    fun searchNotice(keyword: String) {
        marketApi.getStockNoticeSearch(1, 20, keyword).compose(RxSchedulers.ioComputationTransformer())
            .subscribe(object : BaseObserver<Any?>() {
                override fun onSuccess(data: Any?) {
                    // Each result is tagged with searchItemType 113 before posting; a null body
                    // posts null, the same as a failure.
                    @Suppress("UNCHECKED_CAST")
                    noticeList.value = (data as List<StockSearchBean>?)?.onEach { it.searchItemType = 113 }
                }

                override fun onFailure(e: Throwable?, message: String?) {
                    noticeList.value = null
                }
            }).register()
    }
}
