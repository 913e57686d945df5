/*
 * Drives the market analysis page in Robolectric against a stub server on a free local port. Setup
 * signs in, launches the home screen and taps through to the page. Each test then reads rows from
 * the page's two index-aligned lists and compares them with what the stub returns to direct HTTP
 * calls made through data(). Teardown resets the static sort and tab fields, disconnects the quote
 * socket and empties its cache, then logs out before the server stops, so no state leaks into the
 * next test.
 */
package market

import android.app.Activity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.StockUtils
import app.util.UserPrefs
import com.dormelio.common.bean.BaseStockMarketConstant
import com.dormelio.lib_ws.GGWebSocketUtils
import com.dormelio.moudle_market.R
import com.dormelio.moudle_market.newmarket.bean.MarketConstant
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonParser
import config.AppConfig
import dialog.DialogUtils
import okhttp3.OkHttpClient
import okhttp3.Request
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
 * The market analysis page (/market/MarketTotalInfoActivity) from the 沪深 overview's 科创板 icon,
 * as the AI home's 行情 reaches it: its list's rows from the quote socket, and a row that follows a
 * price the server moves.
 */
@RunWith(RobolectricTestRunner::class)
class MarketTotalInfoTest {

    private lateinit var server: StubServer
    private lateinit var base: String
    private lateinit var flow: StartFlow
    private lateinit var page: Activity

    @Before
    fun openFromTheIcon() {
        // Port 0 lets the system pick a free port, and base is built from port(), so the app and
        // data() both reach this same server.
        server = StubServer.start(0)
        base = "http://127.0.0.1:${server.port()}/"
        // Set before signing in, so every request the app makes from here on goes to the stub; it
        // is cleared again in teardown.
        System.setProperty(AppConfig.SERVER_PROPERTY, base)
        flow = StartFlow(null, null)
        flow.signIn(base, "13800000000", "123456")
        flow.launch(StartFlow.HOME, null)
        for (step in listOf("tap:行情", "tap:行情", "tap:科创板")) flow.step(step)
        // The page that is on top after the last tap; the tests read it until they navigate away
        // themselves.
        page = flow.top()!!
    }

    @After
    fun close() {
        DialogUtils.dismissAll()
        flow.closeAll()
        // These static fields outlive the activity, so they are put back to their defaults here;
        // otherwise a sort or tab picked in one test would open the next.
        BaseStockMarketConstant.sortField = ""
        BaseStockMarketConstant.sortType = BaseStockMarketConstant.SORT_DESC
        BaseStockMarketConstant.lastSelectedSortNumber = 1
        MarketConstant.lastSelectedFirstType = 1
        // The socket helper is a shared instance: disconnecting and clearing cachedMap stops this
        // server's quotes from filling the next test's rows.
        GGWebSocketUtils.newInstance().disConnect()
        GGWebSocketUtils.newInstance().cachedMap.clear()
        UserPrefs.resetOnLogout()
        System.clearProperty(AppConfig.SERVER_PROPERTY)
        server.stop()
    }

    /**
     * A plain OkHttp GET that bypasses the app and returns the reply's "data" member; use closes
     * the response, and body!! throws if the reply has no body.
     */
    private fun data(path: String) = JsonParser.parseString(
        OkHttpClient().newCall(Request.Builder().url(base + path).build()).execute().use { it.body!!.string() }
    ).asJsonObject.get("data")

    /**
     * Reads only the children the RecyclerView has laid out, not the adapter's whole list, so
     * counts compare visible rows.
     */
    private fun names(): List<String> {
        val left = page.findViewById<RecyclerView>(R.id.left_list)
        return (0 until left.childCount).map { left.getChildAt(it).findViewById<TextView>(R.id.tv_name).text.toString() }
    }

    /** The cells of the row of that name: 现价, 涨跌幅, ... */
    private fun cells(name: String): List<String> {
        val right = page.findViewById<RecyclerView>(R.id.right_list)
        // The right list's children line up with the left list's by index; a name not shown gives
        // index -1, getChildAt returns null and the call throws, so callers first wait for the
        // name.
        val values = right.getChildAt(names().indexOf(name)).findViewById<ViewGroup>(R.id.value_layout)
        return (0 until values.childCount).map { (values.getChildAt(it) as TextView).text.toString() }
    }

    @Test
    fun iconOpensItsListWithTheServersRows() {
        assertEquals("com.dormelio.moudle_market.ui.activity.MarketTotalInfoActivity", page.javaClass.name)
        val types = page.findViewById<TabLayout>(R.id.type_tab_layout)
        val lists = page.findViewById<TabLayout>(R.id.title_tab_layout)
        assertEquals("行情", types.getTabAt(types.selectedTabPosition)!!.text)
        assertEquals("科创板", lists.getTabAt(lists.selectedTabPosition)!!.text)
        // The first element's count is the pool's size; if the stub reports 30, the test waits for
        // 30 named rows and no "--" placeholder.
        val count = data("v1/ft_hqs_snapshot_classify/list?get_count=1&sec_pool=STK010").asJsonArray[0].asJsonObject.get("count").asInt
        assertTrue(flow.settle(10_000) { names().size == count && !names().contains("--") })
        val quote = data("v1/ft_hqs_snapshot/get?sec_id=688101.SH").asJsonObject
        // Two decimals, as the first cell shows it: a price of 12.3 must read "12.30".
        assertEquals(String.format("%.2f", quote.get("price").asDouble), cells("晨曦微电")[0])
        // 资金: the main money in 万, as the tab's formatter reads it
        flow.step("tap:资金")
        // For example, a main_direction of 253000 becomes 25.3, which is passed as "25.3" to
        // formatVolumeShort, and the result must match the third cell.
        assertTrue(flow.settle(10_000) { names().contains("晨曦微电") && cells("晨曦微电").getOrNull(2) == StockUtils.formatVolumeShort((quote.get("main_direction").asDouble / 1e4).toString()) })
        // 超大单 ... 小单占比: the main split by order size
        assertTrue(cells("晨曦微电").toString(), cells("晨曦微电").drop(8).let { it.size == 8 && "--" !in it })
    }

    @Test
    fun financeTabListsAnotherBoardsRows() {
        for (step in listOf("tap:财务", "tap:中小板")) flow.step(step)
        val count = data("v1/ft_hq_derived_stock_snapshot/get?classify_code=zxb&get_count=1").asJsonArray[0].asJsonObject.get("count").asInt
        assertTrue(flow.settle(10_000) { names().size == count && names().contains("南松医疗") })
        // 自选股: the user's watch group
        val lists = page.findViewById<TabLayout>(R.id.title_tab_layout)
        assertEquals("自选股", lists.getTabAt(0)!!.text)
        lists.getTabAt(0)!!.select()
        val token = com.dormelio.common.common.UserUtils.getToken()
        val mine = data("v1/ft_mystock/list_mystk_group?token=$token").asJsonArray[0].asJsonObject.get("group_id").asString
        val group = data("v1/ft_mystock/list_app?group_id=$mine&token=$token")
        // Loose check: each visible name only has to occur somewhere in the group reply's JSON
        // text.
        assertTrue(group.toString(), flow.settle(10_000) { names().isNotEmpty() && names().all { it in group.toString() } })
    }

    /** 深证A股 lists Shenzhen's A-shares (00, 30), 上证A股 Shanghai's (60, 68); "--" is a row of a page not yet loaded. */
    @Test
    fun eachListHoldsItsOwnPool() {
        val left = page.findViewById<RecyclerView>(R.id.left_list)
        fun codes() = (0 until left.childCount).map { left.getChildAt(it).findViewById<TextView>(R.id.tv_code).text.toString() }.filter { it != "--" }
        for (step in listOf("tap:中小板", "tap:沪深A股", "tap:深证A股")) flow.step(step)
        assertTrue(flow.settle(10_000) { codes().isNotEmpty() && codes().all { it.matches(Regex("(00|30)\\d{4}\\.SZ")) } })
        flow.step("tap:上证A股")
        assertTrue(flow.settle(10_000) { codes().isNotEmpty() && codes().all { it.matches(Regex("(60|68)\\d{4}\\.SH")) } })
    }

    @Test
    fun rowOpensItsStock() {
        assertTrue(flow.settle(10_000) { names().contains("晨曦微电") })
        flow.step("tap:晨曦微电")
        // Waits for a new top activity whose view texts include the name followed by its code.
        assertTrue(flow.settle(10_000) { flow.top() != page && StartFlow.texts(flow.top()!!.window.decorView).contains("晨曦微电(688101.SH)") })
    }

    @Test
    fun pushedQuoteUpdatesTheRow() {
        assertTrue(flow.settle(10_000) { names().contains("晨曦微电") })
        val before = cells("晨曦微电")
        // Asks the stub to set the stock's price; the returned data is not used.
        data("v1/stub/move?sec_id=688101.SH&price=44.50")
        assertTrue(flow.settle(10_000) { cells("晨曦微电")[0] == "44.50" })
        // Holds only if the price before the move was not already 44.50.
        assertTrue(cells("晨曦微电")[1] != before[1])
    }
}
