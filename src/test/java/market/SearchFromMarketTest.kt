package market

import androidx.lifecycle.ViewModelProvider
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
        assertTrue("search button shown", flow.settle(5000) { flow.tapText("搜索") })
        assertTrue("search opened", flow.settle(5000) { flow.activityRequested() })
        val search = flow.follow() as SearchActivity
        val tabs = search.findViewById<TabLayout>(R.id.tab_layout)
        val titles = ViewModelProvider(search)[SearchViewModel::class.java].tabTitles.toList()
        assertEquals(titles, (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
    }
}
