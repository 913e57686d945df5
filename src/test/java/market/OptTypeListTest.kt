/*
 * Opens the watch list's stock page for a signed-out user and checks what it shows for codes kept
 * on the device. Setup clears the session and watch groups, and each test adds codes to local
 * group "-1" before opening the page. A test launches the home screen, taps 行情, follows into the
 * market activity and takes the resumed OptNewTypeFragment from its nested fragments. The tests
 * cover quoted rows and headers, the end of a refresh on an empty list, live quotes for the last
 * fully visible row after sorting, and emptying on a reply with no data. Teardown disconnects the
 * socket and clears group "-1".
 */
package market

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.UserPrefs
import cache.CacheType
import cache.DataCache
import com.dormelio.common.common.UserUtils
import com.dormelio.lib_ws.GGWebSocketUtils
import com.dormelio.moudle_market.R
import com.dormelio.moudle_market.adapter.OptTypeAdapter
import com.dormelio.moudle_market.ui.fragment.OptNewTypeFragment
import com.dormelio.zt_new_common.bean.StockDataBean
import config.AppConfig
import dialog.DialogUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.StartFlow
import stock.StockGroupManager
import stubserver.StubServer
import java.time.Duration

/**
 * The watch list's stock page for a signed-out user, opened from the AI home's 行情 button: the
 * device's own codes are quoted by the replacement server, under the page's headers.
 */
@RunWith(RobolectricTestRunner::class)
class OptTypeListTest {

    private lateinit var server: StubServer
    private lateinit var flow: StartFlow

    @Before
    fun startServer() {
        server = StubServer.start(0)
        System.setProperty(AppConfig.SERVER_PROPERTY, "http://127.0.0.1:${server.port()}/")
        // Clears the stored login and the in-memory user before the flow starts, so the page
        // treats the user as signed out.
        UserPrefs.resetOnLogout()
        UserUtils.mUserVM = null
        flow = StartFlow(null, null)
        StartFlow.forgetWatchGroups()
    }

    @After
    fun stopServer() {
        DialogUtils.dismissAll()
        flow.closeAll()
        GGWebSocketUtils.newInstance().disConnect()
        // Removes the codes the tests added to "-1", since the manager is a shared instance that
        // outlives the test.
        StockGroupManager.getInstance().clearGroup("-1")
        System.clearProperty(AppConfig.SERVER_PROPERTY)
        server.stop()
    }

    /**
     * Depth first: each fragment, then its child fragments, so a fragment nested inside another is
     * still found.
     */
    private fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    @Test
    fun localWatchListIsQuotedAndHeaded() {
        // Codes use a lower-case market prefix; the names expected below are the ones the stub
        // returns for them.
        StockGroupManager.getInstance().addStock(mapOf("FULL_CODE" to "sh600917"), "-1", "我的自选")
        StockGroupManager.getInstance().addStock(mapOf("FULL_CODE" to "sz300871"), "-1", "我的自选")

        flow.launch(StartFlow.HOME, null)
        assertTrue(flow.tap(com.dormelio.modele_home_ai.R.id.market_button, "行情"))
        flow.settle(5000) { flow.activityRequested() }
        val market = flow.follow() as AppCompatActivity
        val page = fragments(market.supportFragmentManager).filterIsInstance<OptNewTypeFragment>().first { it.isResumed }.requireView()
        val list = page.findViewById<RecyclerView>(R.id.rv_my_stock)
        fun rows() = (0 until list.childCount).map { list.getChildAt(it) }
        // Moves the flow forward 20 ms and sleeps 20 ms per turn for up to 10 s, until both rows
        // are attached.
        val end = System.currentTimeMillis() + 10_000
        while (list.childCount < 2 && System.currentTimeMillis() < end) {
            flow.advance(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        // Compared as a set, so the order the rows come in does not matter.
        assertEquals(setOf("星河科技", "瑞能新材"), rows().map { it.findViewById<TextView>(R.id.tv_myStock_stockName).text.toString() }.toSet())
        assertTrue(rows().all { it.findViewById<TextView>(R.id.tv_price).text.toString().toDouble() > 0 })

        // The headers are taken as the texts of the row that holds the divider.
        val headers = (page.findViewById<View>(R.id.view_divider).parent as android.view.ViewGroup).let { StartFlow.texts(it) }
        assertTrue(headers.toString(), headers.any { it.startsWith("涨跌幅") } && headers.any { it.startsWith("最新价") })
    }

    /** A pull on the stock page while the device holds no codes ends its refresh. */
    @Test
    fun emptyWatchListRefreshEnds() {
        flow.launch(StartFlow.HOME, null)
        assertTrue(flow.tap(com.dormelio.modele_home_ai.R.id.market_button, "行情"))
        flow.settle(5000) { flow.activityRequested() }
        val market = flow.follow() as AppCompatActivity
        val page = fragments(market.supportFragmentManager).filterIsInstance<OptNewTypeFragment>().first { it.isResumed }.requireView()
        fun find(v: View): List<View> = listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { find(g.getChildAt(it)) } } ?: emptyList())
        val pull = find(page).filterIsInstance<com.scwang.smartrefresh.layout.SmartRefreshLayout>().first()
        pull.autoRefresh()
        // RefreshState.None means the refresh has ended; it is reached within 3 s only if the page
        // finishes a refresh even when it has no codes.
        assertTrue(flow.settle(3000) { pull.state == com.scwang.smartrefresh.layout.constant.RefreshState.None })
    }

    private fun views(v: View): List<View> = listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun openStockPage(): View {
        flow.launch(StartFlow.HOME, null)
        assertTrue(flow.tap(com.dormelio.modele_home_ai.R.id.market_button, "行情"))
        flow.settle(5000) { flow.activityRequested() }
        val market = flow.follow() as AppCompatActivity
        return fragments(market.supportFragmentManager).filterIsInstance<OptNewTypeFragment>().first { it.isResumed }.requireView()
    }

    /** Sorted by 最新价, the rows fully on the screen are quoted live: the last of them (not the list's last row) too. */
    @Test
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    fun lastFullyVisibleRowIsQuotedAfterSort() {
        // Twelve codes are more than fit on the 720dp-high screen this test sets, so the last
        // fully visible row is not the list's last row.
        for (code in listOf("sh601100", "sz002141", "sh601174", "sz301287", "sh601248", "sz002305", "sh601322", "sz301403",
                "sh601396", "sz002469", "sh601470", "sz301519")) {
            StockGroupManager.getInstance().setNotifyChange(false).addStock(mapOf("FULL_CODE" to code), "-1", "我的自选")
        }
        val page = openStockPage()
        val list = page.findViewById<RecyclerView>(R.id.rv_my_stock)
        val adapter = list.adapter as OptTypeAdapter
        // Counts the adapter's whole list, not just the attached rows, so all twelve must have
        // come back.
        assertTrue(flow.settle(10_000) { adapter.currentList.size == 12 })
        views(page).filterIsInstance<TextView>().first { it.text.startsWith("最新价") }.performClick()
        // the sorted rows come back with the quotes of the subscription the sort sends
        assertTrue(flow.settle(10_000) { adapter.currentList.map { it.price!!.toDouble() }.let { it == it.sortedDescending() } })
        // the page scrolls the sorted list back to its top
        flow.advance(Duration.ofMillis(200))
        flow.settle(1000)

        // Read after the scroll back to the top has settled, so the position reflects the sorted
        // list as shown.
        val last = (list.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
        val row = adapter.currentList[last]
        // Positions 1 to 10: a row neither first nor the list's last (11), so the check is not met
        // by either end of the list.
        assertTrue("$last", last in 1 until 11)
        // One cent above the row's price, so the change is visible: 12.34 becomes "12.35".
        val moved = "%.2f".format(row.price!!.toDouble() + 0.01)
        okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url("http://127.0.0.1:${server.port()}/v1/stub/move?sec_id=${row.sec_id}&price=$moved").build()).execute().close()
        // Reads the same position again, so the check passes only if the pushed quote reaches that
        // row.
        assertTrue(row.sec_name, flow.settle(5000) { adapter.currentList[last].price!!.toDouble() == moved.toDouble() })
    }

    /** With a sort column set, an answer of no stocks on a pull empties the list and its kept copy. */
    @Test
    fun sortedListAnsweredWithNoStocksIsEmptied() {
        StockGroupManager.getInstance().addStock(mapOf("FULL_CODE" to "sh600917"), "-1", "我的自选")
        StockGroupManager.getInstance().addStock(mapOf("FULL_CODE" to "sz300871"), "-1", "我的自选")
        val page = openStockPage()
        val adapter = page.findViewById<RecyclerView>(R.id.rv_my_stock).adapter as OptTypeAdapter
        assertTrue(flow.settle(10_000) { adapter.currentList.size == 2 })
        views(page).filterIsInstance<TextView>().first { it.text.startsWith("最新价") }.performClick()
        flow.settle(1000)

        // the server answers the watch list with no data
        @Suppress("UNCHECKED_CAST")
        val routes = StubServer::class.java.getDeclaredField("routes").apply { isAccessible = true }.get(server) as MutableMap<String, Any?>
        // Loaded through StubServer's class loader, so the proxy implements the same Handler type
        // as the map's other values.
        val handler = Class.forName("stubserver.StubServer\$Handler", true, StubServer::class.java.classLoader)
        // Every call on this proxy returns null, which gives the watch list route an answer with
        // no stocks.
        routes["v1/ft_mystock/list_app"] = java.lang.reflect.Proxy.newProxyInstance(handler.classLoader, arrayOf(handler)) { _, _, _ -> null }
        views(page).filterIsInstance<com.scwang.smartrefresh.layout.SmartRefreshLayout>().first().autoRefresh()

        // The anonymous CacheType subclass carries List<StockDataBean> as its type argument; the
        // key joins the fixed prefix with the current account id.
        fun kept() = DataCache.getInstance().getObject("SAVE_DATA_OPT_STOCK" + UserUtils.getAccountId(), object : CacheType<List<StockDataBean>>() {})
        // A cache that returns null fails the check, since only a list that is present and empty
        // counts.
        assertTrue("kept: ${kept()?.map { it.sec_id }}", flow.settle(5000) { adapter.currentList.isEmpty() && kept()?.isEmpty() == true })
    }
}
