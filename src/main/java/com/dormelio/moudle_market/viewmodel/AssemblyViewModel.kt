/*
 * Loads pages of portfolio records that match a keyword and builds a coloured summary saying how
 * many portfolios hold the group. requestPage sends keyword, page number and page size to the
 * community API and hands the records to handleResult with startIndex. On success it also posts
 * the styled total to totalText. keyword and groupName are read when each request is built, so set
 * them before loading.
 */
package com.dormelio.moudle_market.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.ApiFactory
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.dormelio.moudle_market.R
import com.dormelio.zt_new_common.bean.PortfolioRankBean
import com.dormelio.zt_new_common.mvvm.viewmodel.RefreshPageViewModel
import com.dormelio.zt_new_common.net.observer.BaseObserver
import app.helper.RxSchedulers
import io.reactivex.disposables.Disposable

class AssemblyViewModel : RefreshPageViewModel<PortfolioRankBean.Record>() {

    var keyword: String? = null
    var groupName: String? = null

    val totalText = MutableLiveData<CharSequence>()

    override fun requestPage(startIndex: Int, pageNum: Int, pageSize: Int) {

        // Declared before assignment so that each callback can dispose its own subscription once a
        // result arrives.
        var disposable: Disposable? = null
        disposable = ApiFactory.instance.communityApi.portfolioStockAll(keyword, pageNum, pageSize, "")
            .compose(RxSchedulers.ioComputationTransformer())
            .subscribe(object : BaseObserver<Any>() {
                override fun onSuccess(data: Any?) {
                    val rankBean = data as PortfolioRankBean?
                    handleResult(startIndex, rankBean?.records)
                    // A null or zero total clears the previous text.
                    if ((rankBean?.total ?: 0) > 0) {
                        // Builds three spans: a grey prefix, the count in red, then a grey suffix
                        // ending in groupName. For example, a total of 12 gives "共有" in grey, "12"
                        // in red and "个组合目前持有" plus the group name in grey.
                        totalText.postValue(
                            SpanUtils()
                                .append("共有")
                                .setForegroundColor(ColorUtils.getColor(R.color.c_333333))
                                .append(rankBean?.total.toString())
                                .setForegroundColor(ColorUtils.getColor(R.color.c_DF2D45))
                                .append("个组合目前持有${groupName}")
                                .setForegroundColor(ColorUtils.getColor(R.color.c_333333))
                                .create()
                        )
                    } else {
                        totalText.postValue("")
                    }
                    disposable?.dispose()
                }

                // A failed request still ends the page load, with an empty list, but leaves
                // totalText as it was, so an earlier count stays visible.
                override fun onFailure(e: Throwable?, errorMsg: String?) {
                    handleResult(startIndex, mutableListOf())
                    disposable?.dispose()
                }
            }, {
                // The error consumer takes the same path as onFailure: it prints the stack trace,
                // ends the load with an empty list and disposes the subscription.
                it?.printStackTrace()
                handleResult(startIndex, mutableListOf())
                disposable?.dispose()
            })

    }

}
