/*
 * Supplies the lists behind an index detail screen: brief introduction rows, constituent stocks
 * and stock-pool rows. Each list comes from the market API, either as a single first page of 20
 * through getFlowData or page by page through getPagingData. Callers set keyword, filterType,
 * tabType and sortTab before collecting a flow, because every loader reads them at fetch time.
 * switchSortField records the tapped column and updates sortField and sortDirection. The next
 * fetch sends these as its order parameters, and getSortIcon and getRateColor use them to draw the
 * header state. Each loaded bean is stamped with the current orderIndex and itemWidth, so rows can
 * lay out and highlight without calling back into this class.
 */
package com.dormelio.moudle_market.viewmodel

import android.graphics.drawable.Drawable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingData
import app.market.api.MarketApiProvider
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ResourceUtils
import com.dormelio.moudle_market.R
import com.dormelio.moudle_market.model.IndexETFIntroduceBean
import com.dormelio.moudle_market.model.IndexStockBean
import com.dormelio.moudle_market.model.IndexStockPoolBean
import com.dormelio.zt_new_common.mvvm.viewmodel.RefreshViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import app.ext.CollectionUtils
import app.ext.SizeUtils
import app.ext.getQuarterLabelSixMonthsBack
import app.ext.getQuarterLabelThreeMonthsBack
import app.ext.quarterLabelToEndDate
import app.ext.toDate
import app.helper.StockCodeUtils
import app.helper.WeekdayUtils
import kotlinx.coroutines.flow.Flow

/**
 * Holds query state that all loaders share; changing a field does not refetch by itself, so a new
 * flow or a refresh is needed before it takes effect.
 */
@StabilityInferred(parameters = 0)
class IndexStockRVViewModel : RefreshViewModel() {
    private val mMarketApi = MarketApiProvider.provide()
    /**
     * Raw code used as the query; loaders send it as sec_pool, with an empty string when null, or
     * reduce it with StockCodeUtils.getStockCode.
     */
    var keyword: String? = null

    /**
     * Chooses the endpoint family: 2, 6, 8 and 9 count as white-list types, and 6 and 9 also
     * decide which code slot is filled in the stock loaders.
     */
    var filterType: Int? = null

    /**
     * Sent unchanged as sec_pool_type by both stock-pool loaders, even when null.
     */
    var tabType: Int? = null

    /**
     * Selects the key and label tables; -1 or any tab not listed maps every column to null.
     */
    var sortTab: Int? = -1

    /**
     * Column last tapped; -1 matches no column index of 0 or more, so getRateColor highlights
     * nothing until switchSortField runs.
     */
    var orderIndex: Int? = -1

    private val isPro: Boolean

    val visibleColumns: Int
    private val baseColumns: Int

    /**
     * Both calendar reads happen once, at construction, so the column count stays fixed for the
     * life of this ViewModel.
     */
    init {
        val month = WeekdayUtils.getCalendarField(2)
        isPro = month >= 4
        baseColumns = WeekdayUtils.getCalendarField(1)
        // Without the pro threshold one column fewer is shown
        visibleColumns = if (!isPro) baseColumns - 1 else baseColumns
    }

    /**
     * Server sort key; it stays null until the first switchSortField, and while it is null loaders
     * send an empty order string.
     */
    val sortField = UnPeekLiveData<String?>()
    /**
     * Holds -1 or 1, starting at -1, and is sent as order_type or orderType without conversion.
     */
    val sortDirection = UnPeekLiveData(-1)
    /**
     * A quarter of the screen width after a 15 dp margin, using integer division: a 1080 px screen
     * with 15 dp = 45 px gives (1080 - 45) / 4 = 258 px.
     */
    val itemWidth = MutableLiveData((ScreenUtils.getAppScreenWidth() - SizeUtils.dpToPx(15)) / 4)


    /**
     * Requests one page of 20 briefs; sec_pool_type is 2 for white-list filter types and 8
     * otherwise, the same choice the paging variant makes.
     */
    fun getIndexStockIntroduceList(): Flow<PagingData<IndexETFIntroduceBean>> {
        return getFlowData {
            mMarketApi.getStockBriefList(
                sec_pool = keyword ?: "",
                page = 1,
                rows = 20,
                sec_pool_type = if (isWhiteListCodeType()) 2 else 8
            ).data
        }
    }

    /**
     * Sends the same request, but the page number and row count come from the pager.
     */
    fun getIndexStockIntroducePagingList(): Flow<PagingData<IndexETFIntroduceBean>> {
        return getPagingData { page, pageSize ->
            mMarketApi.getStockBriefList(
                sec_pool = keyword ?: "",
                page = page,
                rows = pageSize,
                sec_pool_type = if (isWhiteListCodeType()) 2 else 8
            ).data
        }
    }

    fun getIndexStockList(): Flow<PagingData<IndexStockBean>> {
        return getFlowData {
            // Only one of these three codes is non-null, because 6, 9 and every other value
            // exclude each other; the elvis chain below therefore passes the code for the matching
            // market.
            val hkCode = if (filterType == 6) StockCodeUtils.getStockCode(keyword) else null
            val usCode = if (filterType == 9) StockCodeUtils.getStockCode(keyword) else null
            val onCode = if (filterType != 6 && filterType != 9) StockCodeUtils.getStockCode(keyword) else null

            // Filters outside the white-list query constituents by fund_code, while white-list
            // filters query the index list by indexCode.
            val dataList = if (!isWhiteListCodeType()) {
                mMarketApi.fetchFinAppConstituentStock(
                    fund_code = StockCodeUtils.getStockCode(keyword),
                    order = sortField.value ?: "",
                    order_type = sortDirection.value,
                    page = 1,
                    rows = 20
                ).data?.toList()
            } else {
                mMarketApi.getIndexStockList(
                    order = sortField.value ?: "",
                    orderType = sortDirection.value,
                    pageNum = 1,
                    rows = 20,
                    indexCode = onCode ?: hkCode ?: usCode,
                ).data?.toList()
            }

            // Sets 1 when the response data is null or has no rows and 0 otherwise, before any
            // mapping.
            setEmptyState(if (CollectionUtils.isNullOrEmpty(dataList)) 1 else 0)

            // apply changes each bean in place and returns it, so the list holds the fetched
            // objects with the current orderIndex and itemWidth written in.
            dataList?.map {
                it.apply {
                    this.orderIndex = this@IndexStockRVViewModel.orderIndex
                    this.itemWidth = this@IndexStockRVViewModel.itemWidth.value
                }
            }
        }
    }

    fun getIndexStockPagingList(): Flow<PagingData<IndexStockBean>> {
        return getPagingData { page, pageSize ->
            val hkCode = if (filterType == 6) StockCodeUtils.getStockCode(keyword) else null
            val usCode = if (filterType == 9) StockCodeUtils.getStockCode(keyword) else null
            val onCode = if (filterType != 6 && filterType != 9) StockCodeUtils.getStockCode(keyword) else null

            val dataList = if (!isWhiteListCodeType()) {
                mMarketApi.fetchFinAppConstituentStock(
                    fund_code = StockCodeUtils.getStockCode(keyword),
                    order = sortField.value ?: "",
                    order_type = sortDirection.value,
                    page = page,
                    rows = pageSize
                ).data?.toList()
            } else {
                mMarketApi.getIndexStockList(
                    order = sortField.value ?: "",
                    orderType = sortDirection.value,
                    pageNum = page,
                    rows = pageSize,
                    indexCode = onCode ?: hkCode ?: usCode,
                ).data?.toList()
            }

            // Only the first page decides the empty state, so an empty later page ends the data
            // without hiding rows already shown.
            if (page == 1) setEmptyState(if (CollectionUtils.isNullOrEmpty(dataList)) 1 else 0)

            dataList?.map {
                it.apply {
                    this.orderIndex = this@IndexStockRVViewModel.orderIndex
                    this.itemWidth = this@IndexStockRVViewModel.itemWidth.value
                }
            }
        }
    }

    /**
     * index is the tab position; it is written onto each bean as tabIndex.
     */
    fun getIndexStockPoolList(index: Int): Flow<PagingData<IndexStockPoolBean>> {
        return getFlowData {
            // Only tab 2 sends a report date. A value of 1 gives the end date of the quarter label
            // three months before now, and 2 gives the one six months before. Any other value,
            // including null, leaves report_date empty.
            val dateX = when {
                index == 2 -> {
                    when (stateViewModel.visibleCount.value) {
                        1 -> {
                            System.currentTimeMillis().toDate().getQuarterLabelThreeMonthsBack().quarterLabelToEndDate()
                        }
                        2 -> {
                            System.currentTimeMillis().toDate().getQuarterLabelSixMonthsBack().quarterLabelToEndDate()
                        }
                        else -> null
                    }
                }
                else -> null
            }
            mMarketApi.getIndexStockPoolList(
                sec_pool = keyword ?: "",
                order = sortField.value ?: "",
                order_type = sortDirection.value,
                page = 1,
                rows = 20,
                sec_pool_type = tabType,
                report_date = dateX ?: "",
            ).data?.mapNotNull {
                // mapNotNull with a safe apply drops null entries from the response and stamps the
                // rest.
                it?.apply {
                    this.tabIndex = index
                    this.orderIndex = this@IndexStockRVViewModel.orderIndex
                    this.itemWidth = this@IndexStockRVViewModel.itemWidth.value
                }
            }
        }
    }

    fun getIndexStockPoolPagingList(index: Int): Flow<PagingData<IndexStockPoolBean>> {
        return getPagingData { page, pageSize ->
            val dateX = when {
                index == 2 -> {
                    when (stateViewModel.maxRetry.value) {
                        1 -> {
                            System.currentTimeMillis().toDate().getQuarterLabelThreeMonthsBack().quarterLabelToEndDate()
                        }
                        2 -> {
                            System.currentTimeMillis().toDate().getQuarterLabelSixMonthsBack().quarterLabelToEndDate()
                        }
                        else -> null
                    }
                }
                else -> null
            }
            mMarketApi.getIndexStockPoolList(
                sec_pool = keyword ?: "",
                order = sortField.value ?: "",
                order_type = sortDirection.value,
                page = page,
                rows = pageSize,
                sec_pool_type = tabType,
                report_date = dateX ?: "",
            ).data?.mapNotNull {
                it?.apply {
                    this.tabIndex = index
                    this.orderIndex = this@IndexStockRVViewModel.orderIndex
                    this.itemWidth = this@IndexStockRVViewModel.itemWidth.value
                }
            }
        }
    }

    /**
     * Maps the active sortTab and a column index to the server's sort key, returning null for any
     * unknown tab or index. Tab 0, column 0 depends on the filter: white-list types sort by weight
     * and the rest by const_market_value_ratio, matching the two endpoints the stock loaders
     * choose between.
     */
    private fun getSortFieldKey(index: Int): String? {
        return when (sortTab) {
            0 -> {
                when (index) {
                    0 -> when (isWhiteListCodeType()) {
                        true -> "weight"
                        else -> "const_market_value_ratio"
                    }
                    1 -> "price"
                    2 -> "price_change_rate"
                    3 -> "turnover_rate"
                    4 -> "volume"
                    5 -> "chg_rate_d5"
                    6 -> "chg_rate_d20"
                    7 -> "chg_rate_year"
                    else -> null
                }
            }
            1 -> {
                when (index) {
                    0 -> "weight"
                    1 -> "pe_ttm"
                    2 -> "pe_ttm_percent_y3"
                    3 -> "con_pb_roll"
                    4 -> "con_pb_roll_percent_y3"
                    5 -> "bstock_interest_rate"
                    6 -> "roe"
                    else -> null
                }
            }
            2 -> {
                when (index) {
                    0 -> "weight"
                    1 -> "tor"
                    2 -> "tor_yoy"
                    3 -> "np_shareholder"
                    4 -> "np_shareholder_yoy"
                    5 -> "report_date"
                    else -> null
                }
            }
            3 -> {
                when (index) {
                    0 -> "weight"
                    1 -> "con_np_yoy_y0"
                    2 -> "con_np_yoy_y1"
                    3 -> "con_np_yoy_y2"
                    4 -> "con_np_y1"
                    5 -> "con_or_yoy_y1"
                    6 -> "con_or_y1"
                    7 -> "con_eps_y1"
                    8 -> "con_pe_y1"
                    9 -> "con_pb_y1"
                    else -> null
                }
            }
            else -> null
        }
    }

    private fun isWhiteListCodeType(): Boolean {
        // A null filterType is never in the array, so it counts as not white-listed.
        return filterType in arrayOf(2, 6, 8, 9)
    }

    /**
     * Returns header text for the same tab and column grid as getSortFieldKey, covering tabs 0 to
     * 2; any other tab or index returns null.
     */
    fun getSortLabel(index: Int): String? {
        return when (sortTab) {
            0 -> when (index) {
                0 -> "占比"
                1 -> "现价"
                2 -> "涨跌"
                3 -> "换手率"
                4 -> "成交量"
                5 -> "近5日涨幅"
                6 -> "近20日涨幅"
                7 -> "今年以来涨幅"
                else -> null
            }
            1 -> when (index) {
                0 -> "占比"
                1 -> "PE TTM"
                2 -> "PE 3年分位值"
                3 -> "PB ROLL"
                4 -> "PB 3年分位值"
                5 -> "股息率"
                6 -> "ROE"
                else -> null
            }
            2 -> when (index) {
                0 -> "占比"
                1 -> "营收"
                2 -> "营收同比"
                3 -> "归母净利润"
                4 -> "净利润同比"
                5 -> "财报期"
                else -> null
            }
            else -> null
        }
    }

    // ARGB color: highlighted for the currently sorted column
    fun getRateColor(s: String, index: Int): Int {
        // Matches index against orderIndex by equality, so a null orderIndex never highlights a
        // column.
        return when (index) {
            orderIndex -> -9510
            else -> -394500
        }
    }

    /**
     * Shows a direction only on the column whose key equals the current field: -1 gives the down
     * icon, 1 the up icon, and any other value the neutral one.
     */
    fun getSortIcon(field: String?, direction: Int?, index: Int): Drawable {
        return if (field == getSortFieldKey(index)) {
            when (direction) {
                -1 -> iconDown
                1 -> iconUp
                else -> iconNormal
            }
        } else iconNormal
    }

    /**
     * Compares field strings rather than indices to decide whether to toggle. On tab 0, tapping
     * column 2 sets price_change_rate with -1, a second tap gives 1, and a third gives -1 again.
     * After sortTab changes, tapping a column with the same key, such as weight, toggles the
     * direction instead of resetting it.
     */
    fun switchSortField(index: Int) {
        orderIndex = index
        val field = getSortFieldKey(index)
        if (sortField.value == field) {
            // Any direction other than -1 goes to the else branch and resets to -1.
            if (sortDirection.value == -1) {
                sortDirection.value = 1
            } else {
                sortDirection.value = -1
            }
        } else {
            sortField.value = field
            sortDirection.value = -1
        }
    }

    /**
     * These drawables are loaded once per instance, and getSortIcon hands back the same objects on
     * every call.
     */
    private val iconNormal = ResourceUtils.getDrawable(R.mipmap.img_sort_normal)
    private val iconUp = ResourceUtils.getDrawable(R.mipmap.img_sort_up)
    private val iconDown = ResourceUtils.getDrawable(R.mipmap.img_sort_down)
}
