package market

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.socket.SocketManager
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.dormelio.lib_ws.GGWebSocketUtils
import com.dormelio.module_chart.enums.DormeLioChartType
import com.dormelio.module_home_ai.adapter.SnapShotPagerAdapter
import androidx.databinding.DataBindingUtil
import com.dormelio.moudle_market.R
import com.dormelio.common.viewmodel.StateViewModel
import com.dormelio.moudle_market.databinding.ActivitySnapshootBinding
import com.dormelio.moudle_market.databinding.FragmentSnapshootBinding
import com.dormelio.moudle_market.ui.activity.SnapShootActivity
import com.dormelio.moudle_market.ui.fragment.SnapShootFragment
import com.dormelio.moudle_market.ui.view.chart.DormeLioMinuteChart
import com.dormelio.moudle_market.viewmodel.SnapShootFMViewModel
import com.dormelio.moudle_market.viewmodel.SnapShootViewModel
import app.helper.ViewModels
import config.AppConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubserver.StubServer
import java.io.File

/** The AI home's snapshot page: a security's snapshot fragment, opened by route, loads that security's minutes. */
@RunWith(RobolectricTestRunner::class)
class SnapShootTest {

    private lateinit var server: StubServer
    private var screen: ActivityController<AppCompatActivity>? = null
    private var picker: ActivityController<SnapShootActivity>? = null

    @Before
    fun startServer() {
        server = StubServer.start(0)
        System.setProperty(AppConfig.SERVER_PROPERTY, "http://127.0.0.1:${server.port()}/")
        // ARouter initialises once a run, on the Application of the first test: start it anew on
        // this test's one, and leave it for the next to start
        LogisticsCenter.suspend()
        ARouter.getInstance().destroy()
        ARouter.init(RuntimeEnvironment.getApplication())
    }

    @After
    fun stopServer() {
        screen?.pause()?.stop()?.destroy()
        picker?.pause()?.stop()?.destroy()
        ViewModels.getApplicationViewModel(StateViewModel::class.java).exportFile.value = null
        // leave ARouter for the next test's Application to start
        LogisticsCenter.suspend()
        ARouter.getInstance().destroy()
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

    @Test
    fun snapshotPageShowsTheSecuritysMinutes() {
        screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val activity = screen!!.get()
        SocketManager.getInstance().observeStates(activity)
        val fragment = SnapShotPagerAdapter(arrayOf("600917.SH"), activity).createFragment(0) as SnapShootFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        assertEquals("600917.SH", fragment.mStockId)
        assertEquals(DormeLioChartType.ONE_DAY, fragment.getChartType())
        val chart = fragment.requireView().findViewById<DormeLioMinuteChart>(R.id.minute_chart)
        assertEquals(View.GONE, chart.goalBarChart.visibility)

        val model = DataBindingUtil.getBinding<FragmentSnapshootBinding>(fragment.requireView())!!.viewModel as SnapShootFMViewModel
        val rows = File("stubs/server/data/minute/600917.SH.csv").readLines().drop(1).map { it.split(",") }
        assertTrue("minutes loaded", settle { model.minuteData.value?.size == rows.size })
        val minutes = model.minuteData.value!!
        assertEquals(rows.map { it[1].toDouble() }, minutes.map { it.price.toDouble() })
        assertTrue(minutes.first().date.endsWith("09:30:00"))

        // the binding draws them: one price point a minute, the axis centred on the first price
        // (no previous close in the minutes) and reaching the farthest move from it
        val prices = rows.map { it[1].toFloat() }
        assertTrue("minutes drawn", settle { chart.dormeLioLineChart.data?.getDataSetByIndex(0)?.entryCount == prices.size })
        val gap = prices.maxOf { Math.abs(it - prices[0]) }
        assertEquals(prices[0] + gap, chart.dormeLioLineChart.axisLeft.axisMaximum, 1e-3f)
        assertEquals(prices[0] - gap, chart.dormeLioLineChart.axisLeft.axisMinimum, 1e-3f)
    }

    /** 添加行情图: the picker shows the day bars its chart holds at once (60), and 确定 hands back its picture. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun pickerLoadsTheDayBarsAndHandsBackThePicture() {
        val activity = openPicker("600917.SH")
        assertEquals("添加行情图", activity.findViewById<TextView>(com.dormelio.common.R.id.toolbar_title).text.toString())

        val binding = DataBindingUtil.findBinding<ActivitySnapshootBinding>(activity.findViewById(R.id.minute_chart))!!
        val model = binding.viewModel as SnapShootViewModel
        // the overview names the market's index as the default type; the K line follows it
        assertTrue("overview loaded", settle { model.getFundOverview().value != null })
        assertEquals("000001.SH", model.getFundOverview().value!!.default_type_id)
        val month = File("stubs/server/data/kline/600917.SH.csv").readLines().drop(1).takeLast(60).map { it.split(",") }
        assertTrue("day bars loaded", settle { model.kLineData.value?.size == month.size })
        assertEquals(month.map { it[4].toFloat() }, model.kLineData.value!!.map { it["close_price"] })
        assertEquals(month.size, model.getKDataLen().value)
        val candles = binding.kChart.upCombinedChart
        assertTrue("day bars drawn", settle { candles.candleData?.getDataSetByIndex(0)?.entryCount == month.size })
        val drawn = candles.candleData.getDataSetByIndex(0)
        assertEquals(month.map { it[4].toFloat() }, (0 until drawn.entryCount).map { drawn.getEntryForIndex(it).close })

        activity.findViewById<View>(com.dormelio.common.R.id.toolbar_right_text).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val file = ViewModels.getApplicationViewModel(StateViewModel::class.java).getSnapshotFile().value
        assertTrue("picture saved", file != null && file.length() > 0)
        assertTrue(activity.isFinishing)
    }

    /** An HK security's picker: the HK one-day chart, and the HK index as the default type. */
    @Test
    fun hongKongPickerUsesTheHongKongDay() {
        val activity = openPicker("00988.HK")
        assertEquals(DormeLioChartType.HK_ONE_DAY, activity.getChartType())
        val model = DataBindingUtil.findBinding<ActivitySnapshootBinding>(activity.findViewById(R.id.minute_chart))!!.viewModel as SnapShootViewModel
        assertTrue("overview loaded", settle { model.getFundOverview().value != null })
        assertEquals("HSI.HK", model.getFundOverview().value!!.default_type_id)
    }

    /** Opens the picker the way the search opens it for a stock (searchType 0). */
    private fun openPicker(id: String): SnapShootActivity {
        // the quote socket is connected by the screen the picker is opened from
        screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        SocketManager.getInstance().observeStates(screen!!.get())
        assertTrue("socket connected", settle { GGWebSocketUtils.newInstance().isConnect() })
        val intent = Intent(RuntimeEnvironment.getApplication(), SnapShootActivity::class.java)
            .putExtra("searchType", 0).putExtra("target_id", id)
        picker = Robolectric.buildActivity(SnapShootActivity::class.java, intent).setup()
        return picker!!.get()
    }
}
