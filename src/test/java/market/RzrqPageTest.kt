package market

import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dormelio.common.bean.BaseStockMarketConstant
import com.dormelio.moudle_market.R
import com.dormelio.moudle_market.ui.fragment.MarketDetailRZRQFragment
import config.AppConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.time.Duration

/**
 * The margin-trading list (pageType 17, tab 0; nothing in the app hosts it yet, so a plain activity
 * does): the stocks passing the tab's filter (margin balance over 1亿 and over 3% of the float),
 * biggest net margin buying first, their change coloured red up / green down.
 */
@RunWith(RobolectricTestRunner::class)
class RzrqPageTest {

    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = StubServer.start(0)
        System.setProperty(AppConfig.SERVER_PROPERTY, "http://127.0.0.1:${server.port()}/")
    }

    @After
    fun stopServer() {
        BaseStockMarketConstant.sortField = ""
        BaseStockMarketConstant.sortType = BaseStockMarketConstant.SORT_DESC
        BaseStockMarketConstant.lastSelectedSortNumber = 1
        System.clearProperty(AppConfig.SERVER_PROPERTY)
        server.stop()
    }

    private fun settle(done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        return done()
    }

    @Test
    fun filteredRowsByNetBuyingWithChangeColours() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, MarketDetailRZRQFragment.newInstance("fin_chg", 17, 0)).commitNow()
        val list = activity.findViewById<ViewGroup>(android.R.id.content).let { find(it) }!!
        assertTrue(settle { list.childCount == 2 })
        val first = list.getChildAt(0) as ViewGroup
        val second = list.getChildAt(1) as ViewGroup
        assertEquals("江川电子", (first.getChildAt(0) as TextView).text.toString())
        assertEquals("北岭药业", (second.getChildAt(0) as TextView).text.toString())
        val up = first.getChildAt(2) as TextView
        val down = second.getChildAt(2) as TextView
        assertEquals("+3.21%", up.text.toString())
        assertEquals("-1.86%", down.text.toString())
        assertEquals(ContextCompat.getColor(activity, R.color.stockRed), up.currentTextColor)
        assertEquals(ContextCompat.getColor(activity, R.color.stockGreen), down.currentTextColor)
    }

    private fun find(v: android.view.View): RecyclerView? =
        v as? RecyclerView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
}
