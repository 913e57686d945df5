package market

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.widget.ImageView
import android.widget.TextView
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dormelio.moudle_market.R
import com.dormelio.moudle_market.ui.activity.StockListDetailActivity
import com.dormelio.moudle_market.ui.fragment.MarketKChartFragment
import com.dormelio.moudle_market.ui.fragment.StockListDetailFragment
import com.dormelio.moudle_market.ui.fragment.StockDetailElementListFragment
import com.dormelio.moudle_market.ui.fragment.IndexStockFragment
import com.dormelio.moudle_market.ui.fragment.IndexStockRVFragment
import com.dormelio.moudle_market.ui.fragment.StockDetailFinanceFragment
import com.dormelio.moudle_market.ui.view.chart.DormeLioMinuteChart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import com.dormelio.moudle_market.databinding.FragmentKlineChartBinding
import java.io.File

/**
 * The stock detail page as the app opens it: a search result goes through StockNavigator to
 * /module_market/StockListDetailActivity, whose page shows the server's quote and charts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2400dp")
class StockDetailPageTest : StockDetailScreenTest() {

    private fun closes(id: String) = File("stubs/server/data/kline/$id.csv").readLines().drop(1).map { it.split(",")[4].toDouble() }

    private fun minutes(id: String) = File("stubs/server/data/minute/$id.csv").readLines().drop(1)

    private fun page(a: FragmentActivity) = a.supportFragmentManager.fragments.filterIsInstance<StockListDetailFragment>().first()

    /**
     * The head shows the server's last price, the 分时 tab draws the session's minutes, and the
     * 日K tab the K line's daily bars.
     */
    @Test
    fun searchResultOpensDetailWithQuoteAndCharts() {
        val detail = openFromSearch("星河科技")
        val close = closes("600917.SH").last()
        val head = page(detail).headView
        assertTrue("quote shown", flow.settle(10_000) { texts(head).firstOrNull() == close.toString() })
        val closes = closes("600917.SH")
        val pre = closes[closes.size - 2]
        assertEquals(String.format("+%.2f  +%.2f%%", close - pre, (close - pre) / pre * 100), texts(head)[1])

        val minuteChart = { detail.findViewById<DormeLioMinuteChart>(R.id.chart) }
        assertTrue("minutes drawn", flow.settle(10_000) { minuteChart()?.dormeLioLineChart?.data?.getDataSetByIndex(0)?.entryCount == minutes("600917.SH").size })

        detail.findViewById<View>(R.id.chart_tab_day).performClick()
        flow.idle()
        val kChart = { detail.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<MarketKChartFragment>().firstOrNull()?.view?.let { androidx.databinding.DataBindingUtil.getBinding<com.dormelio.moudle_market.databinding.FragmentKlineChartBinding>(it)?.kChart } }
        assertTrue("day bars drawn", flow.settle(10_000) { (kChart()?.upCombinedChart?.data?.candleData?.getDataSetByIndex(0)?.entryCount ?: 0) == closes("600917.SH").size })
    }

    /**
     * A detail opened the first time follows its quote: a price moved on the server reaches the
     * head (the page polls from its first snapshot on), and the status line keeps 已收盘.
     */
    @Test
    fun firstOpenedDetailFollowsItsQuote() {
        val detail = openFromSearch("星河科技")
        val head = page(detail).headView
        assertTrue("quote shown", flow.settle(10_000) { texts(head).firstOrNull() == closes("600917.SH").last().toString() })
        okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url("http://127.0.0.1:${server.port()}/v1/stub/move?sec_id=600917.SH&price=44.50").build()).execute().close()
        assertTrue("moved price shown", flow.settle(10_000) { texts(head).firstOrNull()?.toDoubleOrNull() == 44.5 })
        val status = detail.findViewById<TextView>(R.id.tv_subtitle)
        assertTrue("status kept: ${status.text}", flow.settle(5_000) { status.text.startsWith("已收盘") })
    }

    private fun rectOf(v: View) = IntArray(2).let { v.getLocationOnScreen(it); Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }

    /** The views that show something (a background, text or an image) on any part of v, but for v's own parents and children. */
    private fun covering(v: View): List<View> {
        val family = generateSequence(v.parent as? View) { it.parent as? View }.toSet() + allViews(v)
        return allViews(v.rootView).filter { it !in family && it.isShown && Rect.intersects(rectOf(v), rectOf(it)) &&
            (it.background != null || (it is TextView && it.text.isNotEmpty()) || (it is ImageView && it.drawable != null)) }
    }

    /**
     * Nothing covers the title in the top bar; the minute charts draw lines without a circle per
     * point or a description label; the order book beside them shows its first row uncovered (the
     * 五档/明细 switch serves the landscape page only).
     */
    @Test
    fun titleMinuteChartsAndOrderBookShowUncovered() {
        val detail = openFromSearch("星河科技")
        val minuteChart = { detail.findViewById<DormeLioMinuteChart>(R.id.chart) }
        assertTrue("minutes drawn", flow.settle(10_000) { minuteChart()?.dormeLioLineChart?.data != null })
        val title = detail.findViewById<TextView>(R.id.tv_title)
        assertEquals("星河科技(600917.SH)", title.text.toString())
        assertEquals(emptyList<View>(), covering(title))

        val chart = minuteChart()
        assertTrue(chart.dormeLioLineChart.data.dataSets.none { it.isDrawCirclesEnabled })
        assertFalse(chart.dormeLioLineChart.description.isEnabled)
        assertFalse(chart.goalBarChart.description.isEnabled)

        val book = detail.findViewById<ViewGroup>(R.id.chart_view_wrap)
        assertTrue("order book shown", flow.settle(10_000) { book.isShown && book.childCount > 0 })
        assertEquals(emptyList<View>(), covering(book.getChildAt(0)))
    }

    private fun kFragment(a: FragmentActivity) = a.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
        .flatMap { it.childFragmentManager.fragments }.filterIsInstance<MarketKChartFragment>().firstOrNull()

    private fun kBinding(a: FragmentActivity) = kFragment(a)?.view?.let { androidx.databinding.DataBindingUtil.getBinding<FragmentKlineChartBinding>(it) }

    /** Picks label in the list dialog the app shows last. */
    private fun pick(label: String) {
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        val items = (0 until dialog.listView.adapter.count).map { dialog.listView.adapter.getItem(it).toString() }
        shadowOf(dialog.listView).performItemClick(items.indexOf(label))
        flow.idle()
    }

    /**
     * The 周K tab draws a bar per ISO week of the server's days; the sub-chart picker switches to
     * MACD (its axis then symmetric around zero) and the main-chart picker to BOLL.
     */
    @Test
    fun klinePeriodAndIndicatorsSwitch() {
        val detail = openFromSearch("星河科技")
        assertTrue("quote shown", flow.settle(10_000) { texts(page(detail).headView).isNotEmpty() && texts(page(detail).headView)[0] != "--" })
        detail.findViewById<View>(R.id.chart_tab_week).performClick()
        flow.idle()
        val weeks = File("stubs/server/data/kline/600917.SH.csv").readLines().drop(1)
            .map { java.time.LocalDate.parse(it.split(",")[0]) }
            .map { it.get(java.time.temporal.IsoFields.WEEK_BASED_YEAR) * 100 + it.get(java.time.temporal.IsoFields.WEEK_OF_WEEK_BASED_YEAR) }
            .distinct().size
        assertTrue("week bars drawn", flow.settle(10_000) { kBinding(detail)?.kChart?.upCombinedChart?.data?.candleData?.getDataSetByIndex(0)?.entryCount == weeks })

        val k = kBinding(detail)!!
        assertTrue("main legend shown", flow.settle(5_000) { k.tvDateTime.text.startsWith("MA5:") })
        k.tvRedTop.performClick()
        pick("MACD")
        assertTrue("MACD shown", flow.settle(5_000) { k.tvRedTop.text.toString() == "MACD" })
        val down = k.kChart.downCombinedChart.axisLeft
        assertTrue(down.axisMaximum > 0)
        assertEquals(-down.axisMaximum, down.axisMinimum, 0.0001f)

        k.tvTitle.performClick()
        pick("BOLL")
        assertTrue("BOLL shown", flow.settle(5_000) { k.tvTitle.text.toString() == "BOLL" })
        assertEquals(1403, kFragment(detail)!!.let { androidx.lifecycle.ViewModelProvider(it)[com.dormelio.moudle_market.viewmodel.MarketKChartViewModel::class.java].inclineTypeLive.value })
    }

    private fun detailPages(a: FragmentActivity) = page(a).childFragmentManager.fragments

    /**
     * An index opens on its 成分股 page: its 热门行业 pie draws; the 指数成份股 tab lists the index's constituents (the
     * Shanghai A-shares for 上证指数) on its 行情 page with their change in percent, on its 财务 page their report's quarter.
     */
    @Test
    fun indexShowsItsConstituents() {
        val detail = openFromSearch("上证指数")
        assertTrue("element page shown", flow.settle(10_000) { detailPages(detail).any { it is StockDetailElementListFragment && it.view != null } })
        val element = detailPages(detail).first { it is StockDetailElementListFragment }
        // the 热门行业 pie draws a slice per industry in its colour
        assertTrue("industries shown", flow.settle(10_000) { element.requireView().findViewById<TextView>(R.id.tv_industry).text.isNotEmpty() })
        val pie = element.requireView().findViewById<View>(R.id.pie)
        pie.draw(Canvas(Bitmap.createBitmap(pie.width, pie.height, Bitmap.Config.ARGB_8888)))
        element.requireView().findViewById<View>(R.id.tv_tab_stock).performClick()
        flow.idle()
        val rows = {
            detailPages(detail).filterIsInstance<IndexStockFragment>().firstOrNull()?.childFragmentManager?.fragments
                ?.filterIsInstance<IndexStockRVFragment>()?.firstOrNull { it.isResumed }?.view?.findViewById<RecyclerView>(R.id.recycler_view)
                ?.let { list -> (0 until list.childCount).map { texts(list.getChildAt(it)) } } ?: emptyList()
        }
        val sh = com.google.gson.JsonParser.parseString(java.net.URL("http://127.0.0.1:${server.port()}/v1/ft_stk_index/list_stocks?index_code=000001.SH&rows=100").readText())
            .asJsonObject.getAsJsonArray("data").map { it.asJsonObject }.filter { it.get("sec_id").asString.endsWith(".SH") }
        assertTrue("constituents listed", flow.settle(10_000) { rows().isNotEmpty() })
        // one constituents block: the page shown again replaces the block it had added
        assertEquals(1, detailPages(detail).filterIsInstance<IndexStockFragment>().size)
        assertTrue(rows().toString(), rows().all { row -> sh.any { it.get("sec_name").asString == row[0] } })
        val first = rows()[0]
        val id = sh.first { it.get("sec_name").asString == first[0] }.get("sec_id").asString
        val closes = closes(id)
        val rate = (closes.last() - closes[closes.size - 2]) / closes[closes.size - 2]
        assertTrue(first.toString(), first.contains(String.format("%.2f%%", rate * 100)))
        // its weight in the index in percent (the server's weight, 20.88 = 20.88%)
        assertTrue(first.toString(), first.contains(String.format("%.2f%%", sh.first { it.get("sec_id").asString == id }.get("weight").asDouble)))
        // 财务: each constituent's results with its report's quarter (report_date 2024-03-31 00:00:00)
        detailPages(detail).filterIsInstance<IndexStockFragment>().first().requireView()
            .findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.view_pager).currentItem = 2
        assertTrue("results listed", flow.settle(10_000) { rows().isNotEmpty() && rows().all { "24Q1" in it } })
    }

    /**
     * A stock opens on its 财务 page: the 主要指标 group with the latest quarter's figures from the
     * server's company facts, revenue's 同比 its report's; the 年报 report shows the year's figures instead.
     */
    @Test
    fun stockShowsItsFinance() {
        val detail = openFromSearch("星河科技")
        val finance = { detailPages(detail).filterIsInstance<StockDetailFinanceFragment>().firstOrNull()?.view?.findViewById<RecyclerView>(R.id.recycler_view) }
        fun shown() = finance()?.let { texts(it) } ?: emptyList()
        val company = com.google.gson.JsonParser.parseString(File("stubs/server/data/securities.json").readText()).asJsonArray
            .map { it.asJsonObject }.first { it.get("sec_id").asString == "600917.SH" }.getAsJsonObject("company")
        val revenue = company.get("revenue").asDouble
        assertTrue("finance shown", flow.settle(10_000) { shown().contains((Math.round(revenue / 1e6) / 100.0).toString()) })
        assertTrue(shown().toString(), shown().containsAll(listOf("主要指标", "营业收入(亿)", "年报")))
        // 营业收入's 同比 is that of the stock's report in mtotal_finance.json, as 财务's 更多 page shows it
        val torYoy = com.google.gson.JsonParser.parseString(File("stubs/server/data/mtotal_finance.json").readText()).asJsonArray
            .map { it.asJsonObject }.first { it.get("sec_id").asString == "600917.SH" }.get("tor_yoy").asDouble
        assertEquals(shown().toString(), String.format("%+.2f%%", torYoy * 100), shown()[shown().indexOf("营业收入(亿)") + 2])

        val list = finance()!!
        val annual = (0 until list.childCount).map { list.getChildAt(it) }.flatMap { row ->
            (row as? ViewGroup)?.let { g -> allViews(g) } ?: emptyList() }.filterIsInstance<TextView>().first { it.text == "年报" }
        annual.performClick()
        assertTrue("annual shown", flow.settle(10_000) { shown().contains((Math.round(revenue * 4.2 / 1e6) / 100.0).toString()) })
    }

    private fun allViews(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { allViews(v.getChildAt(it)) } else emptyList()

    /** The K line's 全屏 button opens the landscape charts of the stock, which draw its minutes. */
    @Test
    fun fullScreenOpensLandscapeCharts() {
        val detail = openFromSearch("星河科技")
        assertTrue("quote shown", flow.settle(10_000) { texts(page(detail).headView).isNotEmpty() && texts(page(detail).headView)[0] != "--" })
        detail.findViewById<View>(R.id.chart_tab_day).performClick()
        assertTrue("K line shown", flow.settle(10_000) { kBinding(detail) != null })
        kBinding(detail)!!.btnFull.performClick()
        assertTrue("landscape opened", flow.settle(10_000) { flow.activityRequested() })
        val land = flow.follow() as FragmentActivity
        assertEquals("com.dormelio.moudle_market.ui.activity.StockDetailLandActivity", land.javaClass.name)
        val minuteChart = { land.findViewById<DormeLioMinuteChart>(R.id.chart) }
        assertTrue("minutes drawn", flow.settle(10_000) { minuteChart()?.dormeLioLineChart?.data?.getDataSetByIndex(0)?.entryCount == minutes("600917.SH").size })
    }
}
