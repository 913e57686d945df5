package market

import android.app.Activity
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.app.AppCompatActivity
import app.socket.SocketManager
import com.dormelio.lib_ws.GGWebSocketUtils
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.dormelio.moudle_market.R
import com.dormelio.moudle_market.ui.activity.StockListDetailActivity
import com.dormelio.moudle_market.ui.fragment.MarketKChartFragment
import com.dormelio.moudle_market.ui.fragment.MinuteChartFragment
import com.dormelio.moudle_market.ui.fragment.StockListDetailFragment
import com.dormelio.moudle_market.ui.fragment.SearchAllFragment
import com.dormelio.moudle_market.ui.view.chart.DormeLioMinuteChart
import com.dormelio.moudle_market.ui.view.chart.DormeLioKChart
import config.AppConfig
import dialog.DialogUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import start.StartFlow
import stubserver.StubServer
import java.io.File

/**
 * The stock detail page as the app opens it: a search result goes through StockNavigator to
 * /module_market/StockListDetailActivity, whose page shows the server's quote and charts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2400dp")
class StockDetailPageTest {

    private lateinit var server: StubServer
    private lateinit var flow: StartFlow

    @Before
    fun startServer() {
        server = StubServer.start(0)
        System.setProperty(AppConfig.SERVER_PROPERTY, "http://127.0.0.1:${server.port()}/")
        flow = StartFlow(null, null)
    }

    @After
    fun stopServer() {
        flow.closeAll()
        GGWebSocketUtils.newInstance().disConnect()
        GGWebSocketUtils.newInstance().cachedMap.clear()
        DialogUtils.dismissAll()
        shadowOf(Looper.getMainLooper()).idle()
        LogisticsCenter.suspend()
        ARouter.getInstance().destroy()
        SPUtils.getInstance().clear()
        System.clearProperty(AppConfig.SERVER_PROPERTY)
        server.stop()
    }

    private fun closes(id: String) = File("stubs/server/data/kline/$id.csv").readLines().drop(1).map { it.split(",")[4].toDouble() }

    private fun minutes(id: String) = File("stubs/server/data/minute/$id.csv").readLines().drop(1)

    private fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOf(v.text.toString()).filter { it.isNotEmpty() }
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Searches name on the search screen, taps its stock row and follows to the detail page. */
    private fun openFromSearch(name: String): StockListDetailActivity {
        val search = flow.launch("com.dormelio.moudle_market.ui.activity.SearchActivity", null) as FragmentActivity
        // the quote socket is connected by the screens the search is opened from
        SocketManager.getInstance().observeStates(search as AppCompatActivity)
        assertTrue("socket connected", flow.settle(10_000) { GGWebSocketUtils.newInstance().isConnect() })
        search.findViewById<EditText>(R.id.et_search).setText(name)
        fun rows(): List<View> {
            val page = search.supportFragmentManager.fragments.filterIsInstance<SearchAllFragment>().firstOrNull()?.view ?: return emptyList()
            val list = page.findViewById<RecyclerView>(R.id.recycler_view)
            return (0 until list.childCount).map { list.getChildAt(it) }
        }
        assertTrue("result listed", flow.settle(10_000) { rows().any { name in texts(it) } })
        rows().first { name in texts(it) }.performClick()
        flow.idle()
        return flow.follow() as StockListDetailActivity
    }

    private fun page(a: FragmentActivity) = a.supportFragmentManager.fragments.filterIsInstance<StockListDetailFragment>().first()

    /**
     * The head shows the server's last price, the 分时 tab draws the session's minutes, and the
     * 日K tab the K line's daily bars.
     */
    @Test
    fun searchResultOpensDetailWithQuoteAndCharts() {
        val detail = openFromSearch("星河科技")
        val close = closes("600917.SH").last()
        val head = page(detail).headView
        assertTrue("quote shown", flow.settle(10_000) { texts(head).firstOrNull() == close.toString() })

        val minuteChart = { detail.findViewById<DormeLioMinuteChart>(R.id.chart) }
        assertTrue("minutes drawn", flow.settle(10_000) { minuteChart()?.dormeLioLineChart?.data?.getDataSetByIndex(0)?.entryCount == minutes("600917.SH").size })

        detail.findViewById<View>(R.id.chart_tab_day).performClick()
        flow.idle()
        val kChart = { detail.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<MarketKChartFragment>().firstOrNull()?.view?.let { androidx.databinding.DataBindingUtil.getBinding<com.dormelio.moudle_market.databinding.FragmentKlineChartBinding>(it)?.kChart } }
        assertTrue("day bars drawn", flow.settle(10_000) { (kChart()?.upCombinedChart?.data?.candleData?.getDataSetByIndex(0)?.entryCount ?: 0) == closes("600917.SH").size })
    }
}
