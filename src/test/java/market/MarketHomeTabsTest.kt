/*
 * Opens the market page the way a user does. A StartFlow signs in against the stub server,
 * launches home, taps the market button and follows the requested activity. Tests switch tabs with
 * performClick plus flow.idle, then compare the rendered rows with data fetched straight from the
 * stub over OkHttp, so the expected values and the screen share one source. Fragments are found by
 * walking every FragmentManager recursively. Teardown restores the static sort state, disconnects
 * the shared quote socket and empties its cache, and resets login, because these statics outlive a
 * single test in the same JVM.
 */
package market

import android.app.Activity
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.util.UserPrefs
import com.dormelio.common.bean.BaseStockMarketConstant
import com.dormelio.common.ui.view.MagicTopBarView
import com.dormelio.lib_ws.GGWebSocketUtils
import com.dormelio.moudle_market.R
import com.dormelio.moudle_market.adapter.MarketBondAdapter
import com.dormelio.moudle_market.adapter.NewHkAdapter
import com.dormelio.moudle_market.adapter.NewHkListDetailAdapter
import com.dormelio.moudle_market.databinding.ItemNewHkRvLayoutBinding
import com.dormelio.moudle_market.ui.fragment.FundsFragment
import com.dormelio.moudle_market.ui.fragment.HkStockFgt
import com.dormelio.moudle_market.ui.fragment.MarketAllFragment
import com.dormelio.moudle_market.ui.fragment.MarketHuShenFragment
import com.dormelio.moudle_market.viewmodel.FundsChildViewModel
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonParser
import config.AppConfig
import dialog.DialogUtils
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.StartFlow
import stubserver.StubServer
import java.time.LocalDate

/**
 * The market page as the AI home's 行情 button opens it (MarketActivityAI), its 行情 tab with the
 * market overview, against the replacement server.
 */
@RunWith(RobolectricTestRunner::class)
class MarketHomeTabsTest {

    private lateinit var server: StubServer
    private lateinit var base: String
    private lateinit var flow: StartFlow
    private lateinit var market: Activity

    @Before
    fun openTheMarket() {
        server = StubServer.start(0)
        base = "http://127.0.0.1:${server.port()}/"
        // Must be set before sign-in, so the flow's requests and the page's own requests reach
        // this stub.
        System.setProperty(AppConfig.SERVER_PROPERTY, base)
        flow = StartFlow(null, null)
        flow.signIn(base, "13800000000", "123456")
        flow.launch(StartFlow.HOME, null)
        // tap returns false if no view with that id and text was found, which fails the setup
        // before any test runs.
        assertTrue(flow.tap(com.dormelio.modele_home_ai.R.id.market_button, "行情"))
        // Waits up to 5 seconds for a start request. follow then builds the requested activity,
        // and the !! fails if nothing was requested.
        flow.settle(5000) { flow.activityRequested() }
        market = flow.follow()!!
        // Compared by class name, so the field can stay a plain Activity.
        assertEquals("com.dormelio.moudle_market.ui.activity.MarketActivityAI", market.javaClass.name)
    }

    @After
    fun closeTheMarket() {
        // Dialogs are closed before the activities, so none is left attached to a finished window.
        DialogUtils.dismissAll()
        flow.closeAll()
        // the market tables' sort lives in static fields
        BaseStockMarketConstant.sortField = ""
        // The A股 test taps a header and leaves the order flipped. Restoring these values keeps its
        // first "涨跌幅 ↓" check true for whichever test runs next.
        BaseStockMarketConstant.sortType = BaseStockMarketConstant.SORT_DESC
        BaseStockMarketConstant.lastSelectedSortNumber = 1
        // newInstance() hands back a shared socket object. Disconnecting it and clearing cachedMap
        // keeps quotes from this server out of the next test's rows.
        GGWebSocketUtils.newInstance().disConnect()
        GGWebSocketUtils.newInstance().cachedMap.clear()
        UserPrefs.resetOnLogout()
        System.clearProperty(AppConfig.SERVER_PROPERTY)
        server.stop()
    }

    /**
     * A longer timeout than the 5 seconds used for activity requests, since the lists wait on
     * network loads.
     */
    private fun settle(done: () -> Boolean) = flow.settle(10_000) { done() }

    /**
     * A synchronous GET that returns only the "data" member. Callers pick asJsonObject or
     * asJsonArray to match the endpoint.
     */
    private fun data(path: String) = JsonParser.parseString(
        OkHttpClient().newCall(Request.Builder().url(base + path).build()).execute().use { it.body!!.string() }
    ).asJsonObject.get("data")

    /**
     * Depth-first: each fragment comes before its children, so tab pages nested inside other
     * fragments are included.
     */
    private fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /**
     * Takes the first match of type T and throws NoSuchElementException if no such fragment
     * exists.
     */
    private inline fun <reified T : Fragment> page(): T =
        fragments((market as AppCompatActivity).supportFragmentManager).filterIsInstance<T>().first()

    private fun TabLayout.tap(title: String) {
        // first throws if no tab has that title, which fails the test right away instead of
        // clicking the wrong tab.
        val tab = (0 until tabCount).map { getTabAt(it)!! }.first { it.text == title }
        tab.view.performClick()
        // Lets the tab selection and any fragment transaction it starts finish before the caller
        // looks at the views.
        flow.idle()
    }

    /** The market page's 行情 tab, then the overview's tab of that title: the fragment it shows. */
    private fun overview(title: String): Fragment {
        // The top bar's 行情 tab must be selected first, or MarketAllFragment may not be showing.
        market.findViewById<MagicTopBarView>(R.id.top_bar_view).tabLayout.tap("行情")
        val all = page<MarketAllFragment>()
        val tabs = all.requireView().findViewById<TabLayout>(R.id.tab_layout)
        tabs.tap(title)
        // Of the overview's child pages, only the one now showing is looked for as resumed.
        return all.childFragmentManager.fragments.first { it.isResumed }
    }

    /** 行情 opens on 沪深, its first row the index cells with the server's quotes. */
    @Test
    fun overviewOpensOnTheHuShenIndices() {
        market.findViewById<MagicTopBarView>(R.id.top_bar_view).tabLayout.tap("行情")
        val all = page<MarketAllFragment>()
        // No sub-tab was tapped, so the default page is checked here.
        val shown = all.childFragmentManager.fragments.first { it.isResumed }
        assertTrue(shown is MarketHuShenFragment)
        val list = shown.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        val index = data("v1/ft_hqs_snapshot/get?sec_id=000001.SH").asJsonObject
        // Collects every TextView's text depth-first in layout order; any other non-group view
        // adds nothing.
        fun texts(v: View): List<String> = if (v is TextView) listOf(v.text.toString())
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList()
        // Scrolls to the top and idles on each call, because the row may have been recycled.
        // findViewHolderForAdapterPosition stays null until position 0 is laid out.
        fun first(): View? { list.scrollToPosition(0); flow.idle(); return list.findViewHolderForAdapterPosition(0)?.itemView }
        assertTrue("index row", settle { first()?.let { texts(it).contains(index.get("sec_name").asString) } == true })
        // Cell text is trimmed and the price is formatted to two decimals, so 3050.126 must appear
        // as "3050.13".
        assertTrue(texts(first()!!).toString(), texts(first()!!).map { it.trim() }.contains(String.format("%.2f", index.get("price").asDouble)))
    }

    /** 港股: the trading-day tip, the index cards, the hot list and the billboard listing the HK pool by change rate. */
    @Test
    fun overviewShowsTheHkIndicesAndBillboard() {
        val fragment = overview("港股") as HkStockFgt
        val tip = fragment.requireView().findViewById<TextView>(R.id.tv_tip)
        // The same date feeds both the trading-day query and the expected holiday text.
        val today = LocalDate.now().toString()
        val open = data("v1/ft_hqs_base/is_deal?date=$today").asJsonObject.get("is_deal").asInt == 1
        assertTrue(settle { tip.visibility == View.VISIBLE })
        // is_deal 1 expects the delay notice; any other value expects the closure text with
        // today's date.
        assertEquals(if (open) "港股行情延迟15分钟" else "节假日港股休市  ( $today )", tip.text.toString())

        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        val adapter = list.adapter as NewHkAdapter
        // Checks the adapter's data rather than views, so it passes before the row is laid out.
        assertTrue("index row", settle { adapter.currentList.any { it.dataType == HkStockFgt.TYPE_INDEX } })
        assertEquals(listOf("HSI.HK", "HSCEI.HK", "HSCCI.HK"), adapter.currentList.first { it.dataType == HkStockFgt.TYPE_INDEX }.data.map { it.sec_id })
        fun texts(v: View): List<String> = if (v is TextView) listOf(v.text.toString())
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList()
        // Scrolls the first item of that type to the top and idles. It returns null if the type is
        // absent or the row is not laid out yet.
        fun row(type: Int): View? {
            val at = adapter.currentList.indexOfFirst { it.dataType == type }
            if (at < 0) return null
            (list.layoutManager as androidx.recyclerview.widget.LinearLayoutManager).scrollToPositionWithOffset(at, 0)
            flow.idle()
            return list.findViewHolderForAdapterPosition(at)?.itemView
        }
        val hsi = data("v1/ft_hqs_snapshot/get?sec_id=HSI.HK").asJsonObject
        // The index row's first two texts are the first card's name and its price at two decimals.
        assertEquals(listOf(hsi.get("sec_name").asString, String.format("%.2f", hsi.get("price").asDouble)), texts(row(HkStockFgt.TYPE_INDEX)!!).take(2))

        // the hot row: its pools' tabs, then the pool's ten best by change rate, each row its name, code, price and rate
        val tabs = DataBindingUtil.getBinding<com.dormelio.moudle_market.databinding.ItemNewHkHotTypeLayoutBinding>(row(HkStockFgt.TYPE_HOT)!!)!!.tabLayout
        // getTitleView reads each tab's own title view; the pools must appear in this order.
        assertEquals(listOf("热门港股", "AH股", "港股通"), (0 until tabs.tabCount).map { tabs.getTitleView(it).text.toString() })
        // The top ten of pool HK002 by change rate, descending; the hot list should show these in
        // order.
        val hot = data("quote?sec_pool=HK002&order=price_change_rate&order_type=-1&from=0&limit=10").asJsonArray.map { it.asJsonObject }
        assertTrue("hot row", settle { row(HkStockFgt.TYPE_HOT_LIST) != null })
        val hotRows = texts(row(HkStockFgt.TYPE_HOT_LIST)!!)
        // Each hot row renders four texts, and chunked(4) keeps each row's first two, name and
        // code. With 12 texts, 3 rows are compared with the first 3 quotes.
        assertEquals(hot.take(hotRows.size / 4).flatMap { listOf(it.get("sec_name").asString, it.get("sec_id").asString) }, hotRows.chunked(4).map { it.take(2) }.flatten())

        // The billboard's expected order is the stub's first 20 of HK002 by change rate,
        // descending.
        val expected = data("v1/ft_hqs_snapshot_classify/list?sec_pool=HK002&order=price_change_rate&order_type=-1&rows=20")
            .asJsonArray.map { it.asJsonObject.get("sec_id").asString }
        assertTrue("billboard row", settle { row(HkStockFgt.TYPE_BILLBOARD_LIST) != null })
        // The billboard cell holds its own RecyclerView, reached through the row's data binding.
        val billboard = DataBindingUtil.getBinding<ItemNewHkRvLayoutBinding>(row(HkStockFgt.TYPE_BILLBOARD_LIST)!!)!!
        val stocks = billboard.recyclerView.adapter as NewHkListDetailAdapter
        // The nested list fills separately from the outer row, so it gets its own wait.
        assertTrue(settle { stocks.currentList.isNotEmpty() })
        assertEquals(expected, stocks.currentList.map { it.sec_id })
    }

    /**
     * 指数: the list is sized from the pool's count, its rows empty ("--") until the quote socket,
     * which the market page connects, answers with each index's name, code and columns.
     */
    @Test
    fun indexRowsFillFromTheQuoteSocket() {
        val view = overview("指数").requireView()
        val header = view.findViewById<LinearLayout>(R.id.header_container)
        // Exactly these nine headers, in this order.
        assertEquals(listOf("最新价", "涨跌幅", "涨跌额", "成交额", "昨收", "今开", "最高", "最低", "振幅"),
            (0 until header.childCount).map { (header.getChildAt(it) as TextView).text.toString() })
        assertTrue(GGWebSocketUtils.newInstance().isConnect)

        // The quotes come from the stub in change-rate order, the order the rows should follow.
        val quotes = data("quote?sec_pool=IDX005&order=price_change_rate&order_type=-1&from=0&limit=20").asJsonArray.map { it.asJsonObject }
        // Guards the stub data itself, so a mismatch below points at the screen and not the data.
        assertTrue(quotes.isNotEmpty() && quotes.all { it.get("sec_type").asInt == 102 })
        val left = view.findViewById<RecyclerView>(R.id.left_recycler_view)
        val right = view.findViewById<RecyclerView>(R.id.right_recycler_view)
        // Rows exist as soon as the list is sized, so the wait is for the first name to leave its
        // "--" placeholder.
        assertTrue("rows filled", settle { left.childCount > 0 &&
            left.getChildAt(0).findViewById<TextView>(R.id.tv_name).text.toString() != "--" })
        // Only laid-out rows are compared. The left and right lists are paired by child index.
        for ((i, quote) in quotes.take(left.childCount).withIndex()) {
            assertEquals(quote.get("sec_name").asString, left.getChildAt(i).findViewById<TextView>(R.id.tv_name).text.toString())
            val cells = right.getChildAt(i).findViewById<LinearLayout>(R.id.value_layout)
            // Three decimals here, so a price of 2.5 must show as "2.500".
            assertEquals(String.format("%.3f", quote.get("price").asDouble), (cells.getChildAt(0) as TextView).text.toString())
            // the day style's text colour, not white on the white page
            assertEquals(market.getColor(R.color.textColor_333333), (cells.getChildAt(0) as TextView).currentTextColor)
            val rate = (cells.getChildAt(1) as TextView).text.toString()
            // Every rate ends in "%", and a positive rate must also start with "+". Zero and
            // negative rates are not checked for a sign.
            assertTrue(rate, rate.endsWith("%") && (quote.get("price_change_rate").asDouble <= 0 || rate.startsWith("+")))
        }
    }

    /** A股: sorted by change rate, highest first, until the 涨跌幅 header turns the order round. */
    @Test
    fun aShareListSortsByTheTappedColumn() {
        // The page is a HorizontalScrollView around a LinearLayout whose child 0 is the header and
        // child 1 the rows.
        val table = (overview("A股").requireView() as HorizontalScrollView).getChildAt(0) as LinearLayout
        val header = table.getChildAt(0) as LinearLayout
        val rows = table.getChildAt(1) as RecyclerView
        // Each row's first cell holds the name and code on two lines.
        fun shown() = (0 until rows.childCount).map { ((rows.getChildAt(it) as LinearLayout).getChildAt(0) as TextView).text.toString() }
        val quotes = data("v1/ft_hqs_snapshot_classify/list?sec_pool=BK001&rows=100").asJsonArray.map { it.asJsonObject }
        // The expected order is computed here from the board's unsorted list.
        val byRate = quotes.sortedByDescending { it.get("price_change_rate").asDouble }

        assertEquals("涨跌幅 ↓", (header.getChildAt(2) as TextView).text.toString())
        assertTrue("rows shown", settle { rows.childCount > 0 })
        // each name over its code
        assertEquals(byRate.take(rows.childCount).map { it.get("sec_name").asString + "\n" + it.get("sec_code").asString }, shown())
        // 成交额 in 亿: the board's list sends it in 万
        assertEquals(String.format("%.2f亿", byRate[0].get("turnover").asDouble / 1e8),
            ((rows.getChildAt(0) as LinearLayout).getChildAt(3) as TextView).text.toString())
        // The turnover cell must use the day text colour.
        assertEquals(market.getColor(R.color.textColor_333333), ((rows.getChildAt(0) as LinearLayout).getChildAt(3) as TextView).currentTextColor)

        // One tap on the 涨跌幅 header flips the order to ascending.
        header.getChildAt(2).performClick()
        assertEquals("涨跌幅 ↑", ((table.getChildAt(0) as LinearLayout).getChildAt(2) as TextView).text.toString())
        // Compares only the first line of each cell, the name, with the descending list reversed.
        assertTrue("resorted", settle { shown().map { it.lines()[0] } == byRate.reversed().take(rows.childCount).map { it.get("sec_name").asString } })
    }

    /** 债券: each bond group heads its pool's three best by change rate. */
    @Test
    fun bondTabListsEachPoolsTopThree() {
        // Eight groups of five items each make the 40 entries waited for below.
        val list = overview("债券").requireView().findViewById<RecyclerView>(R.id.recycler_view)
        val adapter = list.adapter as MarketBondAdapter
        val pools = listOf("BD008", "BD003", "BD001", "BD002", "BD004", "BD005", "BD006", "BD007")
        // Items of type 3 appear before their bond is filled; the wait ends once every one has a
        // sec_id.
        assertTrue("bonds filled", settle { adapter.currentList.size == 40 && adapter.currentList.filter { it.itemType == 3 }.all { it.sec_id != null } })
        for ((g, pool) in pools.withIndex()) {
            val top = data("quote?sec_pool=$pool&order=price_change_rate&order_type=-1&from=0&limit=3").asJsonArray.map { it.asJsonObject }
            // Within each group, items 2 to 4 hold the pool's top three. For g = 1, pool BD003,
            // that is positions 7, 8 and 9.
            assertEquals(top.map { it.get("sec_id").asString }, adapter.currentList.subList(g * 5 + 2, g * 5 + 5).map { it.sec_id })
        }
    }

    /** A bond group's header opens the more list of the bond pools on that group: its bonds, highest change first. */
    @Test
    fun bondGroupOpensItsMoreList() {
        val list = overview("债券").requireView().findViewById<RecyclerView>(R.id.recycler_view)
        val adapter = list.adapter as MarketBondAdapter
        // Position 5 starts the second group. It must be laid out so it can be clicked.
        assertTrue("bonds filled", settle { adapter.currentList.size == 40 && list.findViewHolderForAdapterPosition(5) != null })
        assertEquals("回购", adapter.currentList[5].groupName)
        // the 基金 tab beside it (FundFragment) opens a list that asks under the more list's socket request id once counted: let it ask first
        assertTrue("fund list counted", settle { fragments((market as AppCompatActivity).supportFragmentManager).filterIsInstance<FundsFragment>()
            .filter { it.isResumed }.all { ViewModelProvider(it)[FundsChildViewModel::class.java].fundsLiveData.value != null } })
        // Clicking the group header should start the more list for that group's pool.
        list.findViewHolderForAdapterPosition(5)!!.itemView.performClick()
        flow.settle(5000) { flow.activityRequested() }
        val more = flow.follow()!!
        assertEquals("com.dormelio.moudle_market.ui.activity.MarketMoreListActivity", more.javaClass.name)
        assertEquals("债券", more.title.toString())

        // BD003 is the second pool in the list above, matching the group at position 5.
        val bonds = data("quote?sec_pool=BD003&order=price_change_rate&order_type=-1&from=0&limit=50").asJsonArray.map { it.asJsonObject }
        val rows = more.findViewById<RecyclerView>(R.id.recycler_view)
        fun shown() = (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.tv_name).text.toString() }
        // Every laid-out row must match the stub's list exactly, count and order.
        assertTrue("rows shown", settle { shown() == bonds.map { it.get("sec_name").asString } })
    }

    /** 沪深港通's holdings ranking opens its more list with every holding column of the tab. */
    @Test
    fun holdingsRankingOpensItsMoreList() {
        val rank = overview("沪深港通").requireView().findViewById<View>(R.id.rank_layout)
        // The holdings tab is selected first, so more_view opens this ranking and not another.
        rank.findViewById<TabLayout>(R.id.tab_layout).tap("持仓市值榜")
        rank.findViewById<View>(R.id.more_view).performClick()
        flow.settle(5000) { flow.activityRequested() }
        val more = flow.follow()!!
        assertEquals("com.dormelio.moudle_market.ui.activity.MarketMoreApiListActivity", more.javaClass.name)
        assertEquals("持仓市值榜", more.title.toString())
        fun texts(v: View): List<String> = if (v is TextView) listOf(v.text.toString())
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList()
        val shown = texts(more.findViewById(R.id.more_list_container))
        // The arrow marks the column the list is sorted by, descending.
        assertTrue(shown.toString(), shown.containsAll(listOf("持仓市值 ↓", "持仓占比", "持仓数量(股)", "最新价", "涨跌幅", "涨跌额", "北向净额", "增持幅度")))
        // The ranking's first entry by holding value, descending, should be the first row shown.
        val top = data("v1/ft_ic_stock/list?mf_type=1&order=hold_mv&order_type=-1&page=0&rows=20").asJsonArray[0].asJsonObject
        val rows = more.findViewById<RecyclerView>(R.id.recycler_view)
        assertTrue("rows shown", settle { rows.childCount > 0 && rows.getChildAt(0).findViewById<TextView>(R.id.tv_name).text.toString() == top.get("sec_name").asString })
    }

    /** 全球: the server's indices under their region headers, the common ones first as a grid of name, latest and change. */
    @Test
    fun worldTabShowsTheIndicesByRegion() {
        val list = overview("全球").requireView().findViewById<RecyclerView>(R.id.recycler_view)
        assertTrue("indices shown", settle { list.childCount > 0 })
        fun texts(v: View): List<String> = if (v is TextView) listOf(v.text.toString())
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList()
        val common = data("v1/ft_hq_derived_market_global/get").asJsonArray.map { it.asJsonObject }
            .filter { index -> index.getAsJsonArray("type").any { it.asInt == 1 } }
        // Expected flat text order: the grid header, then name, value and change with "%" for each
        // common index, then the next region's header.
        val shown = listOf("常用指数") + common.flatMap { listOf(it.get("index_name").asString, it.get("topen").asString, it.get("change_rate").asString + "%") } +
            listOf("A股指数")
        assertEquals(shown, texts(list).take(shown.size))
    }

    /** The search button on the market page opens the app's stock search. */
    @Test
    fun searchButtonOpensTheSearch() {
        val bar = market.findViewById<MagicTopBarView>(R.id.top_bar_view)
        bar.tabLayout.tap("行情")
        // The search button is taken to be the top bar's last visible child once 行情 is selected.
        val search = (0 until bar.childCount).map { bar.getChildAt(it) }.last { it.visibility == View.VISIBLE }
        search.performClick()
        flow.settle(5000) { flow.activityRequested() }
        // Only the requested class name is checked; the activity itself is not built.
        assertEquals("com.dormelio.moudle_market.ui.activity.SearchActivity", flow.requestedActivity())
        val next = shadowOf(flow.app).nextStartedActivity
        // The intent's SELECT_TYPE extra must be 1, against a default of 0.
        assertEquals(1, next.getIntExtra("SELECT_TYPE", 0))
        assertNotNull(next)
    }
}
