package market

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.util.UserPrefs
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.dormelio.common.common.UserUtils
import com.dormelio.moudle_market.R
import com.dormelio.moudle_market.adapter.StockMarketSearchAdapter
import com.dormelio.moudle_market.model.StockSearchBean
import com.dormelio.moudle_market.ui.activity.SearchActivity
import com.dormelio.moudle_market.ui.fragment.SearchAllFragment
import com.dormelio.moudle_market.ui.fragment.SearchCommunityFragment
import com.dormelio.moudle_market.ui.fragment.SearchNoticeFragment
import com.dormelio.moudle_market.ui.fragment.SearchStockFragment
import com.dormelio.moudle_market.viewmodel.SearchViewModel
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonParser
import config.AppConfig
import dialog.DialogUtils
import http.HttpCallbacks
import http.HttpClient2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.json.JSONObject
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import stubserver.StubServer

/** The market search screen (/module_market/StockMarketSearchActivity) against the replacement server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2400dp")
class SearchJobsTest {

    private lateinit var server: StubServer
    private var screen: ActivityController<SearchActivity>? = null

    @Before
    fun startServer() {
        server = StubServer.start(0)
        System.setProperty(AppConfig.SERVER_PROPERTY, "http://127.0.0.1:${server.port()}/")
        LogisticsCenter.suspend()
        ARouter.getInstance().destroy()
        ARouter.init(RuntimeEnvironment.getApplication())
        clearHistory()
    }

    /** SPUtils keeps the preferences of the run's first Application: the histories written here go with the test. */
    private fun clearHistory() = HISTORY_KEYS.forEach { SPUtils.getInstance().remove(it) }

    @After
    fun stopServer() {
        screen?.pause()?.stop()?.destroy()
        DialogUtils.dismissAll()
        shadowOf(Looper.getMainLooper()).idle()
        LogisticsCenter.suspend()
        ARouter.getInstance().destroy()
        clearHistory()
        UserPrefs.remove(UserUtils.SP_USER_INFO_KEY)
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

    private fun open(): SearchActivity {
        screen = Robolectric.buildActivity(SearchActivity::class.java).setup()
        return screen!!.get()
    }

    /** The rows of the 综合 page, each as the texts it shows. */
    private fun SearchActivity.allRows(): List<Pair<View, List<String>>> {
        val page = supportFragmentManager.fragments.filterIsInstance<SearchAllFragment>().firstOrNull()?.view ?: return emptyList()
        val list = page.findViewById<RecyclerView>(R.id.recycler_view)
        return (0 until list.childCount).map { list.getChildAt(it) }.map { it to texts(it) }
    }

    private fun SearchActivity.allItems(): List<StockSearchBean?> {
        val page = supportFragmentManager.fragments.filterIsInstance<SearchAllFragment>().firstOrNull()?.view ?: return emptyList()
        return (page.findViewById<RecyclerView>(R.id.recycler_view).adapter as StockMarketSearchAdapter).currentList
    }

    private fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOf(v.text.toString()).filter { it.isNotEmpty() }
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun SearchActivity.type(text: String) = findViewById<EditText>(R.id.et_search).setText(text)

    /** A typed keyword lists its sections; the picked stock is kept in the history the empty box then shows. */
    @Test
    fun searchListsResultsAndKeepsThePickedStock() {
        val activity = open()
        activity.type("星河")
        assertTrue(settle { activity.allRows().any { "星河科技" in it.second } && activity.allRows().any { "资讯" in it.second } })
        val shown = activity.allRows().flatMap { it.second }
        assertTrue(shown.toString(), shown.indexOf("股票") < shown.indexOf("星河科技"))
        assertTrue(shown.toString(), "600917" in shown)
        assertTrue(shown.toString(), "星河科技发布新一代存储控制芯片" in shown)
        // the ETF of the fictional data is named differently, so its section is left out
        assertFalse(shown.toString(), "ETF" in shown)
        // the fund manager and fund rows show their names
        assertTrue(settle { activity.allRows().flatMap { it.second }.containsAll(listOf("陈星河", "远山星河科技混合A")) })

        activity.allRows().first { "星河科技" in it.second }.first.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val picked = JsonParser.parseString(SPUtils.getInstance().getString("search_total_history_stock")).asJsonArray
        assertEquals("600917.SH", picked[0].asJsonObject.get("sec_id").asString)

        activity.type("")
        assertTrue(settle { activity.allRows().any { "历史搜索" in it.second } })
        val history = activity.allRows().first { "历史搜索" in it.second }.second
        assertTrue(history.toString(), "星河科技" in history)
    }

    /** 相关公告 lists the server's notices whose title holds the keyword, newest first; no 组合 section when no portfolio's name holds it. */
    @Test
    fun noticesSectionListsTheKeywordsNotices() {
        val notices = JsonParser.parseString(java.io.File("stubs/server/data/announcements.json").readText()).asJsonArray.map { it.asJsonObject }
            .filter { "星河" in it["title"].asString }.sortedByDescending { it["publish_time"].asString }.map { it["title"].asString }
        assertEquals(2, notices.size)
        val activity = open()
        activity.type("星河")
        fun shown() = activity.allRows().flatMap { it.second }
        assertTrue(shown().toString(), settle { "相关公告" in shown() && shown().size > shown().indexOf("相关公告") + 1 })
        assertEquals(notices, shown().drop(shown().indexOf("相关公告") + 1).take(2))
        assertFalse(shown().toString(), "组合" in shown())
    }

    /** A 资讯 row opens its news page (view_type 1: the web host's news/detail with its id), served with the item's title and summary. */
    @Test
    fun newsRowOpensItsPage() {
        val activity = open()
        activity.type("星河")
        assertTrue(settle { activity.allRows().any { "星河科技发布新一代存储控制芯片" in it.second } })
        activity.allRows().first { "星河科技发布新一代存储控制芯片" in it.second }.first.performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var url: String? = null
        assertTrue(settle { url = app.nextStartedActivity?.getStringExtra("web_url") ?: url; url != null })
        assertEquals("http://127.0.0.1:${server.port()}/news/detail?id=7001", url)
        val page = java.net.URL(url).readText()
        assertTrue(page, "星河科技发布新一代存储控制芯片" in page && "公司称新品功耗下降约两成，预计三季度量产。" in page)
    }

    /** 相关研报 and 相关图表 list the reports whose title, stock or institution holds the keyword: a report's title and institution, a chart's title. */
    @Test
    fun reportSectionsListTheKeywordsReports() {
        val activity = open()
        activity.type("瑞能")
        fun shown() = activity.allRows().flatMap { it.second }
        assertTrue(shown().toString(), settle { "相关图表" in shown() && shown().size > shown().indexOf("相关图表") + 1 })
        assertEquals(listOf("相关研报", "瑞能新材：正极材料单吨盈利触底", "远山证券", "相关图表", "瑞能新材：正极材料单吨盈利触底"),
            shown().subList(shown().indexOf("相关研报"), shown().indexOf("相关图表") + 2))
    }

    /** A signed-in user's 相关研报 row opens its broker's page (news/report/?rptbrkcd=, titled with the broker), served with the broker's reports. */
    @Test
    fun reportRowOpensItsBrokersPage() {
        var body: String? = null
        HttpClient2.post("v1/ft_account_login/login_by_password", mapOf("login_name" to "13800000000", "password" to "123456"),
            object : HttpCallbacks.HttpCallback {
                override fun onSuccess(response: String) { body = response }
                override fun onFailure(error: String) { body = "" }
            })
        assertTrue(settle { body != null })
        UserUtils.saveUserInfo(JSONObject(body!!).getJSONObject("data"), 0)
        val activity = open()
        activity.type("瑞能")
        assertTrue(settle { activity.allRows().any { "远山证券" in it.second } })
        activity.allRows().first { "远山证券" in it.second }.first.performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var page: android.content.Intent? = null
        assertTrue(settle { page = app.nextStartedActivity ?: page; page != null })
        assertEquals("http://127.0.0.1:${server.port()}/news/report/?rptbrkcd=80000101", page!!.getStringExtra("web_url"))
        assertEquals("远山证券", page!!.getStringExtra("web_title"))
        val html = java.net.URL(page!!.getStringExtra("web_url")).readText()
        assertTrue(html, listOf("远山证券", "瑞能新材：正极材料单吨盈利触底", "星河科技：存储控制芯片放量，电源管理线稳步推进").all { it in html })
        assertFalse(html, "北辰研究" in html)
    }

    /** A short all-digit keyword (a code being typed) shows securities only: no news, report or notice sections. */
    @Test
    fun shortCodeKeywordSkipsTheNewsSections() {
        val activity = open()
        activity.type("6009")
        // the last stage has answered once the list no longer ends with a section's spacer row
        assertTrue(settle { activity.allRows().any { "星河科技" in it.second } && activity.allItems().lastOrNull()?.searchItemType != 1 })
        val shown = activity.allRows().flatMap { it.second }
        assertFalse(shown.toString(), listOf("资讯", "相关研报", "相关图表", "相关公告").any { it in shown })
    }

    /** A section's 查看更多 row switches the screen to that section's tab, which lists all the matches. */
    @Test
    fun moreRowOpensItsTab() {
        val activity = open()
        // every listed A-share id holds "S": more stocks than the overview shows
        activity.type("S")
        assertTrue(settle { activity.allRows().any { "查看更多" in it.second } })
        activity.allRows().first { "查看更多" in it.second }.first.performClick()
        val tabs = activity.findViewById<TabLayout>(R.id.tab_layout)
        assertTrue(settle { tabs.selectedTabPosition == 1 })
        assertEquals(1, ViewModelsOf(activity).searchType.value)
        // the 股票 tab lists every matching security, not only the overview's five
        fun stockTab() = activity.supportFragmentManager.fragments.filterIsInstance<SearchStockFragment>().firstOrNull()?.view
            ?.findViewById<RecyclerView>(R.id.result_recycler)?.let { list -> (0 until list.childCount).flatMap { texts(list.getChildAt(it)) } } ?: emptyList()
        assertTrue(settle { stockTab().containsAll(listOf("星河科技", "海澜航运", "青禾食品", "瑞能新材", "云帆医药", "沪深精选ETF")) })
    }

    /** The 社区 tab lists a titled section for each kind of community result found, and none for the kinds without. */
    @Test
    fun communityTabListsOnlyTheSectionsWithResults() {
        val activity = open()
        activity.type("芯片")
        activity.findViewById<TabLayout>(R.id.tab_layout).getTabAt(4)!!.select()
        fun page() = communityRows(activity)
        assertTrue(settle { page().containsAll(listOf("有料圈", "社区内容")) })
        assertFalse(page().toString(), "用户" in page())
        assertTrue(page().toString(), page().containsAll(listOf("标签", "芯片")))
    }

    /** The 社区 tab's rows show what was found: a matched user's name, a post's text. */
    @Test
    fun communityTabShowsTheMatchedUserAndPost() {
        val activity = open()
        activity.type("观")
        activity.findViewById<TabLayout>(R.id.tab_layout).getTabAt(4)!!.select()
        fun page() = communityRows(activity)
        assertTrue(page().toString(), settle { page().containsAll(listOf("用户", "江边观潮", "社区内容", "今天成交量明显放大，先观察两天再加仓。")) })
    }

    /** The texts of the 社区 tab's rows. */
    private fun communityRows(activity: SearchActivity) = activity.supportFragmentManager.fragments.filterIsInstance<SearchCommunityFragment>().firstOrNull()?.view
        ?.findViewById<RecyclerView>(R.id.recycler_view)?.let { list -> (0 until list.childCount).flatMap { texts(list.getChildAt(it)) } } ?: emptyList()

    /** The 公告 tab lists the keyword's notices as rows, newest first. */
    @Test
    fun noticeTabListsTheKeywordsNotices() {
        val notices = JsonParser.parseString(java.io.File("stubs/server/data/announcements.json").readText()).asJsonArray.map { it.asJsonObject }
            .filter { "星河" in it["title"].asString }.sortedByDescending { it["publish_time"].asString }.map { it["title"].asString }
        val activity = open()
        activity.type("星河")
        activity.findViewById<TabLayout>(R.id.tab_layout).getTabAt(7)!!.select()
        fun page() = activity.supportFragmentManager.fragments.filterIsInstance<SearchNoticeFragment>().firstOrNull()?.view
            ?.findViewById<RecyclerView>(R.id.notice_recycler_view)?.let { list -> (0 until list.childCount).flatMap { texts(list.getChildAt(it)) } } ?: emptyList()
        assertTrue(page().toString(), settle { page() == notices })
    }

    /** Saved keywords: the newest first, a repeated one moved to the front, at most ten, AI searches kept apart. */
    @Test
    fun searchHistoryKeepsTheTenNewest() {
        val model = SearchViewModel()
        (1..11).forEach { model.saveSearchHistory("search_total_history_all", "k$it") }
        model.saveSearchHistory("search_total_history_all", "k5")
        model.saveSearchHistory("search_total_history_all", "k5", true)
        model.saveSearchHistory("search_total_history_all", " ")
        val saved = JsonParser.parseString(SPUtils.getInstance().getString("search_total_history_all")).asJsonArray.map { it.asString }
        assertEquals(listOf("AI: k5", "k5", "k11", "k10", "k9", "k8", "k7", "k6", "k4", "k3"), saved)
    }

    @Suppress("TestFunctionName")
    private fun ViewModelsOf(activity: SearchActivity): SearchViewModel =
        androidx.lifecycle.ViewModelProvider(activity)[SearchViewModel::class.java]

    private companion object {
        val HISTORY_KEYS = listOf("search_total_history_all", "search_total_history_stock", "search_total_history_community")
    }
}
