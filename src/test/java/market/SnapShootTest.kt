package market

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.socket.SocketManager
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.dormelio.lib_ws.GGWebSocketUtils
import com.dormelio.module_chart.enums.DormeLioChartType
import com.dormelio.module_home_ai.adapter.SnapShotPagerAdapter
import androidx.databinding.DataBindingUtil
import com.dormelio.moudle_market.R
import com.dormelio.moudle_market.databinding.FragmentSnapshootBinding
import com.dormelio.moudle_market.ui.fragment.SnapShootFragment
import com.dormelio.moudle_market.ui.view.chart.DormeLioMinuteChart
import com.dormelio.moudle_market.viewmodel.SnapShootFMViewModel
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubserver.StubServer
import java.io.File

/** The AI home's snapshot page: a security's snapshot fragment, opened by route, loads that security's minutes. */
@RunWith(RobolectricTestRunner::class)
class SnapShootTest {

    private lateinit var server: StubServer
    private var screen: ActivityController<AppCompatActivity>? = null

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
    }
}
