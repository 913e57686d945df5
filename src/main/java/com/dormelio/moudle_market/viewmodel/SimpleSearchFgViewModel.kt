/*
 * Refreshes one page of search results from keyword and selectType. Only type 1 issues a request,
 * always for page 1 with 20 rows. Every other case empties the list.
 */
package com.dormelio.moudle_market.viewmodel

import androidx.lifecycle.MutableLiveData
import app.helper.RxSchedulers
import app.market.api.MarketApiProvider
import com.dormelio.moudle_market.model.StockSearchBean
import com.dormelio.zt_new_common.mvvm.viewmodel.RefreshViewModel
import com.dormelio.zt_new_common.net.observer.BaseObserver

class SimpleSearchFgViewModel : RefreshViewModel() {
    // 1 股票, 2 公募, 3 私募
    var selectType = 0

    var keyword: String = ""

    val listData = MutableLiveData<MutableList<StockSearchBean>>(ArrayList())

    private val marketApi = MarketApiProvider.provide()

    override fun refresh() {
        // A blank keyword, or any type except 1, empties the list and ends the refresh without a
        // request.
        if (keyword.isBlank() || selectType != 1) {
            listData.value?.clear()
            // Reassigning the cleared list notifies observers of the in-place clear.
            listData.value = listData.value
            finishRefresh()
            return
        }
        marketApi.getStockSearch(1, 20, keyword).compose(RxSchedulers.ioComputationTransformer())
            .subscribe(object : BaseObserver<Any?>() {
                override fun onSuccess(data: Any?) {
                    // The same list instance is cleared and refilled, so earlier results are
                    // always replaced, never added to.
                    val list = listData.value ?: ArrayList()
                    list.clear()
                    @Suppress("UNCHECKED_CAST")
                    (data as List<StockSearchBean>?)?.let { list.addAll(it) }
                    listData.value = list
                    finishRefresh()
                }

                // On failure the rows already shown stay, and only the refresh ends.
                override fun onFailure(e: Throwable?, message: String?) {
                    finishRefresh()
                }
            }).register()
    }
}
