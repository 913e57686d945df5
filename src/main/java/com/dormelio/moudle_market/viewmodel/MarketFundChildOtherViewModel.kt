/*
 * Loads two data sets for one fund code: a purchase list via getETFPurchaseData and an ETF info
 * row via getEtfList. requestChildOtherData starts both requests. It fills fullPurchaseList with
 * the whole list and the three purchaseList LiveData with the same recent window, while
 * loadFundInfo posts its row to fundInfo. On failure, either request only prints the stack trace,
 * plus a toast in debug builds, and leaves the LiveData unchanged.
 */
package com.dormelio.moudle_market.viewmodel

import androidx.lifecycle.MutableLiveData
import app.market.api.MarketApiProvider
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.AppUtils
import com.dormelio.moudle_market.model.ETFPurchaseBean
import com.dormelio.moudle_market.model.FundETFBean
import com.dormelio.zt_new_common.mvvm.viewmodel.BaseViewModel
import com.dormelio.zt_new_common.net.observer.BaseObserver
import app.helper.RxSchedulers
import app.helper.StockCodeUtils
import io.reactivex.disposables.Disposable

class MarketFundChildOtherViewModel : BaseViewModel() {

    var fundCode: String? = null

    private val markApi = MarketApiProvider.getMarketApi()

    val titleData = MutableLiveData<String>()

    val tabIndex = MutableLiveData(0)

    /**
     * requestChildOtherData always gives these three the same value.
     */
    val purchaseListFirst = MutableLiveData<List<ETFPurchaseBean>>()
    val purchaseListSecond = MutableLiveData<List<ETFPurchaseBean>>()
    val purchaseListThird = MutableLiveData<List<ETFPurchaseBean>>()
    val fullPurchaseList = MutableLiveData<List<ETFPurchaseBean>>()
    val fundInfo = MutableLiveData<FundETFBean>()

    private fun loadFundInfo() {
        var disposable: Disposable? = null
        // The fields value names the five columns requested; only the first returned row is posted
        // to fundInfo.
        disposable = MarketApiProvider.getMarketApi().getEtfList(hashMapOf("fund_code" to StockCodeUtils.getStockCode(fundCode), "fields" to "etf_latest_scale,etf_share_change,etf_latest_shares,etf_net_pur_redeem_1y,etf_share_change_1y"))
                .compose(RxSchedulers.ioComputationTransformer())
                .subscribe(object : BaseObserver<Any>() {
                    override fun onSuccess(baseBean: Any?) {
                        val listData: List<FundETFBean>? = baseBean as List<FundETFBean>?
                        fundInfo.postValue(listData?.get(0))
                        disposable?.dispose()
                    }

                    override fun onFailure(e: Throwable?, errorMsg: String?) {
                        // The error toast appears only when AppUtils.isAppDebug() is true; the stack trace is
                        // printed either way.
                        if (AppUtils.isAppDebug()) {
                            ToastUtils.showShort(errorMsg)
                        }
                        e?.printStackTrace()
                        disposable?.dispose()
                    }
                }, {
                    it?.printStackTrace()
                    disposable?.dispose()
                })
    }

    fun requestChildOtherData() {
        // Nothing happens when fundCode is null; the code needs at least two characters because
        // its first two are cut off as the exchange prefix.
        fundCode?.let { code ->
            var disposable: Disposable? = null
            // 解析 code 获取交易所编码
            // 假设 code: sz163417 -> 需要转成 163417.SZ
            val marketCode = "${code.substring(2)}.${code.substring(0, 2).uppercase()}"
            disposable = markApi.getETFPurchaseData(marketCode)
                    .compose(RxSchedulers.ioComputationTransformer())
                    .subscribe(object : BaseObserver<Any>() {
                        override fun onSuccess(baseBean: Any?) {
                            val listData: List<ETFPurchaseBean>? = baseBean as List<ETFPurchaseBean>?
                            fullPurchaseList.value = listData
                            // Lists over 65 rows are cut to their last 65; for example, 100 rows
                            // keep indices 35 to 99. The three windows are subList views over the
                            // same range, while fullPurchaseList keeps every row. A null list sets
                            // all four to null.
                            val size = listData?.size ?: 0
                            if (size > 65) {
                                purchaseListFirst.value = listData?.subList(size - 65, size)
                                purchaseListSecond.value = listData?.subList(size - 65, size)
                                purchaseListThird.value = listData?.subList(size - 65, size)
                            } else {
                                purchaseListFirst.value = listData
                                purchaseListSecond.value = listData
                                purchaseListThird.value = listData
                            }
                            disposable?.dispose()
                        }

                        override fun onFailure(e: Throwable?, errorMsg: String?) {
                            if (AppUtils.isAppDebug()) {
                                ToastUtils.showShort(errorMsg)
                            }
                            e?.printStackTrace()
                            disposable?.dispose()
                        }
                    }, {
                        it?.printStackTrace()
                        disposable?.dispose()
                    })
            // This is started after the purchase request is subscribed, not after it succeeds, so
            // fundInfo is requested even if the purchase request fails.
            loadFundInfo()
        }
    }

}
