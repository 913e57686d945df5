/*
 * Holds the selector state of the page's two charts, with the rows and ratings the page draws
 * from. Every field is a LiveData the page reads and writes through the same-named accessor
 * functions. A change of period on either chart, or a switch to another index code, sets that
 * chart's reload signal. The page then calls the two load methods. Those methods read indexCode
 * and the current period tabs when they are called, and do nothing until setIndexCode has supplied
 * a code.
 */
package com.dormelio.moudle_market.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.market.api.MarketApiProvider
import com.dormelio.moudle_market.model.F10IndexStatBean
import com.dormelio.moudle_market.model.F10IndexSummaryBean
import com.dormelio.moudle_market.model.IndexConBean
import com.dormelio.zt_new_common.mvvm.extension.onResponseBuilder
import com.dormelio.zt_new_common.mvvm.viewmodel.BaseViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * An index's F10 page: the valuation chart (chart 0: period, measure and value/percentile
 * selectors), the consensus revenue chart (chart 1: period and measure), both from the index's
 * daily list over the selected period; the ratings behind the info buttons and the index's
 * introduction. A new period, or another index, is a reload signal.
 */
class MarketFTenViewModel : BaseViewModel() {

    /**
     * Read only by chart0Title as a prefix; a null name leaves just the measure name.
     */
    private var indexName: String? = null
    /**
     * Both load methods return early while this is null, so setIndexCode must come first.
     */
    private var indexCode: String? = null

    private val indexTab0 = MutableLiveData(0)
    private val indexTypeTab0 = MutableLiveData(0)
    private val indexLineTab0 = MutableLiveData(0)
    /**
     * Only ever set to true here and never reset, so observers act on each emission rather than on
     * the value.
     */
    private val reloadTab0 = MediatorLiveData<Boolean>()
    private val chartData0 = MutableLiveData<List<IndexConBean>?>()

    private val indexTab1 = MutableLiveData(0)
    private val indexTypeTab1 = MutableLiveData(0)
    private val reloadTab1 = MediatorLiveData<Boolean>()
    private val chartData1 = MutableLiveData<List<IndexConBean>?>()

    private val statInfo = MutableLiveData<F10IndexStatBean?>()
    private val currentPe = MutableLiveData<Double?>()
    private val currentRoe = MutableLiveData<Double?>()
    private val indexSummary = MutableLiveData<F10IndexSummaryBean?>()

    /**
     * Start at 0.2 to 0.8 and are not changed by any code in this class.
     */
    private val lineRatio20 = MutableLiveData(0.2F)
    private val lineRatio40 = MutableLiveData(0.4F)
    private val lineRatio60 = MutableLiveData(0.6F)
    private val lineRatio80 = MutableLiveData(0.8F)
    private val percentColor = MutableLiveData<Int>()
    private val percentHint = MutableLiveData<String>()
    private val percentDescription = MutableLiveData<String>()

    /**
     * The last period each chart was loaded for, so the initial 0 the tabs deliver when first
     * observed is not taken as a change.
     */
    private var period0 = 0
    private var period1 = 0

    init {
        // Example: choosing option 1 gives 1 != 0, so period0 becomes 1 and a reload fires;
        // choosing 1 again fires nothing. indexTypeTab0 and indexLineTab0 are not sources and
        // never trigger a reload.
        reloadTab0.addSource(indexTab0) { if (it != period0) { period0 = it; reloadTab0.value = true } }
        reloadTab1.addSource(indexTab1) { if (it != period1) { period1 = it; reloadTab1.value = true } }
    }

    fun indexTab0() = indexTab0
    fun indexTypeTab0() = indexTypeTab0
    fun indexLineTab0() = indexLineTab0
    fun reloadTab0() = reloadTab0
    fun chartData0() = chartData0
    fun indexTab1() = indexTab1
    fun indexTypeTab1() = indexTypeTab1
    fun reloadTab1() = reloadTab1
    fun chartData1() = chartData1
    fun statInfo() = statInfo
    fun currentPe() = currentPe
    fun currentRoe() = currentRoe
    fun indexSummary() = indexSummary
    fun lineRatio20() = lineRatio20
    fun lineRatio40() = lineRatio40
    fun lineRatio60() = lineRatio60
    fun lineRatio80() = lineRatio80
    fun percentColor() = percentColor
    fun percentHint() = percentHint
    fun percentDescription() = percentDescription

    /** The periods both charts' selectors offer. */
    fun indexOptions() = arrayOf("近1年", "近3年", "近5年")

    /**
     * Option 1 goes back 3 years and 2 goes back 5. Any other value, including 0 and null, goes
     * back 1 year, matching the order of indexOptions. Example: option 2 on the current day gives
     * the same calendar day five years earlier, as yyyy-MM-dd.
     */
    private fun startDate(option: Int?): String = Calendar.getInstance().run {
        add(Calendar.YEAR, -when (option) {
            1 -> 3
            2 -> 5
            else -> 1
        })
        SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(time)
    }

    /**
     * The end of the range, in the same format as startDate.
     */
    private fun today(): String = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Calendar.getInstance().time)

    fun setIndexName(name: String?) {
        indexName = name
    }

    /** Another index than the one shown reloads both charts (the page observes the reload signals). */
    fun setIndexCode(code: String?) {
        // Setting the same code again raises no reload.
        if (code == indexCode) return
        val shown = indexCode
        indexCode = code
        // The first code set raises no reload signal; only a switch from one code to another does,
        // and a switch to null also signals it.
        if (shown != null) {
            reloadTab0.value = true
            reloadTab1.value = true
        }
    }

    /** The measure chart 0 draws, for its first line. */
    fun chart0Title(): String = (indexName ?: "") + when (indexTypeTab0.value) {
        // Measure 1 and 2 pick these names; 0, null or any other value falls back to the last
        // branch.
        1 -> "市净率"
        2 -> "股息率"
        else -> "市盈率"
    }

    /**
     * Only measure 1 picks the net-profit title; every other value gives the revenue title.
     */
    fun chart1Title(): String = if (indexTypeTab1.value == 1) "一致预期净利润" else "一致预期营收"

    /**
     * One tip per period option, in the same order as indexOptions, so a tip's index matches the
     * tab.
     */
    fun tab0Tips(): List<String> = indexOptions().map { "分位值：当前估值在${it}每日估值中所处的位置，越低说明越便宜。" }

    /**
     * Calls chart1Title each time, so the text follows the measure selected at that moment.
     */
    fun tab1Tips(): List<String> = indexOptions().map { "${it}每日的成分股合计${chart1Title()}及其增长率。" }

    fun peTip() = "市盈率分位越低，指数相对自身历史越便宜。"

    fun roeTip() = "ROE排名为指数成分股整体净资产收益率在全市场指数中的位置。"

    fun congestionTip() = "拥挤度为指数成交额占全市场成交额的比例在近3年中的分位。"

    /** Chart 0's rows, newest first, over the selected period; and the index's introduction. */
    fun getF10IndexReturnStat() {
        val code = indexCode ?: return
        // The two requests are independent and may finish in either order. An empty result posts
        // an empty list, so the previous index's rows do not stay on the chart.
        onResponseBuilder({ MarketApiProvider.get().getIndexConList(code, startDate(indexTab0.value), today()) }) {
            onSuccess { chartData0.value = it }
            onDataEmpty { chartData0.value = emptyList() }
        }
        // No empty or failure branch, so the previous summary stays in place when a request fails.
        onResponseBuilder({ MarketApiProvider.get().getF10IndexSummary(code) }) {
            onSuccess { indexSummary.value = it }
        }
    }

    /** The ratings, and chart 1's rows over its period, newest first. */
    fun getF10IndexStat() {
        val code = indexCode ?: return
        onResponseBuilder({ MarketApiProvider.get().getF10IndexStat(code) }) {
            onSuccess {
                statInfo.value = it
                // PE and ROE are copied out of the stat so they can be observed separately; a
                // failure leaves all three unchanged.
                currentPe.value = it.pe_ttm
                currentRoe.value = it.roe
            }
        }
        // Uses chart 1's own period tab, independent of chart 0's.
        onResponseBuilder({ MarketApiProvider.get().getIndexConList(code, startDate(indexTab1.value), today()) }) {
            onSuccess { chartData1.value = it }
            onDataEmpty { chartData1.value = emptyList() }
        }
    }
}
