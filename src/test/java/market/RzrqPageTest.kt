package market

import android.app.Activity
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.util.UserPrefs
import com.alibaba.android.arouter.launcher.ARouter
import com.dormelio.common.bean.BaseStockMarketConstant
import com.dormelio.moudle_market.R
import com.google.android.material.tabs.TabLayout
import config.AppConfig
import dialog.DialogUtils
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
 * The margin-trading page (/market/MarketDetailRZRQActivity, pageType 17) opened by its route:
 * each tab lists the stocks passing its filter, biggest first by the tab's column, their change
 * coloured red up / green down.
 */
@RunWith(RobolectricTestRunner::class)
class RzrqPageTest {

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
        DialogUtils.dismissAll()
        flow.closeAll()
        BaseStockMarketConstant.sortField = ""
        BaseStockMarketConstant.sortType = BaseStockMarketConstant.SORT_DESC
        BaseStockMarketConstant.lastSelectedSortNumber = 1
        UserPrefs.resetOnLogout()
        System.clearProperty(AppConfig.SERVER_PROPERTY)
        server.stop()
    }

    private fun open(pageType: Int, pageIndex: Int): Activity {
        ARouter.getInstance().build("/market/MarketDetailRZRQActivity").withInt("pageType", pageType).withInt("pageIndex", pageIndex).navigation()
        flow.settle(5000) { flow.activityRequested() }
        return flow.follow()!!
    }

    private fun names(list: RecyclerView) = (0 until list.childCount).map { ((list.getChildAt(it) as ViewGroup).getChildAt(0) as TextView).text.lines()[0] }

    @Test
    fun marginTabsListTheirFilteredRows() {
        val page = open(17, 0)
        val tabs = page.findViewById<TabLayout>(R.id.tab_layout)
        assertEquals(listOf("融资占比", "融资增幅", "持续增仓"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals(0, tabs.selectedTabPosition)
        val list = find(page.findViewById(R.id.rzrq_container))!!
        // 融资占比: margin balance over 1亿 and over 3% of the float, biggest net margin buying first
        assertTrue(flow.settle(10_000) { list.childCount == 2 })
        assertEquals(listOf("江川电子", "北岭药业"), names(list))
        val up = (list.getChildAt(0) as ViewGroup).getChildAt(2) as TextView
        val down = (list.getChildAt(1) as ViewGroup).getChildAt(2) as TextView
        assertEquals("+3.21%", up.text.toString())
        assertEquals("-1.86%", down.text.toString())
        // 融资净买入 in 亿 (the server's 235000000 元, sent in 万 as the table reads it)
        assertEquals("2.35亿", ((list.getChildAt(0) as ViewGroup).getChildAt(3) as TextView).text.toString())
        assertEquals(ContextCompat.getColor(page, R.color.stockRed), up.currentTextColor)
        assertEquals(ContextCompat.getColor(page, R.color.stockGreen), down.currentTextColor)

        // 融资增幅: the day's margin growth over 10% with a balance over 1亿
        tabs.getTabAt(1)!!.view.performClick()
        assertTrue(flow.settle(10_000) { names(list) == listOf("江川电子") })

        // 北向资金's 持续增持: each holding's run of net-buying days and their sum, from its days
        val north = find(open(18, 2).findViewById(R.id.rzrq_container))!!
        assertTrue(flow.settle(10_000) { north.childCount > 0 && ((north.getChildAt(0) as ViewGroup).getChildAt(4) as TextView).text.toString().matches(Regex("[\\d.]+[万亿]")) })
        assertTrue((0 until north.childCount).all { ((north.getChildAt(it) as ViewGroup).getChildAt(3) as TextView).text.toString().toInt() >= 3 })
    }

    /** 主力资金's 长线: the A-shares on a run of main money inflow, the biggest run's sum first, each with its days (2 or more). */
    @Test
    fun mainCapitalLongTabListsTheInflowRuns() {
        val page = open(21, 3)
        assertEquals(3, page.findViewById<TabLayout>(R.id.tab_layout).selectedTabPosition)
        val list = find(page.findViewById(R.id.rzrq_container))!!
        assertTrue(flow.settle(10_000) { list.childCount > 0 })
        val header = ((list.parent as ViewGroup).getChildAt(0) as ViewGroup)
        assertEquals(listOf("名称", "最新价", "涨跌幅", "天数"), (0..3).map { (header.getChildAt(it) as TextView).text.toString() })
        assertTrue((0 until list.childCount).all { ((list.getChildAt(it) as ViewGroup).getChildAt(3) as TextView).text.toString().toInt() >= 2 })
    }

    private fun find(v: android.view.View): RecyclerView? =
        v as? RecyclerView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
}
