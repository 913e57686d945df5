/*
 * Loads every section of a fund survey screen from a stock code, in two stages. getFundSurvey
 * fetches the fund overview first, and FundOverviewObserver then stores fund_id and the default
 * type on the view model. With those values it starts seven follow-up requests: ranking head,
 * managers, latest scale, period returns, net-value history, share splits and related themes. Each
 * result is posted to its own LiveData field for the UI to observe. Every subscription is passed
 * to register; the observer-based ones also keep their Disposable in a Ref.ObjectRef and dispose
 * it themselves on success or failure.
 */
package com.dormelio.moudle_market.viewmodel

import androidx.lifecycle.MutableLiveData
import config.AppConfig
import app.ext.openRoute
import app.ext.showToast
import app.helper.RxSchedulers
import app.helper.StockCodeUtils
import app.market.api.MarketApiProvider
import net.RequestBodyUtils
import util.DateUtils
import app.util.StockNavigator
import util.StringUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.AppUtils
import com.dormelio.moudle_market.model.AboutThemeBean
import com.dormelio.moudle_market.model.DstHeadBean
import com.dormelio.moudle_market.model.FundFerForBean
import com.dormelio.moudle_market.model.FundMemberBean
import com.dormelio.moudle_market.model.FundOverViewBean
import com.dormelio.zt_new_common.mvvm.viewmodel.BaseViewModel
import com.dormelio.zt_new_common.net.observer.BaseObserver
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * Holds the page state as LiveData, so results from background requests reach the UI through
 * postValue.
 */
class FundSurveyViewModel : BaseViewModel() {

    private val api = MarketApiProvider.getMarketSntpRequest()

    /**
     * Null until the overview request succeeds; the follow-up requests and openPortfolio all read
     * it, so they only get a real id after that point.
     */
    var fundId: String? = null
    var defaultTypeId: String? = null

    /**
     * Written with value rather than postValue inside FundOverviewObserver.onSuccess.
     */
    var typeName = MutableLiveData<String>()

    val overview = MutableLiveData<FundOverViewBean>()
    val fundMembers = MutableLiveData<List<FundMemberBean>>() //基金经理
    val periodReturns = MutableLiveData<List<FundFerForBean>>() //阶段回报
    val netValueRecords = MutableLiveData<List<FundFerForBean>>() //历史净值
    val splitRecords = MutableLiveData<List<FundFerForBean>>() //份额拆分
    val aboutThemes = MutableLiveData<List<AboutThemeBean>>() //相关主题

    /**
     * Both come from the first element of the scale response's data array and stay unchanged when
     * the code is non-zero or the array is empty.
     */
    val scaleRank = MutableLiveData<String>()
    val scale = MutableLiveData<String>()


    /**
     * Starts at 0 and is never written in this class.
     */
    val typeIndex = MutableLiveData(0)
    val sharpeDescription = "夏普比率是一个衡量投资绩效的指标，用于评估每承受一单位总风险可获得的超额回报。简单来说，数值越高，投资性价比越高。"

    /**
     * Both values go into the query string as they are, so a null fundId or type appears as the
     * text null.
     */
    fun openPortfolio(type: Int?) {
        openRoute("${AppConfig.baseUrl}/fund-portfolio?fund_id=${fundId}&type=${type}")
    }

    /**
     * Compares in lower case, so "SH" also matches; a null market is not in the list and shows the
     * toast.
     */
    fun openIndexChart(market: String?, code: String) {
        if (listOf("sh", "sz", "csi").contains(market?.lowercase())) {
            StockNavigator.go2StockDetailByCode(code)
        } else {
            showToast("暂时没有该指数行情")
        }
    }


    /**
     * Only the overview request starts here; everything else is chained from FundOverviewObserver
     * because it needs fund_id from this response.
     */
    fun getFundSurvey(code: String) {
        // 1. 基金基本介绍
        val overviewParams = hashMapOf<String, String>().apply {
            put("reg_code", StockCodeUtils.getStockCode(code))
            put("dst", "5")
            put("is_terminal", "1")
            put("account_id", "0")
            put("is_etf", "1")
            put("cust", "q3xwxv")
        }
        // 订阅完成后由观察者通过此引用自行释放
        val overviewObserver = Ref.ObjectRef<Disposable>()
        // The Ref exists before subscribe returns, so the observer and the error consumer can
        // later dispose the very subscription that created them.
        overviewObserver.element = MarketApiProvider.getMarketSntpRequest().getFundOverview(overviewParams)
            .compose(RxSchedulers.ioComputationTransformer())
            .subscribe(FundOverviewObserver(overviewObserver, this, code), Consumer<Throwable> {
                it.printStackTrace()
                overviewObserver.element?.dispose()
            })
        register(overviewObserver.element)
    }

    private class FundOverviewObserver(
        private val ref: Ref.ObjectRef<Disposable>,
        private val model: FundSurveyViewModel,
        private val code: String
    ) : BaseObserver<Any>() {
        override fun onSuccess(any: Any?) {
            // A null body is allowed and flows through as null, which leaves fundId and
            // defaultTypeId null as well.
            any as FundOverViewBean?
            model.run {
                overview.postValue(any)

                // api前置
                fundId = any?.fund_id
                defaultTypeId = any?.default_type_id
                typeName.value = any?.default_type_name

                val params = hashMapOf<String, Any>().apply {
                    put("dst", "5")
                    // Gson serialises this array as a JSON array in the request body.
                    put("period", arrayOf("y1", "y2", "y3", "y5"))
                    put("is_etf", "1")
                    // String interpolation turns a null fundId into the text null rather than
                    // leaving the key out.
                    put("fund_id", "$fundId")
                }
                val dstHeadObserver = Ref.ObjectRef<Disposable>()
                dstHeadObserver.element = MarketApiProvider.getMarketSntpRequest()
                    .postAllRank(RequestBodyUtils.toRequestBody(GsonUtils.toJson(params)))
                    .compose(RxSchedulers.ioComputationTransformer())
                    .subscribe(DstHeadObserver(dstHeadObserver, any, this),
                        Consumer<Throwable> {
                            it.printStackTrace()
                            dstHeadObserver.element?.dispose()
                        })
                register(dstHeadObserver.element)

                // 基金经理
                val fundMembersObserver = Ref.ObjectRef<Disposable>()
                fundMembersObserver.element = MarketApiProvider.getMarketSntpRequest().getFundMember(fundId)
                    .compose(RxSchedulers.ioComputationTransformer())
                    .subscribe(FundMembersObserver(fundMembersObserver, this),
                        Consumer<Throwable> {
                            it.printStackTrace()
                            fundMembersObserver.element?.dispose()
                        })
                register(fundMembersObserver.element)

                // 最新规模
                register(MarketApiProvider.getMarketSntpRequest().getFundScale(fundId).compose(RxSchedulers.ioComputationTransformer()).subscribe(Consumer { response ->
                    val result = JSONObject(response.toString())
                    if (result.optInt("code") == 0) {
                        val data = result.optJSONArray("data")
                        if (data != null && data.length() > 0) {
                            scaleRank.postValue(data.optJSONObject(0).optString("latest_scale_rank"))
                            scale.postValue(data.optJSONObject(0).optString("latest_scale"))
                        }
                    }
                }, Consumer<Throwable> { it.printStackTrace() }))


                // 阶段回报
                val params2 = GsonUtils.toJson(hashMapOf<String, Any>().apply {
                    // Both keys are added only when non-null, so a missing id or type is left out
                    // of the body.
                    fundId?.let { put("datum_fund_id", it) }
                    any?.default_type_id?.let {
                        put(
                            "index_codes",
                            it
                        )
                    }
                    put("datum_fund_dst", 5)
                    put("freq", "day")
                    put("is_etf", 1)
                })
                register(MarketApiProvider.getMarketSntpRequest().postSJARData(RequestBodyUtils.toRequestBody(params2))
                    .compose(RxSchedulers.ioComputationTransformer())
                    .subscribe(Consumer { response ->
                        try {
                            val result = JSONObject(response.toString())
                            if (result.optInt("code") == 0) {
                                val items = mutableListOf<FundFerForBean>()
                                val data = result.optJSONObject("data")
                                val fundReturns = data?.optJSONObject("fund_statistic")
                                val strategyRank = data?.optJSONObject("strategy_rank")
                                val mktRank = data?.optJSONObject("mkt_rank")

                                // Each return field is split on ";" and its parts 0 and 1 are
                                // shown; for example "1.23;0.45" gives "1.23" and "0.45".
                                val w1 = fundReturns?.optString("w1_return")?.split(";")
                                val m1 = fundReturns?.optString("m1_return")?.split(";")
                                val m3 = fundReturns?.optString("m3_return")?.split(";")
                                val m6 = fundReturns?.optString("m6_return")?.split(";")
                                val y1 = fundReturns?.optString("y1_return")?.split(";")
                                // The one-week rank comes from strategy_rank, while the other
                                // periods below read mkt_rank; each rate is split on "/", so
                                // "12/340" gives "12" and "340".
                                val w1SameRank =
                                    strategyRank?.optString("w1_return_taxis_rate")?.split("/")
                                val m1TypeRank =
                                    mktRank?.optString("m1_return_taxis_rate")?.split("/")
                                val m3TypeRank =
                                    mktRank?.optString("m3_return_taxis_rate")?.split("/")
                                val m6TypeRank =
                                    mktRank?.optString("m6_return_taxis_rate")?.split("/")
                                val y1TypeRank =
                                    mktRank?.optString("y1_return_taxis_rate")?.split("/")

                                // 只有一段时显示 --
                                fun defaultRank(ranks: List<String>?, index: Int) = if (ranks?.size == 1) "--" else ranks?.get(index)

                                // defaultRank returns "--" for both indices when the list has one
                                // part, for example a missing key where optString yields "" and
                                // the split gives [""]; a null list yields null, and only parts 0
                                // and 1 are ever read.
                                items.add(FundFerForBean("近1周", defaultRank(w1, 0), defaultRank(w1, 1), defaultRank(w1SameRank, 0),
                                    defaultRank(w1SameRank, 1)))
                                items.add(FundFerForBean("近1月", defaultRank(m1, 0), defaultRank(m1, 1), defaultRank(m1TypeRank, 0),
                                    defaultRank(m1TypeRank, 1)))
                                items.add(FundFerForBean("近3月", defaultRank(m3, 0), defaultRank(m3, 1), defaultRank(m3TypeRank, 0),
                                    defaultRank(m3TypeRank, 1)))
                                items.add(FundFerForBean("近6月", defaultRank(m6, 0), defaultRank(m6, 1), defaultRank(m6TypeRank, 0),
                                    defaultRank(m6TypeRank, 1)))
                                items.add(FundFerForBean("近1年", defaultRank(y1, 0), defaultRank(y1, 1), defaultRank(y1TypeRank, 0),
                                    defaultRank(y1TypeRank, 1)))
                                // Posted only when the code is 0; any parse failure is caught
                                // above and nothing is posted.
                                periodReturns.postValue(items)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }, Consumer<Throwable> { it.printStackTrace() }))


                // 历史净值
                register(MarketApiProvider.getMarketSntpRequest().getFundNetValueRecords(fundId)
                    .compose(RxSchedulers.ioComputationTransformer())
                    .subscribe(Consumer { response ->
                        try {
                            val data = JSONObject(response.toString())
                            if (data.optInt("code") == 0) {
                                val items = mutableListOf<FundFerForBean>()
                                // If data is absent, optJSONObject returns null and the call below
                                // it throws; the catch block then logs the error and nothing is
                                // posted.
                                val records = data.optJSONObject("data").optJSONArray("records")
                                if (records != null && records.length() > 0) {
                                    for (i in 0 until records.length()) {
                                        val record = records.getJSONObject(i)
                                        // Both dates are reformatted from a date-time pattern to
                                        // date only, and the unit value is passed through
                                        // StringUtils.toFixed with 4.
                                        items.add(FundFerForBean(DateUtils.formatDate("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd", record.optString("out_dev_date")),
                                            DateUtils.formatDate("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd", record.optString("record_date")),
                                            StringUtils.toFixed(record.optString("unit_ptaxdev"), 4)))
                                    }
                                }
                                // An empty list is still posted when there are no records, as long
                                // as the code is 0.
                                netValueRecords.postValue(items)
                            }

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }, Consumer<Throwable> { it.printStackTrace() }))


                // 份额拆分
                register(MarketApiProvider.getMarketSntpRequest().getFundSplit(fundId)
                    .compose(RxSchedulers.ioComputationTransformer())
                    .subscribe(Consumer { response ->
                        try {
                            val data = JSONObject(response.toString())
                            if (data.optInt("code") == 0) {
                                val items = mutableListOf<FundFerForBean>()
                                val records = data.optJSONObject("data").optJSONArray("records")
                                if (records != null && records.length() > 0) {
                                    for (i in 0 until records.length()) {
                                        val record = records.getJSONObject(i)
                                        // The ratio is shown as "1:" followed by the value passed
                                        // through StringUtils.toFixed with 4.
                                        items.add(FundFerForBean(record.optString("split_date"),
                                            record.optString("divi_type_name"),
                                            "1:${StringUtils.toFixed(record.optString("split_ratio"), 4)}"))
                                    }
                                }
                                splitRecords.postValue(items)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }, Consumer<Throwable> { it.printStackTrace() }))


                // 相关主题
                val aboutThemesObserver = Ref.ObjectRef<Disposable>()
                // Themes are looked up by the normalised stock code, not by fundId.
                aboutThemesObserver.element = MarketApiProvider.getMarketSntpRequest().getFundAboutThemes(StockCodeUtils.getStockCode(code))
                    .compose(RxSchedulers.ioComputationTransformer())
                    .subscribe(AboutThemesObserver(aboutThemesObserver, this),
                        Consumer<Throwable> {
                            it.printStackTrace()
                            aboutThemesObserver.element?.dispose()
                        })
                register(aboutThemesObserver.element)
            }
            // Disposes only the overview subscription; the follow-up requests were already started
            // and hold their own disposables.
            ref.element?.dispose()
        }

        /**
         * The server message is shown as a toast only in debug builds, and in every case the
         * subscription is disposed.
         */
        override fun onFailure(throwable: Throwable?, msg: String?) {
            if (AppUtils.isAppDebug()) ToastUtils.showShort(msg)
            throwable?.printStackTrace()
            ref.element?.dispose()
        }
    }

    /**
     * Adds ranking fields to the overview bean that FundOverviewObserver already posted, then
     * posts the same bean again.
     */
    private class DstHeadObserver(
        private val ref: Ref.ObjectRef<Disposable>,
        private val overview: FundOverViewBean?,
        private val model: FundSurveyViewModel
    ) : BaseObserver<Any>() {
        override fun onSuccess(any: Any?) {
            any as DstHeadBean?
            overview?.run {
                y1_max_retracement_taxis_percent =
                    any?.etf_rank_index?.y1_max_retracement_taxis_percent
                y1_sharp_taxis_percent = any?.etf_rank_index?.y1_sharp_taxis_percent
                y1_return_taxis_percent = any?.etf_rank_index?.y1_return_taxis_percent
                risk_index = any?.risk_index
            }
            // Posting the same instance again makes observers see the rank and risk fields that
            // were missing from the first post.
            model.overview.postValue(overview)
            ref.element?.dispose()
        }

        override fun onFailure(throwable: Throwable?, msg: String?) {
            if (AppUtils.isAppDebug()) ToastUtils.showShort(msg)
            throwable?.printStackTrace()
            ref.element?.dispose()
        }
    }

    private class FundMembersObserver(
        private val ref: Ref.ObjectRef<Disposable>,
        private val model: FundSurveyViewModel
    ) : BaseObserver<Any>() {
        override fun onSuccess(any: Any?) {
            // The body is cast straight to a manager list; null passes through and is posted as
            // null.
            model.fundMembers.postValue(any as List<FundMemberBean>?)
            ref.element?.dispose()
        }

        override fun onFailure(throwable: Throwable?, msg: String?) {
            if (AppUtils.isAppDebug()) ToastUtils.showShort(msg)
            throwable?.printStackTrace()
            ref.element?.dispose()
        }

    }

    /**
     * Same flow as FundMembersObserver, but it posts the related-theme list.
     */
    private class AboutThemesObserver(
        private val ref: Ref.ObjectRef<Disposable>,
        private val model: FundSurveyViewModel
    ) : BaseObserver<Any>() {
        override fun onSuccess(any: Any?) {
            // Like the manager list, a null body is posted to aboutThemes as null.
            model.aboutThemes.postValue(any as List<AboutThemeBean>?)
            ref.element?.dispose()
        }

        override fun onFailure(throwable: Throwable?, msg: String?) {
            if (AppUtils.isAppDebug()) ToastUtils.showShort(msg)
            throwable?.printStackTrace()
            ref.element?.dispose()
        }

    }
}
