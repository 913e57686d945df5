/*
 * Checks the two index fund "more" screens against a stub server. Each test starts an activity
 * with an intent carrying the index's sec_id and sec_name, plus sec_type for the ETF list. It then
 * waits on the main looper until the RecyclerView rows carry text, and compares names, order and
 * detail fields. One test rebuilds the shown fragment through the fragment factory with its old
 * arguments, the way the system recreates it. Teardown closes dialogs, drains the looper, clears
 * the server property and stops the server.
 */
package market

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dormelio.moudle_market.R
import com.dormelio.moudle_market.ui.activity.IndexFundMoreActivity
import com.dormelio.moudle_market.ui.activity.IndexLinkFundMoreActivity
import config.AppConfig
import dialog.DialogUtils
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
import stubserver.StubServer
import java.time.Duration

/** An index's ETFs (the "more" page of the index's fund tab): the funds tracking it, biggest rise first. */
@RunWith(RobolectricTestRunner::class)
class IndexEtfListTest {

    private lateinit var server: StubServer

    @Before
    fun startServer() {
        // Port 0 with port() read back gives each test its own server address.
        server = StubServer.start(0)
        System.setProperty(AppConfig.SERVER_PROPERTY, "http://127.0.0.1:${server.port()}/")
    }

    @After
    fun stopServer() {
        // Closes any dialogs still showing, so they do not outlive the activity and the test.
        DialogUtils.dismissAll()
        shadowOf(Looper.getMainLooper()).idle()
        System.clearProperty(AppConfig.SERVER_PROPERTY)
        server.stop()
    }

    /**
     * The same bounded wait as the other tests: up to 10 seconds of 20 ms looper steps plus 20 ms
     * sleeps, returning the final result of done.
     */
    private fun settle(done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        return done()
    }

    @Test
    fun etfsTrackingTheIndexListByTheirRise() {
        // sec_name becomes the activity title, as the assertion below checks.
        val intent = Intent(RuntimeEnvironment.getApplication(), IndexFundMoreActivity::class.java)
            .putExtra("sec_id", "399006.SZ").putExtra("sec_name", "创业板指").putExtra("sec_type", "102")
        val activity = Robolectric.buildActivity(IndexFundMoreActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        fun rows() = (0 until list.childCount).map { list.getChildAt(it) }
        // The name text is the first child inside the item_fund_name group, not the group itself.
        fun name(row: android.view.View) = (row.findViewById<ViewGroup>(R.id.item_fund_name).getChildAt(0) as TextView).text.toString()

        // Rows can be laid out before their text is bound, so the wait needs both the row count
        // and a non-empty first name.
        assertTrue(settle { rows().size == 2 && name(rows()[0]).isNotEmpty() })
        assertEquals("创业板指", activity.title.toString())
        // The stub's two funds must come in this order, with the bigger rise first.
        assertEquals(listOf("创业成长ETF", "创业先锋ETF"), rows().map { name(it) })
        assertEquals("创业板指", rows()[0].findViewById<TextView>(R.id.item_fund_index).text.toString())
        assertEquals("许清和", rows()[0].findViewById<TextView>(R.id.item_fund_manager).text.toString())
    }

    /** The list made again by the system (a rotation: no-argument constructor, then the saved arguments) lists the same ETFs. */
    @Test
    fun etfListMadeAgainKeepsItsIndex() {
        val intent = Intent(RuntimeEnvironment.getApplication(), IndexFundMoreActivity::class.java)
            .putExtra("sec_id", "399006.SZ").putExtra("sec_name", "创业板指").putExtra("sec_type", "102")
        val activity = Robolectric.buildActivity(IndexFundMoreActivity::class.java, intent).setup().get()
        val fm = activity.supportFragmentManager
        val shown = fm.findFragmentById(R.id.fm_community)!!
        // Instantiates with the no-argument constructor and only then assigns the old arguments.
        // If the fragment took its index from anywhere else, the rebuilt list would stay empty.
        val again = fm.fragmentFactory.instantiate(activity.classLoader, shown.javaClass.name).apply { arguments = shown.arguments }
        // commitNow makes the replacement's view exist before the findViewById calls below.
        fm.beginTransaction().replace(R.id.fm_community, again).commitNow()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // Nullable lookups turn a row without the name view into the string "null" instead of
        // throwing while the list is still filling.
        fun names() = (0 until list.childCount).map { (list.getChildAt(it).findViewById<ViewGroup?>(R.id.item_fund_name)?.getChildAt(0) as TextView?)?.text.toString() }
        // The message shows the names as they were before the wait began, which helps when the
        // order is wrong.
        assertTrue(names().toString(), settle { names() == listOf("创业成长ETF", "创业先锋ETF") })
    }

    /** An index's linked ETFs: the funds tracking it, biggest scale first, with their company. */
    @Test
    fun linkedEtfsListByScaleWithTheirCompany() {
        // No sec_type here; this screen is started with only the id and name.
        val intent = Intent(RuntimeEnvironment.getApplication(), IndexLinkFundMoreActivity::class.java)
            .putExtra("sec_id", "000001.SH").putExtra("sec_name", "上证指数")
        val activity = Robolectric.buildActivity(IndexLinkFundMoreActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        fun rows() = (0 until list.childCount).map { list.getChildAt(it) }
        fun text(row: android.view.View, id: Int) = row.findViewById<TextView>(id).text.toString()

        // Waits for both rows and a bound name in the first one.
        assertTrue(settle { rows().size == 2 && text(rows()[0], R.id.item_fund_name).isNotEmpty() })
        // Two funds, in this order: bigger scale first.
        assertEquals(listOf("沪深精选ETF", "上证星辰ETF"), rows().map { text(it, R.id.item_fund_name) })
        assertEquals("远川基金", text(rows()[1], R.id.item_fund_company))
        // The traced index column repeats the sec_name passed in the intent.
        assertEquals("上证指数", text(rows()[1], R.id.item_trace_index))
    }
}
