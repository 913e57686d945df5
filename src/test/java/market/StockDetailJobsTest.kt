package market

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.ext.formatDecimal
import app.socket.SocketManager
import com.blankj.utilcode.util.ConvertUtils
import com.dormelio.lib_ws.GGWebSocketUtils
import app.ext.formatPercent
import com.dormelio.lib_common.view.dialog.TipManyTextDialog
import com.dormelio.moudle_market.databinding.FmMarketF10Binding
import com.dormelio.moudle_market.databinding.LayoutPopGrowthMarketBinding
import com.dormelio.moudle_market.ui.fragment.MarketFTenFragment
import com.dormelio.moudle_market.viewmodel.StockDetailViewModel
import com.dormelio.moudle_market.R
import android.widget.RadioButton
import android.widget.RadioGroup
import app.util.StockNavigator
import start.StartFlow
import config.AppConfig
import format.NumberFormatUtils
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import org.robolectric.RuntimeEnvironment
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
import java.io.File

/**
 * The stock detail pages against the replacement server: an index's F10 page (the detail page's
 * F10 tab, opened as a link opens it), a stock's growth pop-up.
 */
@RunWith(RobolectricTestRunner::class)
class StockDetailJobsTest {

    private lateinit var server: StubServer
    private lateinit var flow: StartFlow
    private var screen: ActivityController<AppCompatActivity>? = null

    @Before
    fun startServer() {
        server = StubServer.start(0)
        System.setProperty(AppConfig.SERVER_PROPERTY, "http://127.0.0.1:${server.port()}/")
        // ARouter keeps its routes from the run's first Application: started anew on this one
        LogisticsCenter.suspend()
        ARouter.getInstance().destroy()
        ARouter.init(RuntimeEnvironment.getApplication())
        // the app ignores a stock opened within 500 ms of the last (its double-tap guard, a static time): cleared for this test
        StockNavigator::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
        flow = StartFlow(null, null)
    }

    @After
    fun stopServer() {
        screen?.pause()?.stop()?.destroy()
        flow.closeAll()
        LogisticsCenter.suspend()
        ARouter.getInstance().destroy()
        shadowOf(Looper.getMainLooper()).idle()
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

    /** An index's detail page as a link opens it, on its F10 tab. */
    private fun openF10(fullCode: String): Pair<AppCompatActivity, MarketFTenFragment> {
        StockNavigator.go2StockDetailByCode(fullCode)
        assertTrue("detail opened", settle { flow.activityRequested() })
        val activity = flow.follow() as AppCompatActivity
        val tabs = activity.findViewById<RadioGroup>(R.id.detail_tab_group)
        assertTrue("tabs shown", settle { (0 until tabs.childCount).any { (tabs.getChildAt(it) as RadioButton).text == "F10" } })
        (0 until tabs.childCount).map { tabs.getChildAt(it) as RadioButton }.first { it.text == "F10" }.performClick()
        val page = { activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<MarketFTenFragment>().firstOrNull { it.view != null } }
        assertTrue("F10 shown", settle { page() != null })
        return activity to page()!!
    }

    /** The index's closes, oldest first, from the server's data. */
    private fun closes(id: String) = File("stubs/server/data/kline/$id.csv").readLines().drop(1).map { it.split(",")[4].toDouble() }

    private fun round(v: Double) = Math.round(v * 100) / 100.0

    /**
     * The F10 page of 上证指数 shows the index's introduction, draws its PE line over the period's
     * days, oldest on the left, and hints the valuation by the latest day's percentile; the measure selector redraws the PB line
     * from the rows held, the line selector the percentiles on a 0..1 axis.
     */
    @Test
    fun indexF10DrawsValuationAndSwitchesMeasure() {
        val fragment = openF10("SH000001").second
        val binding = DataBindingUtil.getBinding<FmMarketF10Binding>(fragment.requireView())!!
        assertTrue("chart 0 drawn", settle { binding.layoutChart0.visibility == View.VISIBLE })
        val memo = com.google.gson.JsonParser.parseString(File("stubs/server/data/mdetail_index_f10.json").readText()).asJsonArray
            .map { it.asJsonObject }.first { it["sec_id"].asString == "000001.SH" }["memo"].asString
        assertTrue("intro shown", settle { binding.tvIndexIntro.text.toString() == memo })

        val closes = closes("000001.SH")
        val last = closes.last()
        val line = binding.chart0.data.lineData.getDataSetByIndex(0)
        assertEquals(closes.size, line.entryCount)
        assertEquals(round(12.6 * closes.first() / last), line.getEntryForIndex(0).y.toDouble(), 0.001)
        assertEquals(last, binding.chart0.data.lineData.getDataSetByIndex(1).getEntryForIndex(closes.size - 1).y.toDouble(), 0.01)

        val percentile = closes.count { it <= last }.toDouble() / closes.size
        val hint = when {
            percentile <= 0.2 -> "估值低估"
            percentile <= 0.4 -> "估值偏低"
            percentile <= 0.6 -> "估值适中"
            percentile <= 0.8 -> "估值偏高"
            else -> "估值高估"
        }
        val model = binding.viewModel!!
        assertEquals(hint, model.percentHint().value)

        binding.type0Option1.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(round(1.28 * closes.first() / last), binding.chart0.data.lineData.getDataSetByIndex(0).getEntryForIndex(0).y.toDouble(), 0.001)

        binding.line0Option1.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0f, binding.chart0.axisLeft.axisMinimum)
        assertEquals(1f, binding.chart0.axisLeft.axisMaximum)
        assertEquals(1.0, binding.chart0.data.lineData.getDataSetByIndex(0).getEntryForIndex(0).y.toDouble(), 0.0001)
    }

    /** The PE button tells the index's current PE and its 3-year percentile under the server's valuation label. */
    @Test
    fun indexF10PeTipTellsPercentile() {
        val (activity, fragment) = openF10("SZ399006")
        val binding = DataBindingUtil.getBinding<FmMarketF10Binding>(fragment.requireView())!!
        assertTrue("ratings loaded", settle { binding.viewModel!!.statInfo().value != null })

        binding.btnPeInfo.performClick()
        assertTrue("tip shown", settle { activity.supportFragmentManager.fragments.any { it is TipManyTextDialog && it.view != null } })
        val dialog = activity.supportFragmentManager.fragments.first { it is TipManyTextDialog } as TipManyTextDialog
        val closes = closes("399006.SZ")
        val percentile = closes.count { it <= closes.last() }.toDouble() / closes.size
        val label = listOf("估值低估", "估值偏低", "估值适中", "估值偏高", "估值高估")[maxOf(0, Math.ceil(percentile * 5).toInt() - 1)]
        assertEquals(label, dialog.binding!!.tvTitle.text.toString())
        assertTrue(dialog.binding!!.tvContent.text.toString().startsWith("当前PE：${formatDecimal(31.8)}，近3年分位：${formatPercent(Math.round(percentile * 10000) / 10000.0)}"))
        dialog.dismissNow()
    }

    /**
     * The growth pop-up of a stock's detail page: both first-level prices show the snapshot's
     * price, volumes the snapshot has not are "--", and the session's minutes reach the chart,
     * which takes the pop-up's 250dp.
     */
    @Test
    fun growthPopUpShowsSnapshotAndMinutes() {
        screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val activity = screen!!.get()
        SocketManager.getInstance().observeStates(activity)
        val binding = LayoutPopGrowthMarketBinding.inflate(activity.layoutInflater)
        activity.setContentView(binding.root)
        binding.lifecycleOwner = activity
        val model = StockDetailViewModel()
        binding.viewModel = model
        model.requestStockData("SH600917")

        val price = closes("600917.SH").last()
        assertTrue("snapshot shown", settle { binding.fixedBuy1Rate.text.toString() == NumberFormatUtils.formatString(price.toString()) })
        assertEquals(binding.fixedBuy1Rate.text.toString(), binding.fixedSell1Rate.text.toString())
        assertEquals("--", binding.fixedBuy1Volume.text.toString())
        assertTrue("minutes drawn", settle { binding.growChartImpl.layoutParams.height == ConvertUtils.dp2px(250f) })
        assertEquals(File("stubs/server/data/minute/600917.SH.csv").readLines().size - 1, model.marketMinutes.value!!.size)
    }
}
