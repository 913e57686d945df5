/*
 * Two tests go from the signed-in AI home through 行情 to the search, using the server and flow
 * inherited from StockDetailScreenTest. Each step that starts an activity is awaited with
 * activityRequested and then taken up with follow. The first test compares the search tabs with
 * the view model's titles. The second opens a stock's result and reads the web page it leads to.
 */
package market

import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import com.dormelio.common.ui.activity.WebActivity
import com.dormelio.moudle_market.R
import com.dormelio.moudle_market.ui.activity.SearchActivity
import com.dormelio.moudle_market.viewmodel.SearchViewModel
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.StartFlow

/** The search as the market page opens it, from the AI home's 行情. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2400dp")
class SearchFromMarketTest : StockDetailScreenTest() {

    /** The market page's search button (the image at the top right) opens the search, its tabs titled. */
    @Test
    fun marketSearchButtonOpensTheSearchWithItsTabTitles() {
        flow.signIn("http://127.0.0.1:${server.port()}/", "13800000000", "123456")
        flow.launch(StartFlow.HOME, null)
        assertTrue(flow.tap(com.dormelio.modele_home_ai.R.id.market_button, "行情"))
        assertTrue(flow.settle(5000) { flow.activityRequested() })
        flow.follow()
        // The tap is made inside settle so it is retried until the 搜索 button is shown, for up to
        // 5000 ms.
        assertTrue("search button shown", flow.settle(5000) { flow.tapText("搜索") })
        assertTrue("search opened", flow.settle(5000) { flow.activityRequested() })
        val search = flow.follow() as SearchActivity
        val tabs = search.findViewById<TabLayout>(R.id.tab_layout)
        // The expected titles come from the activity's own SearchViewModel, so the check is that
        // each tab shows its model title in order, not a fixed list.
        val titles = ViewModelProvider(search)[SearchViewModel::class.java].tabTitles.toList()
        assertEquals(titles, (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
    }

    /** There a stock opens its 确定性评分 page: the H5 base, then its code, served with the stock's score. */
    @Test
    fun marketSearchStockOpensItsDiagnosisPage() {
        flow.signIn("http://127.0.0.1:${server.port()}/", "13800000000", "123456")
        flow.launch(StartFlow.HOME, null)
        assertTrue(flow.tap(com.dormelio.modele_home_ai.R.id.market_button, "行情"))
        assertTrue(flow.settle(5000) { flow.activityRequested() })
        flow.follow()
        assertTrue(flow.settle(5000) { flow.tapText("搜索") })
        assertTrue(flow.settle(5000) { flow.activityRequested() })
        val search = flow.follow() as SearchActivity
        search.findViewById<EditText>(R.id.et_search).setText("星河")
        // The results come back from the stub server, so the test waits up to 10 s for the code
        // 600917 to appear before it taps the name.
        assertTrue("result listed", flow.settle(10_000) { "600917" in StartFlow.texts(search.window.decorView) })
        assertTrue(flow.tapText("星河科技"))
        assertTrue("page opened", flow.settle(5000) { flow.activityRequested() })
        val shown = StartFlow.texts((flow.follow() as WebActivity).window.decorView)
        assertTrue(shown.toString(), "[web page http://127.0.0.1:${server.port()}/600917]" in shown)
        // The name with its code and the 86.5 score must appear in one text.
        assertTrue(shown.toString(), shown.any { "星河科技 600917" in it && "确定性评分 86.5" in it })
    }
}
