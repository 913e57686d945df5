/*
 * Robolectric tests that drive the market page's 沪深, 沪深港通 and 基金 tabs through StartFlow against a
 * StubServer. Before each test the app's server property points at the server, a user signs in,
 * the home screen opens, and its 行情 button starts the market activity, which is followed. Helpers
 * walk the tabs, scroll RecyclerView rows into view and collect texts; expected values come from
 * the same server through quote (POST) or get. Teardown dismisses dialogs, closes screens,
 * disconnects the socket and clears its cache, resets user prefs, clears the property and stops
 * the server, so no test sees another's state.
 */
package market

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.UserPrefs
import com.dormelio.common.ui.view.MagicTopBarView
import com.dormelio.lib_ws.GGWebSocketUtils
import com.dormelio.moudle_market.R
import com.dormelio.moudle_market.adapter.NewHuShenListAdapter
import com.dormelio.moudle_market.databinding.FmHsgConnectBinding
import com.dormelio.moudle_market.databinding.MarketChildFundsItemLayoutBinding
import com.dormelio.moudle_market.databinding.RecyclerHsItemChartLayoutBinding
import com.dormelio.moudle_market.databinding.RecyclerHsItemFundLayoutBinding
import com.dormelio.moudle_market.databinding.RecyclerHsItemRankLayoutBinding
import com.dormelio.moudle_market.databinding.RecyclerHsItemRankTabLayoutBinding
import com.dormelio.moudle_market.databinding.RecyclerHsItemTabLayoutBinding
import com.dormelio.moudle_market.ui.fragment.FundsApiFragment
import com.dormelio.moudle_market.ui.fragment.FundsFragment
import com.dormelio.moudle_market.ui.fragment.MarketAllFragment
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import config.AppConfig
import dialog.DialogUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.StartFlow
import stubserver.StubServer

/**
 * The 沪深, 沪深港通 and 基金 tabs of the market page's 行情 tab (MarketAllFragment), as the AI
 * home's 行情 button opens it, against the replacement server.
 */
@RunWith(RobolectricTestRunner::class)
class MarketListsTest {

    private lateinit var server: StubServer
    private lateinit var base: String
    private lateinit var flow: StartFlow
    /**
     * This is the activity the home screen's 行情 button started, set once per test by
     * openTheMarket.
     */
    private lateinit var market: Activity

    @Before
    fun openTheMarket() {
        server = StubServer.start(0)
        base = "http://127.0.0.1:${server.port()}/"
        // The property is set before StartFlow is built and before sign-in, so the app's requests
        // in this test go to this server.
        System.setProperty(AppConfig.SERVER_PROPERTY, base)
        flow = StartFlow(null, null)
        flow.signIn(base, "13800000000", "123456")
        flow.launch(StartFlow.HOME, null)
        flow.tap(com.dormelio.modele_home_ai.R.id.market_button, "行情")
        // Waits up to 5000 ms for the tap to request an activity. follow() then returns that
        // activity, and the !! fails the setup if none was started.
        flow.settle(5000) { flow.activityRequested() }
        market = flow.follow()!!
    }

    @After
    fun closeTheMarket() {
        DialogUtils.dismissAll()
        flow.closeAll()
        GGWebSocketUtils.newInstance().disConnect()
        // Clearing cachedMap after disconnecting stops socket requests kept from this test from
        // reaching the next one.
        GGWebSocketUtils.newInstance().cachedMap.clear()
        UserPrefs.resetOnLogout()
        System.clearProperty(AppConfig.SERVER_PROPERTY)
        server.stop()
    }

    /**
     * Waits up to 10 s for the condition. Callers wrap it in assertTrue, so a timeout fails with
     * the caller's message.
     */
    private fun settle(done: () -> Boolean) = flow.settle(10_000) { done() }

    /**
     * POSTs the JSON body to the server's quote path and returns the data array as objects. Unlike
     * get, it does not check a code field.
     */
    private fun quote(body: String): List<JsonObject> = JsonParser.parseString(
        OkHttpClient().newCall(Request.Builder().url(base + "quote").post(body.toRequestBody("application/json".toMediaType())).build())
            .execute().use { it.body!!.string() }
    ).asJsonObject.getAsJsonArray("data").map { it.asJsonObject }

    /**
     * Returns the envelope's data element as it stands, without checking its code.
     */
    private fun get(path: String) = JsonParser.parseString(
        OkHttpClient().newCall(Request.Builder().url(base + path).build()).execute().use { it.body!!.string() }
    ).asJsonObject.get("data")

    /**
     * Clicks the first tab whose text equals the title; first() throws if none matches. It then
     * idles, so the tab switch and any fragment change run before the caller looks.
     */
    private fun TabLayout.tap(title: String) {
        (0 until tabCount).map { getTabAt(it)!! }.first { it.text == title }.view.performClick()
        flow.idle()
    }

    /** The market page's 行情 tab, then the overview's tab of that title: the fragment it shows. */
    private fun overview(title: String): Fragment {
        // 行情 is tapped on every call, so overview can be called again after another top tab or
        // sub-tab was shown.
        market.findViewById<MagicTopBarView>(R.id.top_bar_view).tabLayout.tap("行情")
        // Collects every fragment depth-first, each one followed by its nested child fragments.
        fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }
        val all = fragments((market as AppCompatActivity).supportFragmentManager).filterIsInstance<MarketAllFragment>().first()
        all.requireView().findViewById<TabLayout>(R.id.tab_layout).tap(title)
        // The sub-tab's page is taken as the first resumed child of MarketAllFragment.
        return all.childFragmentManager.fragments.first { it.isResumed }
    }

    /** Brings the first row of a type into view and returns its view. */
    private fun RecyclerView.show(type: Int): View? {
        val adapter = adapter as NewHuShenListAdapter
        // If no row has the type, indexOfFirst gives -1 and the method returns null.
        val at = adapter.currentList.indexOfFirst { it.itemType == type }
        if (at < 0) return null
        (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(at, 0)
        flow.idle()
        // This can still be null if the scrolled row has not been laid out yet, so callers poll it
        // inside settle.
        return findViewHolderForAdapterPosition(at)?.itemView
    }

    /**
     * Gathers TextView texts depth-first in child order; views that are neither TextView nor
     * ViewGroup add nothing.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** 沪深: the index pager's cells, the market overview counts and the hot list, each from the server. */
    @Test
    fun huShenPageShowsIndicesOverviewAndHotList() {
        val fragment = overview("沪深")
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        val adapter = list.adapter as NewHuShenListAdapter

        // The eight index ids are asked for in one 8001 request, in the order the first page's
        // cells are checked.
        val indices = quote("""{"msg_code":8001,"sec_id":"000001.SH;399001.SZ;399006.SZ;000300.SH;000905.SH;000016.SH;399005.SZ;930715.CSI"}""")
        // Polls until the first type-1 row exists and contains the first index's name.
        assertTrue("index row", settle { list.show(1)?.let { texts(it).contains(indices[0].get("sec_name").asString) } == true })
        val firstPage = texts(list.show(1)!!)
        for (q in indices.take(3)) {
            assertTrue(firstPage.toString(), firstPage.contains(q.get("sec_name").asString))
            // Prices are compared as trimmed text with two decimals. For example, 3052.1 must
            // appear as "3052.10".
            assertTrue(firstPage.toString(), firstPage.any { it.trim() == String.format("%.2f", q.get("price").asDouble) })
        }
        // each index cell draws the index's minutes
        assertTrue("minutes drawn", settle {
            // Checks the chart in the first cell of the index row's rootView container, fetched
            // again on each poll.
            val cell = (list.show(1)!!.findViewById<LinearLayout>(R.id.rootView)).getChildAt(0)
            cell.findViewById<com.github.mikephil.charting.charts.LineChart>(R.id.item_index_number_sponsShade).data?.entryCount == 241
        })

        // The 9001 reply's first object holds the rise and fall counts. For example, rose 2345
        // must read "上涨 2345".
        val breadth = quote("""{"msg_code":9001}""")[0]
        assertTrue("overview", settle { list.show(4) != null })
        val overview = DataBindingUtil.getBinding<RecyclerHsItemChartLayoutBinding>(list.show(4)!!)!!
        assertEquals("上涨 " + breadth.get("rose").asInt, overview.titleText.text.toString())
        assertEquals("下跌 " + breadth.get("fall").asInt, overview.summaryText.text.toString())

        // the fund row opens on 北向资金: this quarter's net buying and the quarters' bars
        val north = get("v1/ft_ic_market/get_mf_statistics?mf_type=1").asJsonObject
        // Polls until the type-5 row is bound and its fund chart has data.
        assertTrue("fund row", settle { list.show(5)?.let { DataBindingUtil.getBinding<RecyclerHsItemFundLayoutBinding>(it) }?.fundChart?.data != null })
        val fund = DataBindingUtil.getBinding<RecyclerHsItemFundLayoutBinding>(list.show(5)!!)!!
        assertEquals("当季净流入", fund.fundSummary.firstLabel.text.toString())
        // For example, an mf_value of 123.456 must read "123.46亿".
        assertEquals(String.format("%.2f亿", north.get("mf_value").asDouble), fund.fundSummary.firstValue.text.toString())
        // The bar count is compared with the quarters the server returns for a start date 1096
        // days before today.
        val quarters = get("v1/ft_ic_market/get_history_mf_qtr?mf_type=1&start_date=" + java.time.LocalDate.now().minusDays(1096)).asJsonArray
        assertEquals(quarters.size(), fund.fundChart.data.barData.entryCount)

        val hot = quote("""{"msg_code":8001,"sec_pool":"STK001","order":"price_change_rate","order_type":-1,"from":0,"limit":20}""")
        // Polls until exactly 20 type-9 rows are present. Their names must then follow the quote
        // order.
        assertTrue("hot list", settle { adapter.currentList.count { it.itemType == 9 } == 20 })
        assertEquals(hot.map { it.get("sec_name").asString }, adapter.currentList.filter { it.itemType == 9 }.map { it.stockDataBean.sec_name })
        val top = DataBindingUtil.getBinding<RecyclerHsItemRankLayoutBinding>(list.show(9)!!)!!
        assertEquals(hot[0].get("sec_name").asString, top.stockName.text.toString())
        // The rate is a ratio, shown in percent with a plus sign. For example, 0.0523 must read
        // "+5.23%".
        assertEquals(String.format("+%.2f%%", hot[0].get("price_change_rate").asDouble * 100), top.rightValue.text.toString())
    }

    /**
     * Returns the first TextView, depth-first, whose whole text equals the text, or null if there
     * is none.
     */
    private fun find(v: View, text: String): View? = when {
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }

    /** The hot list's 跌幅榜 tab reloads the list with the biggest fall first. */
    @Test
    fun huShenHotTabSortsTheHotList() {
        val fragment = overview("沪深")
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        val adapter = list.adapter as NewHuShenListAdapter
        assertTrue("hot list", settle { adapter.currentList.count { it.itemType == 9 } == 20 })
        // The first type-7 row that is not isFund holds the hot list's tabs.
        val tabsAt = adapter.currentList.indexOfFirst { it.itemType == 7 && !it.isFund }
        (list.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(tabsAt, 0)
        flow.idle()
        // The holder exists only after the scroll and idle above.
        val tabs = DataBindingUtil.getBinding<RecyclerHsItemTabLayoutBinding>(list.findViewHolderForAdapterPosition(tabsAt)!!.itemView)!!
        find(tabs.magicIndicator, "跌幅榜")!!.performClick()

        // order_type 1 asks for ascending change rate, so the biggest fall comes first.
        val falls = quote("""{"msg_code":8001,"sec_pool":"STK001","order":"price_change_rate","order_type":1,"from":0,"limit":20}""")
        assertTrue("resorted", settle {
            adapter.currentList.filter { it.itemType == 9 }.map { it.stockDataBean.sec_name } == falls.map { it.get("sec_name").asString }
        })
        // After 跌幅榜 is picked, every hot row is expected to carry hotIndex 1.
        assertTrue(adapter.currentList.filter { it.itemType == 9 }.all { it.hotIndex == 1 })

        // 成交额: the header under the tabs names its columns, the turnover in 亿 (the server's in 元)
        find(tabs.magicIndicator, "成交额")!!.performClick()
        // Only the top row is needed: it becomes the expected first row after the 成交额 reload.
        val top = quote("""{"msg_code":8001,"sec_pool":"STK001","order":"turnover","order_type":-1,"from":0,"limit":20}""")[0]
        assertTrue("by turnover", settle { adapter.currentList.firstOrNull { it.itemType == 9 }?.stockDataBean?.sec_name == top.get("sec_name").asString })
        (list.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(tabsAt, 0)
        flow.idle()
        // The column header sits right below the tab row, and the first ranked row below that.
        val header = DataBindingUtil.getBinding<RecyclerHsItemRankTabLayoutBinding>(list.findViewHolderForAdapterPosition(tabsAt + 1)!!.itemView)!!
        assertEquals(listOf("涨跌幅", "成交额"), listOf(header.middleTitle.text.toString(), header.rightTitle.text.toString()))
        val row = DataBindingUtil.getBinding<RecyclerHsItemRankLayoutBinding>(list.findViewHolderForAdapterPosition(tabsAt + 2)!!.itemView)!!
        // The server's turnover is in 元. For example, 2.5e9 must read "25.00亿".
        assertEquals(String.format("%.2f亿", top.get("turnover").asDouble / 1e8), row.rightValue.text.toString())
    }

    /** 沪深's 主力资金 icon opens the main money table: the A-shares with their main money rate (the server's in percent). */
    @Test
    fun mainCapitalIconOpensTheTable() {
        val list = overview("沪深").requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // Polls until the type-2 row is laid out and contains the 主力资金 label.
        assertTrue("icons", settle { list.show(2) != null && find(list.show(2)!!, "主力资金") != null })
        var icon = find(list.show(2)!!, "主力资金")!!
        // The label itself may not take clicks, so the search climbs to the nearest clickable
        // ancestor.
        while (!icon.isClickable) icon = icon.parent as View
        icon.performClick()
        // The click requests a new activity, which is followed here.
        flow.settle(5000) { flow.activityRequested() }
        val page = flow.follow()!!
        // Finds the first RecyclerView, depth-first, under the page's rzrq_container.
        fun table(v: View): RecyclerView? = v as? RecyclerView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { table(g.getChildAt(it)) } }
        val rows = table(page.findViewById(R.id.rzrq_container))!!
        assertTrue("rows", settle { rows.childCount > 0 })
        // Up to 100 STK001 rows are fetched so the shown first row can be matched by name.
        val shares = get("v1/ft_hqs_snapshot_classify/list?sec_pool=STK001&rows=100").asJsonArray.map { it.asJsonObject }
        val first = (rows.getChildAt(0) as ViewGroup).getChildAt(0) as TextView
        // The first line of the row's first cell is taken as the security's name.
        val row = shares.first { it.get("sec_name").asString == first.text.lines()[0] }
        val rate = ((rows.getChildAt(0) as ViewGroup).getChildAt(4) as TextView).text.toString()
        // The rate cell (index 4) is checked only by its ending: the absolute percent to two
        // decimals. For example, -3.456 must end in "3.46%".
        assertTrue(rate, rate.endsWith(String.format("%.2f%%", Math.abs(row.get("main_direction_rate").asDouble))))
    }

    /** 沪深's 主力资金 tab: 主力强度 opens its explanation, which keeps its title when the page is made again. */
    @Test
    fun mainStrengthExplanationOutlivesRecreation() {
        val list = overview("沪深").requireView().findViewById<RecyclerView>(R.id.recycler_view)
        val adapter = list.adapter as NewHuShenListAdapter
        assertTrue("fund tabs", settle { adapter.currentList.any { it.itemType == 7 && it.isFund } })
        // This is the type-7 row with isFund, the fund tabs, as opposed to the hot list's tabs.
        val tabsAt = adapter.currentList.indexOfFirst { it.itemType == 7 && it.isFund }
        (list.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(tabsAt, 0)
        flow.idle()
        find(DataBindingUtil.getBinding<RecyclerHsItemTabLayoutBinding>(list.findViewHolderForAdapterPosition(tabsAt)!!.itemView)!!.magicIndicator, "主力资金")!!.performClick()
        // The binding is looked up again on each call, because scrolling or a rebind can give row
        // 5 a new view.
        val fund = { list.show(5)?.let { DataBindingUtil.getBinding<RecyclerHsItemFundLayoutBinding>(it) } }
        // The fund row's first label becomes 主力流入 once the 主力资金 tab's data is shown.
        assertTrue("main money", settle { fund()?.fundSummary?.firstLabel?.text?.toString() == "主力流入" })
        // Clicking the second label opens the explanation. The activity is then recreated, and the
        // dialogs open afterwards must still show 主力强度.
        fund()!!.fundSummary.secondLabel.performClick()
        flow.idle()
        market.recreate()
        flow.idle()
        val shown = flow.dialogs().flatMap { texts(it.window!!.decorView) }
        assertTrue(shown.toString(), shown.contains("主力强度"))
    }

    /**
     * Reads name and code from each attached child. The !! requires every child to be bound with
     * MarketChildFundsItemLayoutBinding.
     */
    private fun fundRows(list: RecyclerView): List<Pair<String, String>> = (0 until list.childCount).map {
        val row = DataBindingUtil.getBinding<MarketChildFundsItemLayoutBinding>(list.getChildAt(it))!!
        row.tvName.text.toString() to row.tvCode.text.toString()
    }

    /** 沪深港通: the northbound quarters' bars, the rank tabs, the 沪股通 gainers and, on the second tab, the northbound holdings. */
    @Test
    fun connectPageShowsFlowsAndLists() {
        val fragment = overview("沪深港通")
        // The page's binding is found from its refresh_layout view.
        val binding = DataBindingUtil.findBinding<FmHsgConnectBinding>(fragment.requireView().findViewById(R.id.refresh_layout))!!
        val quarters = get("v1/ft_ic_market/get_history_mf_qtr?mf_type=1&start_date=" + java.time.LocalDate.now().minusDays(1096)).asJsonArray
        assertTrue("quarters drawn", settle { binding.chartLayout.combinedChart.data?.barData?.entryCount == quarters.size() })
        val bars = binding.chartLayout.combinedChart.data.barData.dataSets[0]
        // The last bar must equal the last quarter's mf_value, within 0.01.
        assertEquals(quarters.last().asJsonObject.get("mf_value").asDouble, bars.getEntryForIndex(bars.entryCount - 1).y.toDouble(), 0.01)
        val tabs = binding.rankLayout.tabLayout
        assertEquals(listOf("涨幅榜单", "持仓市值榜"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val tdate = get("v1/ft_ic_market/get_mf_statistics?mf_type=1").asJsonObject.get("tdate").asString
        // The update label must show 更新时间： followed by characters 5 to 9 of the server's tdate.
        assertTrue(settle { texts(binding.root).contains("更新时间：" + tdate.substring(5, 10)) })

        // page 0: the 沪股通 stocks, biggest gain first, 20 rows
        val gainers = quote("""{"msg_code":8001,"sec_pool":"STK008","order":"price_change_rate","order_type":-1,"from":0,"limit":20}""")
        // single() fails unless page 0 has exactly one FundsFragment.
        val stocks = fragment.childFragmentManager.fragments.filterIsInstance<FundsFragment>().single()
        val list = stocks.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // Polls until rows are attached and the first row's code is filled in.
        assertTrue("gainers", settle { list.childCount > 0 && fundRows(list)[0].second.isNotEmpty() })
        val shown = fundRows(list)
        // Only as many server rows as are attached are compared, since off-screen rows have no
        // views.
        assertEquals(gainers.take(shown.size).map { it.get("sec_name").asString to it.get("sec_id").asString }, shown)

        // page 1: the northbound holdings by holding value
        tabs.getTabAt(1)!!.select()
        // The holdings come from the d1 period, first page of 20 rows, by holding value, largest
        // first. Their names come from stock_name, not sec_name.
        val holdings = get("v1/ft_ic_stock/list?period=d1&page=0&rows=20&mf_type=1&order=hold_mv&order_type=-1").asJsonArray.map { it.asJsonObject }
        // Page 1's fragment appears only after the tab is selected, so the test waits for its
        // view.
        assertTrue("holdings page", settle { fragment.childFragmentManager.fragments.any { it is FundsApiFragment && it.view != null } })
        val held = fragment.childFragmentManager.fragments.filterIsInstance<FundsApiFragment>().single().requireView().findViewById<RecyclerView>(R.id.recycler_view)
        assertTrue("holdings", settle { held.childCount > 0 && fundRows(held)[0].second.isNotEmpty() })
        assertEquals(holdings.take(held.childCount).map { it.get("stock_name").asString to it.get("sec_id").asString }, fundRows(held))
    }

    /** 基金: the fund pools' tabs, 上证基金 by change, then the ETF tab's funds. */
    @Test
    fun fundTabListsFundsByPool() {
        val fragment = overview("基金")
        assertTrue("list page", settle { fragment.childFragmentManager.fragments.any { it is FundsFragment && it.view != null } })
        val funds = fragment.childFragmentManager.fragments.filterIsInstance<FundsFragment>().single()
        val view = funds.requireView()
        val list = view.findViewById<RecyclerView>(R.id.recycler_view)
        val sh = quote("""{"msg_code":8001,"sec_pool":"FD001","order":"price_change_rate","order_type":-1,"from":0,"limit":20}""")
        // Polls until the adapter holds exactly the server's FD001 rows and every attached row has
        // a code.
        assertTrue("上证基金", settle { list.adapter?.itemCount == sh.size && list.childCount > 0 && fundRows(list).all { it.second.isNotEmpty() } })
        assertEquals(sh.take(list.childCount).map { it.get("sec_name").asString to it.get("sec_id").asString }, fundRows(list))

        // The ETF tab reloads the same RecyclerView, which must then hold the FD003 rows in server
        // order.
        find(view.findViewById(R.id.tab_indicator), "ETF")!!.performClick()
        val etf = quote("""{"msg_code":8001,"sec_pool":"FD003","order":"price_change_rate","order_type":-1,"from":0,"limit":20}""")
        assertTrue("ETF", settle { list.adapter?.itemCount == etf.size && fundRows(list) == etf.take(list.childCount).map { it.get("sec_name").asString to it.get("sec_id").asString } })
    }

    /** 基金 shown again after the far 沪深 tab still holds one fund list, not one more per visit. */
    @Test
    fun fundTabShownAgainKeepsOneList() {
        val fund = overview("基金")
        // the lists the 基金 page added, beside it or inside it
        val all = { (fund.parentFragmentManager.fragments + fund.childFragmentManager.fragments).filterIsInstance<FundsFragment>() }
        assertTrue("list page", settle { all().any { it.view != null } })
        // Switching to the far 沪深 tab and back is the visit that must not add a second list.
        overview("沪深")
        overview("基金")
        assertTrue("shown again", settle { fund.view != null && all().any { it.view != null } })
        // Exactly one FundsFragment must remain after the return visit.
        assertEquals(1, all().size)
    }
}
