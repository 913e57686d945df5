/*
 * Loads four position datasets for one fund and turns each response into chart-ready rows
 * published through LiveData. getFundPositionData stores the fund id and starts four independent
 * Rx requests: asset allocation, industry holdings, top stock holdings and regional distribution.
 * Each request has its own nested observer. Each observer gets a holder with its own subscription
 * so it can dispose it after success or failure. Most observers map raw beans into FundFerForBean
 * rows (label, formatted amount, percentage text, raw ratio, mark flag, colour). openFundPortfolio
 * reads the stored id, so it relies on getFundPositionData having run first.
 */
package com.dormelio.moudle_market.viewmodel

import androidx.lifecycle.MutableLiveData
import app.market.api.MarketApiProvider
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.AppUtils
import com.dormelio.moudle_market.model.FundDistBean
import com.dormelio.moudle_market.model.FundFerForBean
import com.dormelio.moudle_market.model.FundSurveyPositionBean
import com.dormelio.moudle_market.model.FundSurveyPositionHoldBean
import com.dormelio.moudle_market.model.PositionBean
import com.dormelio.moudle_market.model.PositionStockListBean
import com.dormelio.zt_new_common.mvvm.viewmodel.BaseViewModel
import com.dormelio.zt_new_common.net.observer.BaseObserver
import config.AppConfig
import app.ext.openHtml
import app.helper.RxSchedulers
import kotlin.jvm.internal.Ref.ObjectRef
import io.reactivex.disposables.Disposable
import app.util.StockUtils
import util.StringUtils

/**
 * 基金持仓数据
 */
class FundSurveyPositionViewModel : BaseViewModel() {
    /**
     * Set only by getFundPositionData; until then it is null and openFundPortfolio puts the text
     * "null" into its URL.
     */
    private var fundId: String? = null
    /**
     * Holds the first stock, cash and bond ratios plus the report date taken from the allocation
     * response, not the total size.
     */
    val surveyData = MutableLiveData<FundSurveyPositionBean>()
    val allocationData = MutableLiveData<List<FundFerForBean>>()
    val typeIndex = MutableLiveData(0)

    val holdingsData = MutableLiveData<List<FundFerForBean>>()
    val typeIndex2 = MutableLiveData(0)

    val distributionData = MutableLiveData<List<FundFerForBean>>()
    val typeIndex3 = MutableLiveData(0)

    val topHoldingsData = MutableLiveData<List<PositionStockListBean>>()

    fun getFundPositionData(fundId: String) {
        this.fundId = fundId
        val allocationRequest = MarketApiProvider.getMarketSntpRequest().getAssetConfig(fundId)

        //保存订阅返回的Disposable，以便在回调中取消订阅
        val allocationDisposable: ObjectRef<Disposable?> = ObjectRef()
        // The Disposable exists only after subscribe returns, so the observer and the error lambda
        // get a mutable holder they read at callback time. If a callback ran before this
        // assignment, element would still be null and the ?.dispose() calls would do nothing.
        allocationDisposable.element = allocationRequest
            .compose(RxSchedulers.ioComputationTransformer())
            .subscribe(FundAllocationObserver(allocationDisposable, this)) {
                // The trailing lambda handles a throwable by printing it and disposing the same
                // holder the observer uses.
                it?.printStackTrace()
                allocationDisposable.element?.dispose()
            }
        // The subscription is also given to BaseViewModel's register, in addition to the
        // self-dispose in the callbacks.
        register(allocationDisposable.element)

        // The next three requests repeat the same pattern. None waits on another, so the four
        // LiveData values can arrive in any order.
        val holdingsRequest = MarketApiProvider.getMarketSntpRequest().getAssetHoldIndustry(fundId)
        val holdingsDisposable: ObjectRef<Disposable?> = ObjectRef()
        holdingsDisposable.element = holdingsRequest
            .compose(RxSchedulers.ioComputationTransformer())
            .subscribe(FundHoldingsObserver(holdingsDisposable, this)) {
                it?.printStackTrace()
                holdingsDisposable.element?.dispose()
            }
        register(holdingsDisposable.element)

        val topHoldingsDisposable: ObjectRef<Disposable?> = ObjectRef()
        topHoldingsDisposable.element = MarketApiProvider.getMarketSntpRequest()
            .getFundPosition(fundId)
            .compose(RxSchedulers.ioComputationTransformer())
            .subscribe(FundTopHoldingsObserver(topHoldingsDisposable, this)) {
                it?.printStackTrace()
                topHoldingsDisposable.element?.dispose()
            }
        register(topHoldingsDisposable.element)

        val distributionDisposable: ObjectRef<Disposable?> = ObjectRef()
        distributionDisposable.element = MarketApiProvider.getMarketSntpRequest()
            .getFundDistribution(fundId)
            .compose(RxSchedulers.ioComputationTransformer())
            .subscribe(FundDistributionObserver(distributionDisposable, this)) {
                it?.printStackTrace()
                distributionDisposable.element?.dispose()
            }
        register(distributionDisposable.element)
    }

    class FundAllocationObserver(
        private val disposable: ObjectRef<Disposable?>,
        private val viewModel: FundSurveyPositionViewModel
    ) : BaseObserver<Any>() {
        override fun onFailure(throwable: Throwable?, msg: String?) {
            // The message is toasted only when AppUtils.isAppDebug() is true. The stack trace is printed either
            // way.
            if (AppUtils.isAppDebug()) {
                ToastUtils.showShort(msg)
            }
            throwable?.printStackTrace()
            // Each observer disposes its own subscription once it has handled a result, whether
            // success or failure.
            disposable.element?.dispose()
        }

        /**
         * The response is cast to a nullable bean and read inside run, so every field access is
         * null-safe. A null model still posts a bean and a list, built from null ratios.
         */
        override fun onSuccess(model: Any?) {
            (model as FundSurveyPositionBean?).run {
                // These fields hold semicolon-separated series, and only the first segment is
                // used, e.g. "0.62;0.58" gives "0.62".
                val navs = this?.tot_fdNav?.split(";")?.first()//总规模
                val date = this?.report_date?.split(";")?.first()//时间
                val share = (this?.sk_ratio?.split(";")?.first()) //股票比例
                val money = (this?.deposit_rto?.split(";")?.first()) //现金比例
                val bonds = (this?.bd_rto?.split(";")?.first()) //债券比例
                // Whatever the three ratios leave of 1.0 becomes "other", e.g. 0.6 stock, 0.1 cash
                // and 0.2 bonds leave about 0.1. It is computed before the emptiness checks, so a
                // missing ratio adds whatever parseStringDouble returns for it.
                val scale = 1.0 - (StringUtils.parseStringDouble(share) + StringUtils.parseStringDouble(money) + StringUtils.parseStringDouble(bonds))

                viewModel.surveyData.postValue(
                    FundSurveyPositionBean(
                        share,
                        money,
                        bonds,
                        date
                    )
                )

                // Each slice's amount is ratio × total size, e.g. 0.6 × 1000000000 gives 600000000
                // before formatMoneyYiWan. Its percentage is ratio × 100, e.g. 60 followed by "%".
                val list = mutableListOf<FundFerForBean>()
                // Only the stock slice gets mark 1; cash, bonds and other get 0. Slices appear in
                // the order stock, cash, bonds, other.
                if (!StringUtils.isEmpty(share)) {
                    list.add(
                        FundFerForBean(
                            "股票", StockUtils.formatMoneyYiWan(StringUtils.toDecimalString((StringUtils.parseStringDouble(share)) * StringUtils.parseStringDouble(navs))),
                            "${StringUtils.toDecimalString((StringUtils.parseStringDouble(share)) * 100)}%",
                            share,
                            null, 1, ColorUtils.string2Int("#ffFFDC51")
                        )
                    )
                }
                if (!StringUtils.isEmpty(money)) {
                    list.add(
                        FundFerForBean(
                            "现金", StockUtils.formatMoneyYiWan(StringUtils.toDecimalString((StringUtils.parseStringDouble(money)) * StringUtils.parseStringDouble(navs))),
                            "${StringUtils.toDecimalString((StringUtils.parseStringDouble(money)) * 100)}%",
                            money,
                            null, 0, ColorUtils.string2Int("#ff859EFF")
                        )
                    )
                }
                if (!StringUtils.isEmpty(bonds)) {
                    list.add(
                        FundFerForBean(
                            "债券", StockUtils.formatMoneyYiWan(StringUtils.toDecimalString((StringUtils.parseStringDouble(bonds)) * StringUtils.parseStringDouble(navs))),
                            "${StringUtils.toDecimalString((StringUtils.parseStringDouble(bonds)) * 100)}%",
                            bonds,
                            null, 0, ColorUtils.string2Int("#ffF06C6C")
                        )
                    )
                }
                // No "other" slice is added when the three ratios sum to 1.0 or more.
                if (scale > 0) {
                    list.add(
                        FundFerForBean(
                            "其他", StockUtils.formatMoneyYiWan(StringUtils.toDecimalString(StringUtils.parseStringDouble(scale.toString()) * StringUtils.parseStringDouble(navs))),
                            ("${StringUtils.toDecimalString(scale * 100)}%"),
                            scale.toString(),
                            null, 0, ColorUtils.string2Int("#ff7274FC")
                        )
                    )
                }
                // postValue is used because the callback may run off the main thread.
                viewModel.allocationData.postValue(list)
                disposable.element?.dispose()
            }
        }
    }

    //基金持仓行业分布
    class FundHoldingsObserver(
        private val disposable: ObjectRef<Disposable?>,
        private val viewModel: FundSurveyPositionViewModel
    ) : BaseObserver<Any>() {
        override fun onFailure(throwable: Throwable?, msg: String?) {
            if (AppUtils.isAppDebug()) {
                ToastUtils.showShort(msg)
            }
            throwable?.printStackTrace()
            disposable.element?.dispose()
        }

        /**
         * The response is treated as a list of industries. At most the first four become their own
         * slices, and the rest are merged into one.
         */
        override fun onSuccess(model: Any?) {
            (model as List<FundSurveyPositionHoldBean>?).run {
                val slices = mutableListOf<FundFerForBean>()
                this?.let {
                    // The slice is capped at four, e.g. 6 industries give indices 0 to 3, and 2
                    // industries give indices 0 and 1.
                    for ((index, bean) in it.subList(0, if (it.size >= 4) 4 else it.size).withIndex()) {
                        val color = when (index) {
                            0 -> "#ff93EBB0"
                            1 -> "#ff94DDFF"
                            2 -> "#ffFFDC51"
                            3 -> "#ff7274FC"
                            4 -> "#ff859EFF"
                            else -> "#ff93EBB0"
                        }

                        // Only the first industry is marked with 1.
                        val item = FundFerForBean(
                            bean.industry_name,
                            StockUtils.formatMoneyYiWan(bean.mkt_cap),
                            "${StringUtils.toDecimalString(StringUtils.parseStringDouble(bean.accnet_mktcap) * 100)}%",
                            bean.accnet_mktcap,
                            null,
                            mark = if (index == 0) 1 else 0,
                            color = ColorUtils.string2Int(color)
                        )
                        slices.add(item)
                    }
                }
                // This branch is entered whenever four slices were built. With exactly four
                // industries, subList(4, 4) is empty, so an "other" slice with zero amount and
                // zero ratio is still added.
                if (slices.size >= 4) {
                    var mkv = 0.0
                    var accnetMkt = 0.0
                    this?.let {
                        // Items from the fifth onward are summed, e.g. market caps 10 and 20 for
                        // items five and six give mkv 30.0.
                        for (bean in it.subList(4, it.size)) {
                            mkv += StringUtils.parseStringDouble(bean.mkt_cap)
                            accnetMkt += StringUtils.parseStringDouble(bean.accnet_mktcap)
                        }
                    }
                    val items = FundFerForBean(
                        "其他", StockUtils.formatMoneyYiWan(mkv.toString()), "${StringUtils.toDecimalString(accnetMkt * 100)}%",
                        accnetMkt.toString(), null, 0, color = ColorUtils.string2Int("#ff859EFF")
                    )
                    slices.add(items)
                }
                // A null response posts an empty list.
                viewModel.holdingsData.postValue(slices)
                disposable.element?.dispose()
            }
        }
    }

    //持仓股票
    class FundTopHoldingsObserver(
        private val disposable: ObjectRef<Disposable?>,
        private val viewModel: FundSurveyPositionViewModel
    ) : BaseObserver<Any>() {
        override fun onFailure(throwable: Throwable?, msg: String?) {
            if (AppUtils.isAppDebug()) {
                ToastUtils.showShort(msg)
            }
            throwable?.printStackTrace()
            disposable.element?.dispose()
        }

        override fun onSuccess(model: Any?) {
            (model as PositionBean?).run {
                // The position list is posted as received, and a null response posts null.
                viewModel.topHoldingsData.postValue(this?.position)
                disposable.element?.dispose()
            }
        }
    }

    //地域分布
    class FundDistributionObserver(
        private val disposable: ObjectRef<Disposable?>,
        private val viewModel: FundSurveyPositionViewModel
    ) : BaseObserver<Any>() {
        override fun onFailure(throwable: Throwable?, msg: String?) {
            if (AppUtils.isAppDebug()) {
                ToastUtils.showShort(msg)
            }
            throwable?.printStackTrace()
            disposable.element?.dispose()
        }

        /**
         * Every region becomes a slice, with no cap. Indices 4 and above reuse the same colour as
         * index 0.
         */
        override fun onSuccess(model: Any?) {
            (model as List<FundDistBean>?).run {
                val slices = mutableListOf<FundFerForBean>()
                this?.let {
                    for ((index, bean) in it.withIndex()) {
                        val color = when (index) {
                            0 -> "#ff859EFF"
                            1 -> "#ffFFDC51"
                            2 -> "#ffF06C6C"
                            3 -> "#ff7274FC"
                            else -> "#ff859EFF"
                        }

                        // All regions carry mark 1. Amount and ratio are read through toString on
                        // nullable values, so a missing value reaches the formatters as null.
                        val item = FundFerForBean(
                            bean.country_region, StockUtils.formatMoneyYiWan(bean.sk_market_v?.toString()),
                            "${StringUtils.toDecimalString(StringUtils.parseStringDouble(bean.nav_ratio?.toString()) * 100)}%",
                            bean.nav_ratio?.toString(),
                            null,
                            mark = 1,
                            color = ColorUtils.string2Int(color)
                        )
                        slices.add(item)
                    }
                }
                viewModel.distributionData.postValue(slices)
                disposable.element?.dispose()
            }
        }
    }

    /**
     * The page URL is built from AppConfig.baseUrl, the stored fundId and the given type. A null
     * type appears as "null" in the query.
     */
    fun openFundPortfolio(type: Int?) {
        openHtml("${AppConfig.baseUrl}/fund-portfolio?fund_id=$fundId&type=$type")
    }

}
