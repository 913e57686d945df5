package market

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.socket.SocketManager
import com.dormelio.lib_ws.GGWebSocketUtils
import com.dormelio.moudle_market.R
import com.dormelio.moudle_market.adapter.NewHkAdapter
import com.dormelio.moudle_market.adapter.NewHkListDetailAdapter
import com.dormelio.moudle_market.databinding.ItemNewHkRvLayoutBinding
import com.dormelio.moudle_market.newmarket.bean.MarketHuSenBean
import com.dormelio.moudle_market.ui.fragment.HkStockFgt
import com.dormelio.moudle_market.ui.fragment.MarketDetailFragment
import com.dormelio.moudle_market.ui.fragment.MarketBondFragment
import com.dormelio.moudle_market.ui.fragment.NewBanKuaiFgt
import com.dormelio.common.bean.BaseStockMarketConstant
import android.widget.HorizontalScrollView
import com.dormelio.moudle_market.adapter.MarketBondAdapter
import android.widget.LinearLayout
import com.google.gson.JsonParser
import config.AppConfig
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubserver.StubServer
import java.time.LocalDate

/** The tabs of the market home, hosted as the market pager hosts them, against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class MarketHomeTabsTest {

    private lateinit var server: StubServer
    private lateinit var base: String
    private var screen: ActivityController<AppCompatActivity>? = null

    @Before
    fun startServer() {
        server = StubServer.start(0)
        base = "http://127.0.0.1:${server.port()}/"
        System.setProperty(AppConfig.SERVER_PROPERTY, base)
    }

    @After
    fun stopServer() {
        screen?.destroy()
        // the market tables' sort lives in static fields
        BaseStockMarketConstant.sortField = ""
        BaseStockMarketConstant.sortType = BaseStockMarketConstant.SORT_DESC
        BaseStockMarketConstant.lastSelectedSortNumber = 1
        GGWebSocketUtils.newInstance().disConnect()
        GGWebSocketUtils.newInstance().cachedMap.clear()
        System.clearProperty(AppConfig.SERVER_PROPERTY)
        server.stop()
    }

    private fun settle(done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return done()
    }

    private fun data(path: String) = JsonParser.parseString(
        OkHttpClient().newCall(Request.Builder().url(base + path).build()).execute().use { it.body!!.string() }
    ).asJsonObject.get("data")

    /** Shows a tab in an activity whose quote socket is up, as the app's screens have it. */
    private fun host(fragment: androidx.fragment.app.Fragment): AppCompatActivity {
        screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val activity = screen!!.get()
        SocketManager.getInstance().observeStates(activity)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity
    }

    private fun RecyclerView.rowsOfType(type: Int): List<RecyclerView.ViewHolder> =
        (0 until childCount).map { getChildViewHolder(getChildAt(it)) }.filter { it.itemViewType == type }

    /** HK tab: the trading-day tip, the index row, and the billboard listing the HK pool by change rate. */
    @Test
    fun hkTabShowsTipIndicesAndBillboard() {
        val fragment = HkStockFgt.newInstance()
        host(fragment)
        val tip = fragment.requireView().findViewById<TextView>(R.id.tv_tip)
        val today = LocalDate.now().toString()
        val open = data("v1/ft_hqs_base/is_deal?date=$today").asJsonObject.get("is_deal").asInt == 1
        assertTrue(settle { tip.visibility == View.VISIBLE })
        assertEquals(if (open) "港股行情延迟15分钟" else "节假日港股休市  ( $today )", tip.text.toString())

        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        val adapter = list.adapter as NewHkAdapter
        assertTrue("index row", settle { adapter.currentList.any { it.dataType == HkStockFgt.TYPE_INDEX } })
        assertEquals(listOf("HSI.HK"), adapter.currentList.first { it.dataType == HkStockFgt.TYPE_INDEX }.data.map { it.sec_id })

        val expected = data("v1/ft_hqs_snapshot_classify/list?sec_pool=HK002&order=price_change_rate&order_type=-1&rows=20")
            .asJsonArray.map { it.asJsonObject.get("sec_id").asString }
        assertTrue("billboard row", settle { list.rowsOfType(HkStockFgt.TYPE_BILLBOARD_LIST).isNotEmpty() })
        val billboard = DataBindingUtil.getBinding<ItemNewHkRvLayoutBinding>(list.rowsOfType(HkStockFgt.TYPE_BILLBOARD_LIST)[0].itemView)!!
        val stocks = billboard.recyclerView.adapter as NewHkListDetailAdapter
        assertTrue(settle { stocks.currentList.isNotEmpty() })
        assertEquals(expected, stocks.currentList.map { it.sec_id })
    }

    /** A market list page (港股主板): the header titles, then each security's name and code on the left and its columns on the right. */
    @Test
    fun marketListTableShowsThePoolsRows() {
        val titles = arrayOf("最新价", "涨跌幅", "涨跌额", "总量", "现量", "买价", "卖价", "总额", "最高", "最低", "今开", "昨收", "振幅", "量比", "换手率", "市盈率", "总市值")
        val fragment = MarketDetailFragment.newInstance(MarketHuSenBean().apply { titleType = "港股主板" }, 2, titles)
        host(fragment)
        val view = fragment.requireView()
        val header = view.findViewById<LinearLayout>(R.id.header_container)
        assertEquals(titles.toList(), (0 until header.childCount).map { (header.getChildAt(it) as TextView).text.toString() })

        val quotes = data("v1/ft_hqs_snapshot_classify/list?sec_pool=HK002&order=price_change_rate&order_type=-1&rows=50").asJsonArray.map { it.asJsonObject }
        val left = view.findViewById<RecyclerView>(R.id.left_recycler_view)
        val right = view.findViewById<RecyclerView>(R.id.right_recycler_view)
        assertTrue("rows shown", settle { left.childCount == quotes.size && right.childCount == quotes.size &&
            left.getChildAt(0).findViewById<TextView>(R.id.tv_name).text.toString() != "--" })
        for ((i, quote) in quotes.withIndex()) {
            assertEquals(quote.get("sec_name").asString, left.getChildAt(i).findViewById<TextView>(R.id.tv_name).text.toString())
            assertEquals(quote.get("sec_id").asString, left.getChildAt(i).findViewById<TextView>(R.id.tv_code).text.toString())
            val cells = right.getChildAt(i).findViewById<LinearLayout>(R.id.value_layout)
            assertEquals(titles.size, cells.childCount)
            assertEquals(String.format("%.3f", quote.get("price").asDouble), (cells.getChildAt(0) as TextView).text.toString())
            val rate = (cells.getChildAt(1) as TextView).text.toString()
            assertTrue(rate, rate.endsWith("%") && (quote.get("price_change_rate").asDouble <= 0 || rate.startsWith("+")))
        }
    }

    /** Bond tab: each bond group heads its pool's three best by change rate, name, code, price and rate shown. */
    @Test
    fun bondTabListsEachPoolsTopThree() {
        val fragment = MarketBondFragment.newInstance()
        host(fragment)
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        val adapter = list.adapter as MarketBondAdapter
        val pools = listOf("BD008", "BD003", "BD001", "BD002", "BD004", "BD005", "BD006", "BD007")
        assertTrue("bonds filled", settle { adapter.currentList.size == 40 && adapter.currentList.filter { it.itemType == 3 }.all { it.sec_id != null } })
        val rows = adapter.currentList
        for ((g, pool) in pools.withIndex()) {
            val top = data("quote?sec_pool=$pool&order=price_change_rate&order_type=-1&from=0&limit=3").asJsonArray.map { it.asJsonObject }
            assertEquals(1, rows[g * 5].itemType)
            assertEquals(top.map { it.get("sec_id").asString }, rows.subList(g * 5 + 2, g * 5 + 5).map { it.sec_id })
            for ((row, quote) in rows.subList(g * 5 + 2, g * 5 + 5).zip(top)) {
                assertEquals(quote.get("price_change_rate").asDouble * 100, row.price_change_rate!!.toDouble(), 0.006)
            }
        }
        // the first group's rows as shown
        assertTrue("rows laid out, ${list.childCount} children", settle { list.rowsOfType(3).isNotEmpty() })
        val shown = (0 until list.childCount).map { list.getChildAt(it) }.filter { list.getChildViewHolder(it).itemViewType == 3 }
        val first = shown[0] as android.view.ViewGroup
        assertEquals(rows[2].sec_name, (first.getChildAt(0) as TextView).text.toString())
        assertEquals(rows[2].price_change_rate + "%", (first.getChildAt(3) as TextView).text.toString())
        assertEquals("可转债", ((list.getChildAt(0) as android.view.ViewGroup).getChildAt(0) as TextView).text.toString())
    }

    /** Board constituents: sorted by change rate, highest first, until the 涨跌幅 header turns the order round. */
    @Test
    fun boardConstituentsSortByTheTappedColumn() {
        val fragment = NewBanKuaiFgt.newInstance("BK001", false, null, 0)
        host(fragment)
        val table = (fragment.requireView() as HorizontalScrollView).getChildAt(0) as LinearLayout
        val header = table.getChildAt(0) as LinearLayout
        val rows = table.getChildAt(1) as RecyclerView
        fun shown() = (0 until rows.childCount).map { ((rows.getChildAt(it) as LinearLayout).getChildAt(0) as TextView).text.toString() }
        fun rate(i: Int) = ((rows.getChildAt(i) as LinearLayout).getChildAt(2) as TextView).text.toString()
        val quotes = data("v1/ft_hqs_snapshot_classify/list?sec_pool=BK001&rows=50").asJsonArray.map { it.asJsonObject }
        val byRate = quotes.sortedByDescending { it.get("price_change_rate").asDouble }

        assertEquals("涨跌幅 ↓", (header.getChildAt(2) as TextView).text.toString())
        assertTrue("rows shown", settle { rows.childCount == quotes.size })
        assertEquals(byRate.map { it.get("sec_name").asString }, shown())
        for ((i, quote) in byRate.withIndex()) {
            val r = quote.get("price_change_rate").asDouble
            assertTrue(rate(i), rate(i).endsWith("%") && (r <= 0 || rate(i).startsWith("+")))
        }

        header.getChildAt(2).performClick()
        assertEquals("涨跌幅 ↑", ((table.getChildAt(0) as LinearLayout).getChildAt(2) as TextView).text.toString())
        assertTrue("resorted", settle { shown() == byRate.reversed().map { it.get("sec_name").asString } })
    }
}
