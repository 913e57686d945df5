package market

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.dormelio.moudle_market.R
import com.dormelio.moudle_market.ui.activity.StockListDetailActivity
import com.dormelio.moudle_market.ui.fragment.SearchAllFragment
import config.AppConfig
import dialog.DialogUtils
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.StartFlow
import stubserver.StubServer

/**
 * What the stock detail page's tests share: the replacement server and a fresh router per test, and
 * the page opened from a search result as the app opens it.
 */
abstract class StockDetailScreenTest {

    protected lateinit var server: StubServer
    protected lateinit var flow: StartFlow

    @Before
    fun startServer() {
        server = StubServer.start(0)
        System.setProperty(AppConfig.SERVER_PROPERTY, "http://127.0.0.1:${server.port()}/")
        // ARouter keeps its routes from the run's first Application: started anew on this one
        LogisticsCenter.suspend()
        ARouter.getInstance().destroy()
        ARouter.init(RuntimeEnvironment.getApplication())
        // the app ignores a stock opened within 500 ms of the last (its double-tap guard, a static time): cleared for this test
        app.util.StockNavigator::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
        flow = StartFlow(null, null)
    }

    @After
    fun stopServer() {
        flow.closeAll()
        DialogUtils.dismissAll()
        shadowOf(Looper.getMainLooper()).idle()
        LogisticsCenter.suspend()
        ARouter.getInstance().destroy()
        SPUtils.getInstance().clear()
        System.clearProperty(AppConfig.SERVER_PROPERTY)
        server.stop()
    }

    protected fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOf(v.text.toString()).filter { it.isNotEmpty() }
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Searches name on the search screen, taps its stock row and follows to the detail page. */
    protected fun openFromSearch(name: String): StockListDetailActivity {
        val search = flow.launch("com.dormelio.moudle_market.ui.activity.SearchActivity", null) as FragmentActivity
        search.findViewById<EditText>(R.id.et_search).setText(name)
        fun rows(): List<View> {
            val page = search.supportFragmentManager.fragments.filterIsInstance<SearchAllFragment>().firstOrNull()?.view ?: return emptyList()
            val list = page.findViewById<RecyclerView>(R.id.recycler_view)
            return (0 until list.childCount).map { list.getChildAt(it) }
        }
        assertTrue("result listed", flow.settle(10_000) { rows().any { name in texts(it) } })
        rows().first { name in texts(it) }.performClick()
        assertTrue("detail opened", flow.settle(10_000) { flow.activityRequested() })
        return flow.follow() as StockListDetailActivity
    }
}
