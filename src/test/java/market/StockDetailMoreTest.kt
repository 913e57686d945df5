package market

import android.widget.RadioButton
import android.widget.RadioGroup
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dormelio.moudle_market.R
import com.dormelio.moudle_market.ui.fragment.IndexFundETFFragment
import com.dormelio.moudle_market.ui.fragment.InteractStockFragment
import com.dormelio.moudle_market.ui.fragment.NewsStockDetailFragment
import com.dormelio.moudle_market.ui.view.chart.DormeLioMinuteChart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.google.gson.JsonParser

/**
 * The stock detail page opened from the search as the app does: what its charts label and the
 * pages under its quote.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2400dp")
class StockDetailMoreTest : StockDetailScreenTest() {

    /** The 分时 chart's x axes span the A-share day and read as times, the 五日 chart's as days, not point numbers. */
    @Test
    fun minuteChartAxisShowsSessionTimes() {
        val detail = openFromSearch("星河科技")
        val chart = { detail.findViewById<DormeLioMinuteChart>(R.id.chart) }
        assertTrue("minutes drawn", flow.settle(10_000) { chart()?.dormeLioLineChart?.data != null })
        chart().dormeLioLineChart.let { assertEquals(listOf(it.axisLeft.axisMinimum, it.axisLeft.axisMaximum), listOf(it.axisRight.axisMinimum, it.axisRight.axisMaximum)) }
        for (axis in listOf(chart().dormeLioLineChart.xAxis, chart().goalBarChart.xAxis)) {
            val label = { x: Float -> axis.valueFormatter.getAxisLabel(x, axis) }
            assertEquals(listOf("09:30", "11:30", "13:01", "15:00"), listOf(axis.axisMinimum, 120f, 121f, axis.axisMaximum).map(label))
        }
        // 五日: a fifth of the axis per day, labelled with the days the server sent (its last session only)
        detail.findViewById<View>(R.id.chart_tab_five_day).performClick()
        val lastDay = java.io.File("stubs/server/data/kline/600917.SH.csv").readLines().last().split(",")[0]
        assertTrue("five days drawn", flow.settle(10_000) { chart()?.dormeLioLineChart?.let { it.xAxis.axisMaximum == 241f * 5 - 1 && (it.data?.entryCount ?: 0) > 0 } == true })
        val axis = chart().dormeLioLineChart.xAxis
        assertEquals(listOf(lastDay, ""), listOf(0f, axis.axisMaximum).map { axis.valueFormatter.getAxisLabel(it, axis) })
    }

    private fun research(kind: String, secId: String) = JsonParser.parseString(java.io.File("stubs/server/data/market3_research.json").readText()).asJsonArray
        .map { it.asJsonObject }.filter { it["kind"].asString == kind && it["sec_id"].asString == secId }

    /** Taps the detail page's tab title and returns the texts of the news page's rows once they show. */
    private fun tab(detail: FragmentActivity, title: String, page: Class<*> = NewsStockDetailFragment::class.java, until: (List<String>) -> Boolean): List<String> {
        val tabs = detail.findViewById<RadioGroup>(R.id.detail_tab_group)
        fun button() = (0 until tabs.childCount).map { tabs.getChildAt(it) as RadioButton }.firstOrNull { it.text == title }
        assertTrue("$title tab shown", flow.settle(10_000) { button() != null })
        button()!!.performClick()
        fun rows(): List<String> {
            val page = detail.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
                .firstOrNull { page.isInstance(it) }?.view ?: return emptyList()
            return texts(page.findViewById<RecyclerView>(R.id.recycler_view))
        }
        assertTrue("$title rows shown", flow.settle(10_000) { until(rows()) })
        return rows()
    }

    /**
     * Under a stock's quote, 新闻 lists the news naming it, 公告 its notices and 研报 the forecast
     * and opinion cards over its reports, newest first.
     */
    @Test
    fun newsNoticesAndReportsTabs() {
        val detail = openFromSearch("星河科技")
        val news = JsonParser.parseString(java.io.File("stubs/server/data/news.json").readText()).asJsonArray.map { it.asJsonObject }
            .filter { n -> n["sec_ids"].asJsonArray.any { it.asString == "600917.SH" } }.map { it["title"].asString }
        assertTrue(news.isNotEmpty())
        assertEquals(news.toSet(), tab(detail, "新闻") { it.isNotEmpty() }.toSet())

        val notices = JsonParser.parseString(java.io.File("stubs/server/data/announcements.json").readText()).asJsonArray
            .map { it.asJsonObject }.filter { it["sec_id"].asString == "600917.SH" }.sortedByDescending { it["publish_time"].asString }.map { it["title"].asString }
        assertEquals(notices, tab(detail, "公告") { it.firstOrNull() == notices.first() })

        val reports = research("report", "600917.SH").sortedByDescending { it["publish_time"].asString }
        val rows = tab(detail, "研报") { "机构预测" in it }
        val orgs = reports.map { it["org"].asString }.distinct().size
        val words = reports.flatMap { r -> r["keywords"].asJsonArray.map { it.asString } }.distinct().take(3).joinToString("、")
        val cards = listOf("机构预测", if (orgs < 5) "机构预测数据较少，请谨慎参考" else "近6个月，共${orgs}家机构发布业绩预测", "机构观点", "快速了解研究员精华观点", words)
        assertTrue(rows.toString(), rows.containsAll(cards))
        assertEquals(reports.map { it["title"].asString }, rows.filter { r -> reports.any { it["title"].asString == r } })
    }

    /** A stock's 互动 tab lists its investors' questions with the company's answers, latest answer first. */
    @Test
    fun investorQuestionsTab() {
        val detail = openFromSearch("星河科技")
        val qa = research("qa", "600917.SH").sortedByDescending { it["reply_time"].asString }
        val rows = tab(detail, "互动", InteractStockFragment::class.java) { it.size >= qa.size * 3 }
        assertEquals(qa.map { it["question"].asString }, rows.filter { r -> qa.any { it["question"].asString == r } })
        assertEquals(qa.map { it["answer"].asString }, rows.filter { r -> qa.any { it["answer"].asString == r } })
    }

    /** An ETF's 同类 tab pages the funds tracking its index, the first page listing those ETFs. */
    @Test
    fun fundSameTypeTabListsEtfsOfItsIndex() {
        app.util.StockNavigator.go2StockDetailByCode("510390.SH")
        assertTrue("detail opened", flow.settle(10_000) { flow.activityRequested() })
        val detail = flow.follow() as FragmentActivity
        val tabs = detail.findViewById<RadioGroup>(R.id.detail_tab_group)
        assertTrue("tabs shown", flow.settle(10_000) { (0 until tabs.childCount).any { (tabs.getChildAt(it) as RadioButton).text == "同类" } })
        fun funds() = detail.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .flatMap { listOf(it) + it.childFragmentManager.fragments }.filterIsInstance<IndexFundETFFragment>().firstOrNull()?.view?.let { texts(it) } ?: emptyList()
        val etfs = JsonParser.parseString(java.io.File("stubs/server/data/mlist_etfs.json").readText()).asJsonArray.map { it.asJsonObject }
        val index = etfs.first { it["sec_id"].asString == "510390.SH" }["trace_index_code"].asString
        val same = etfs.filter { it["trace_index_code"].asString == index }.map { it["fund_name"].asString }
        assertTrue(same.size > 1)
        assertTrue("funds listed", flow.settle(10_000) { funds().containsAll(same) })
        // the list's 查看更多 row opens the whole list
        val more = ArrayList<View>().apply { detail.window.decorView.findViewsWithText(this, "查看更多", View.FIND_VIEWS_WITH_TEXT) }
        (more.first().parent as View).performClick()
        assertTrue("more opened", flow.settle(10_000) { flow.activityRequested() })
        assertEquals("com.dormelio.moudle_market.ui.activity.IndexFundMoreActivity", flow.follow().javaClass.name)
    }
}
