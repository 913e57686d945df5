package market

import android.os.Looper
import androidx.core.content.ContextCompat
import app.market.list.MarketListViewModel
import app.market.list.WorldIndexPresenter
import app.market.sort.MarketSortUtils
import app.socket.SocketManager
import app.util.UserPrefs
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.dormelio.lib_ws.GGWebSocketUtils
import com.dormelio.lib_ws.impl.WebSocketImp
import com.dormelio.moudle_market.R
import com.dormelio.moudle_market.model.infor.NewsDataBean
import com.dormelio.moudle_market.newmarket.bean.AllWorldIndexBean
import com.dormelio.moudle_market.newmarket.bean.MarketDetailBean
import com.dormelio.moudle_market.viewmodel.MarketViewModel
import com.dormelio.moudle_market.viewmodel.OptTypeViewModel
import com.dormelio.moudle_market.viewmodel.StockDetailNewsViewModel
import com.dormelio.zt_new_common.bean.StockDataBean
import com.google.gson.JsonObject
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.StartFlow
import stock.StockGroupManager
import stubserver.StubServer
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** The quote socket and the market lists it feeds, against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class MarketListSocketTest {

    private lateinit var server: StubServer
    private lateinit var base: String
    private lateinit var flow: StartFlow

    @Before
    fun startServer() {
        server = StubServer.start(0)
        base = "http://127.0.0.1:${server.port()}/"
        System.setProperty(AppConfig.SERVER_PROPERTY, base)
        flow = StartFlow(null, null)
        StartFlow.forgetWatchGroups()
    }

    @After
    fun stopServer() {
        DialogUtils.dismissAll()
        flow.closeAll()
        SPUtils.getInstance().clear()
        UserPrefs.resetOnLogout()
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

    /** The market page, opened by its route, connects the socket (it observes the app states: start page state 1). */
    private fun connectSocket() {
        ARouter.getInstance().build("/module_market/MarketActivityAI").navigation()
        flow.settle(5000) { flow.activityRequested() }
        flow.follow()
    }

    private fun data(path: String) = JsonParser.parseString(
        OkHttpClient().newCall(Request.Builder().url(base + path).build()).execute().use { it.body!!.string() }
    ).asJsonObject.get("data")

    private class Pushes : WebSocketImp() {
        val rows = mutableListOf<Map<String, Any?>>()

        @Suppress("UNCHECKED_CAST")
        override fun onSuccess(t: Any?) {
            (t as? List<Map<String, Any?>>)?.let { rows.addAll(it) }
        }
    }

    /** A quote subscription sent while the socket connects is answered once it is up, with the security's snapshot. */
    @Test
    fun quoteSocketDeliversTheSnapshot() {
        val pushes = Pushes()
        SocketManager.getInstance().sendRequestArray(8001, arrayOf("sec_name", "price", "price_change_rate"),
            hashMapOf<String, Any>("req_id" to "request_id_stock_detail_land_values", "sec_id" to "600917.SH"), pushes)
        connectSocket()

        assertTrue("quote pushed", settle { pushes.rows.isNotEmpty() })
        val snapshot = data("v1/ft_hqs_snapshot/get?sec_id=600917.SH").asJsonObject
        assertEquals("星河科技", pushes.rows[0]["sec_name"])
        assertEquals(snapshot.get("price").asDouble, pushes.rows[0]["price"] as Double, 1e-9)
        assertTrue(GGWebSocketUtils.newInstance().isConnect)
    }

    /**
     * Once the privacy policy is agreed to, the socket follows the app: closed when its last screen
     * stops, opened again when a screen starts, on a mobile network; before the agreement it stays closed.
     * (The screen started is the search: the home and the market pages also connect on their own, as their state says.)
     */
    @Test
    fun socketFollowsTheAppToTheBackgroundAndBack() {
        val screen = "com.dormelio.moudle_market.ui.activity.SearchActivity"
        flow.signIn(base, "13800000000", "123456")
        connectSocket()
        assertTrue("connected", settle { GGWebSocketUtils.newInstance().isConnect })
        flow.closeAll()
        assertTrue(!GGWebSocketUtils.newInstance().isConnect)
        flow.launch(screen, null)
        assertTrue("privacy not agreed: stays closed", !GGWebSocketUtils.newInstance().isConnect)
        flow.closeAll()

        SPUtils.getInstance().put("GO_GOAL_PRIVACY", false)
        flow.launch(screen, null)
        assertTrue("reconnected", GGWebSocketUtils.newInstance().isConnect)
        flow.closeAll()
        assertTrue(!GGWebSocketUtils.newInstance().isConnect)
    }

    /** A request naming no security ("--") is never sent; the one after it still is. */
    @Test
    fun requestWithoutSecurityIsDropped() {
        connectSocket()
        val dropped = Pushes()
        val sent = Pushes()
        SocketManager.getInstance().sendRequest(8001, listOf("price"),
            hashMapOf<String, Any>("req_id" to "request_id_stock_market_detail_values", "sec_id" to "--"), dropped)
        SocketManager.getInstance().sendRequest(8001, listOf("price"),
            hashMapOf<String, Any>("req_id" to "request_id_stock_detail_land_values", "sec_id" to "300871.SZ"), sent)

        assertTrue("valid request answered", settle { sent.rows.isNotEmpty() })
        assertTrue(dropped.rows.isEmpty())
        assertTrue(GGWebSocketUtils.newInstance().cachedMap.containsKey("request_id_stock_detail_land_values"))
        assertTrue(!GGWebSocketUtils.newInstance().cachedMap.containsKey("request_id_stock_market_detail_values"))
    }

    /** The gainers list: sized from the pool's count, then filled over the socket in the server's change-rate order. */
    @Test
    fun gainersListLoadsRowsInChangeRateOrder() {
        connectSocket()
        val list = MarketListViewModel()
        val keys = Array(18) { "column$it" }
        list.configure("涨幅榜", keys, 1)
        list.loadCount("BK001", 0)

        // the first page of 20
        val expected = data("v1/ft_hqs_snapshot_classify/list?sec_pool=BK001&order=price_change_rate&order_type=-1&rows=20")
            .asJsonArray.map { it.asJsonObject }
        assertTrue("rows filled", settle { list.rowsLiveData.value.orEmpty().let { rows -> rows.size >= expected.size && rows.take(expected.size).all { it.fullcode != null } } })
        val rows = list.rowsLiveData.value!!.take(expected.size)
        assertEquals(expected.map { it.get("sec_id").asString }, rows.map { it.fullcode })
        val rates = expected.map { it.get("price_change_rate").asDouble }
        assertEquals(rates.sortedDescending(), rates)

        val context = RuntimeEnvironment.getApplication()
        for ((row, quote) in rows.zip(expected)) {
            assertEquals(quote.get("sec_name").asString, row.name)
            val rate = quote.get("price_change_rate").asDouble
            val text = row.tabValueMap!!["column2"]!!
            assertTrue(text, text.endsWith("%") && (rate <= 0 || text.startsWith("+")))
            assertEquals(ContextCompat.getColor(context, if (rate > 0) R.color.stockRed else R.color.stock_green), row.tabColorMap!!["column2"])
        }
    }

    /** The world index board: the server's indices grouped under their region headers, the common ones first. */
    @Test
    fun worldIndexBoardGroupsIndicesByRegion() {
        val shown = CopyOnWriteArrayList<AllWorldIndexBean>()
        val presenter = WorldIndexPresenter()
        presenter.setView(object : WorldIndexPresenter.WorldIndexView {
            override fun onError() {}
            override fun showIndexes(indexBeans: List<AllWorldIndexBean>) {
                shown.addAll(indexBeans)
            }
        })
        presenter.loadWorldIndexes()

        assertTrue("board shown", settle { shown.isNotEmpty() })
        presenter.setView(null)
        val groups = mutableMapOf<String, MutableList<String>>()
        var current = ""
        for (bean in shown) {
            when (bean.itemType) {
                1 -> current = bean.groupName.also { groups[it] = mutableListOf() }
                2, 3 -> groups[current]!!.add(bean.index_name)
            }
        }
        assertEquals(listOf("常用指数", "A股指数", "亚太指数"), groups.keys.toList())
        assertEquals(listOf("上证指数", "深证成指", "恒生指数"), groups["常用指数"])
        assertEquals(listOf("上证指数", "深证成指", "创业板指", "沪深300", "中证500", "上证50", "中小100", "中证科技龙头"), groups["A股指数"])
        assertEquals(listOf("恒生指数", "国企指数", "红筹指数"), groups["亚太指数"])
    }

    /** The stock detail's news tab: the first page lists the news about that security only. */
    @Test
    fun stockNewsTabListsTheStocksNews() {
        val news = StockDetailNewsViewModel()
        news.setParams(1, "600917.SH", true, 17, "星河科技")
        news.requestPage(2, 1, 20)

        assertTrue("news page loaded", settle { news.listData.value != null })
        assertEquals(listOf("7001"), news.listData.value!!.map { (it as NewsDataBean).news_id })
    }

    /** A signed-out watch list: the locally kept codes come back as quotes, sorted by the chosen column, rates in percent. */
    @Test
    fun localWatchListShowsQuotesSortedByColumn() {
        val local = StockGroupManager.getInstance()
        for (code in listOf("sh600917", "sz300871", "sz000725")) {
            local.setNotifyChange(false).addStock(mapOf("FULL_CODE" to code), StockGroupManager.LOCAL_GROUP_ID, "我的自选")
        }
        val watch = OptTypeViewModel()
        try {
            connectSocket()
            watch.optType = 65537
            watch.marketViewModel = MarketViewModel().apply { marketTitle = "price_change_rate"; sortType = -1 }
            val posted = CopyOnWriteArrayList<List<StockDataBean>>()
            watch.stockList.observeForever { posted.add(it) }
            watch.loadData()

            assertTrue("watch list posted", settle { posted.isNotEmpty() })
            val quotes = data("v1/ft_hqs_snapshot/list?sec_ids=600917.SH;300871.SZ;000725.SZ").asJsonArray.map { it.asJsonObject }
                .sortedByDescending { it.get("price_change_rate").asDouble }
            val rows = posted[0]
            assertEquals(quotes.map { it.get("sec_id").asString }, rows.map { it.sec_id })
            for ((row, quote) in rows.zip(quotes)) {
                assertEquals(quote.get("price_change_rate").asDouble * 100, row.price_change_rate!!.toDouble(), 0.006)
            }
        } finally {
            // the list is saved back to the local group on the view model's own thread: an empty save after it leaves the group empty
            watch.saveStocksInBackground(emptyList(), StockGroupManager.LOCAL_GROUP_ID, "我的自选")
            assertTrue(settle { local.getLocalStockCount() == 0 })
        }
    }

    /** A market-list page lands at its row offset in the count-sized list; the other slots become placeholders, rows past the end are dropped. */
    @Test
    fun listPageLandsAtItsOffset() {
        fun row(code: String) = MarketDetailBean().apply { fullcode = code }
        val rows = MutableList(5) { row("old$it") }
        MarketSortUtils.fillDetailList(rows, listOf(row("A"), row("B")), 1)
        assertEquals(listOf(null, "A", "B", null, null), rows.map { it.fullcode })
        MarketSortUtils.fillDetailList(rows, listOf(row("C"), row("D")), 4)
        assertEquals(listOf(null, null, null, null, "C"), rows.map { it.fullcode })
    }

    private fun stock(id: String, rate: String?) = StockDataBean(sec_id = id, price_change_rate = rate)

    private fun sorted(field: String, asc: Int, beans: List<StockDataBean>): List<String?> {
        val done = CountDownLatch(1)
        var out: List<StockDataBean> = emptyList()
        MarketSortUtils.sortStockList(field, asc, beans) { out = it; done.countDown() }
        assertTrue(done.await(5, TimeUnit.SECONDS))
        return out.map { it.sec_id }
    }

    /** Watch-list column sort: the column title names the field; rows without a value stay last in either direction. */
    @Test
    fun watchListSortKeepsRowsWithoutValueLast() {
        val field = MarketSortUtils.getSocketOrder("涨跌幅")
        assertEquals("price_change_rate", field)
        val beans = listOf(stock("A", "0.5"), stock("B", ""), stock("C", "2.1"), stock("D", "-1"), stock("E", null))
        assertEquals(listOf("C", "A", "D", "B", "E"), sorted(field, -1, beans))
        assertEquals(listOf("D", "A", "C", "B", "E"), sorted(field, 1, beans))
        assertEquals(listOf("A", "B", "C", "D", "E"), beans.map { it.sec_id })
    }
}
