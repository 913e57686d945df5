package market

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.util.StockUtils
import app.util.UserPrefs
import com.dormelio.common.common.UserUtils
import com.dormelio.common.ui.view.MagicTopBarView
import com.dormelio.moudle_market.R
import com.dormelio.common.ui.dialog.NormalAlertDialog
import com.dormelio.moudle_market.ui.activity.StockCodeEditActivity
import com.dormelio.moudle_market.ui.fragment.OptNewTypeFragment
import com.dormelio.lib_ws.GGWebSocketUtils
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonParser
import config.AppConfig
import dialog.DialogUtils
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import start.StartFlow
import stock.StockGroupManager
import stubserver.StubServer
import java.time.Duration

/**
 * The watch list (自选) as the market page opens it from the AI home's 行情 button: the signed-in
 * user's groups and stocks, funds and portfolios from the replacement server, and its edits.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class WatchHomeTest {

    private lateinit var server: StubServer
    private lateinit var base: String
    private lateinit var token: String
    private lateinit var flow: StartFlow

    @Before
    fun signIn() {
        server = StubServer.start(0)
        base = "http://127.0.0.1:${server.port()}/"
        System.setProperty(AppConfig.SERVER_PROPERTY, base)
        StockUtils.stockGroupId = "-1"
        StockUtils.stockGroupName = "我的自选"
        // the login state lives in a static view model of an earlier test's application: this login must be a new one
        UserUtils.mUserVM = null
        flow = StartFlow(null, null)
        flow.signIn(base, "13800000000", "123456")
        token = JsonParser.parseString(get("v1/ft_account_login/login_by_password?login_name=13800000000&password=123456"))
            .asJsonObject.getAsJsonObject("data").get("token").asString
    }

    @After
    fun close() {
        DialogUtils.dismissAll()
        flow.closeAll()
        // the device's copy of the watch list (a singleton) keeps the groups it saved
        (data("v1/ft_mystock/list_mystk_group?").asJsonArray.map { it.asJsonObject.get("group_id").asString } + "-1")
            .forEach { StockGroupManager.getInstance().clearGroup(it) }
        GGWebSocketUtils.newInstance().disConnect()
        UserPrefs.resetOnLogout()
        UserUtils.mUserVM = null
        StockUtils.stockGroupId = "-1"
        StockUtils.stockGroupName = "我的自选"
        System.clearProperty(AppConfig.SERVER_PROPERTY)
        server.stop()
    }

    private fun get(path: String) = OkHttpClient().newCall(Request.Builder().url(base + path).build()).execute().use { it.body!!.string() }

    private fun data(path: String) = JsonParser.parseString(get("$path&token=$token")).asJsonObject.get("data")

    private fun serverNames(group: String) = data("v1/ft_mystock/list_app?group_id=$group").asJsonArray.map { it.asJsonObject.get("sec_name").asString }

    private fun defaultGroup() = data("v1/ft_mystock/list_mystk_group?").asJsonArray[0].asJsonObject.get("group_id").asString

    /** The stocks the server seeds the demo user's default group with (data/watch_seed.json). */
    private val seed = listOf("海澜航运", "云帆医药", "港辉控股")
    private val seedCodes = listOf("601866.SH", "002936.SZ", "00988.HK")

    private fun settle(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            flow.advance(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        return done()
    }

    /** AI home, 行情: the market page, on its 自选 tab. */
    private fun openMarket(): Activity {
        flow.launch(StartFlow.HOME, null)
        assertTrue(flow.tap(com.dormelio.modele_home_ai.R.id.market_button, "行情"))
        flow.settle(5000) { flow.activityRequested() }
        return flow.follow()!!
    }

    private fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    private fun stockPage(market: Activity) = fragments((market as AppCompatActivity).supportFragmentManager)
        .filterIsInstance<OptNewTypeFragment>().first { it.isResumed }.requireView()

    /** The texts a view shows (its visible text views, in order). */
    private fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOf(v.text.toString()).filter { it.isNotEmpty() }
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun RecyclerView.names() = (0 until childCount).map { getChildAt(it).findViewById<TextView>(R.id.tv_myStock_stockName).text.toString() }

    /** The views on the screen (a pager's other pages are not). */
    private fun shown(v: View): List<View> =
        if (!v.isShown || !v.getGlobalVisibleRect(android.graphics.Rect())) emptyList() else listOf(v) + (if (v is ViewGroup) (0 until v.childCount).flatMap { shown(v.getChildAt(it)) } else emptyList())

    /** On a fresh server the demo user's seeded stocks list with price and change, so the page's empty state (its own AI strip and login tip) stays hidden; the one AI strip reads the server's appraisal into its texts. */
    @Test
    fun seededStocksListAndTheAiStripIsFilled() {
        val market = openMarket()
        val page = stockPage(market)
        val list = page.findViewById<RecyclerView>(R.id.rv_my_stock)
        assertTrue(settle { list.names() == seed })
        for (i in seed.indices) {
            assertTrue(list.getChildAt(i).findViewById<TextView>(R.id.tv_price).text.toString().toDouble() > 0)
            assertTrue(Regex("[+-]?\\d+\\.\\d{2}%").matches(list.getChildAt(i).findViewById<TextView>(R.id.tv_roc).text))
            // the code line keeps the stock's code after the quotes arrive
            assertTrue(Regex("\\d{5,6}").matches(list.getChildAt(i).findViewById<TextView>(R.id.tv_myStock_stockCode).text))
        }
        assertTrue(flow.find { it is TextView && it.text.startsWith("登录同步PC自选股") && it.isShown } == null)

        fun strips() = shown(market.window.decorView).filterIsInstance<com.dormelio.moudle_market.ui.view.AutoScrollAIRecyclerView>()
        assertTrue(settle { strips().size == 1 })
        val strips = strips()
        assertTrue(settle { strips[0].childCount > 0 })
        val lines = shown(strips[0]).filter { it.id == R.id.content_text }.map { (it as TextView).text.toString() }
        assertTrue(lines.toString(), lines.isNotEmpty() && lines.all { Regex("\\S+ (确定性评分[\\d.]+分,市场排名\\d+名|(融资|北向)持续(买入|增持)\\S+)").matches(it) })
    }

    /** The list's landscape button opens the list across the screen: a row's name and code, its price and change as the list shows them. */
    @Test
    fun landscapeListShowsNamesAndFormattedQuotes() {
        val market = openMarket()
        val list = stockPage(market).findViewById<RecyclerView>(R.id.rv_my_stock)
        assertTrue(settle { list.names() == seed })
        val price = list.getChildAt(0).findViewById<TextView>(R.id.tv_price).text.toString()
        val change = list.getChildAt(0).findViewById<TextView>(R.id.tv_roc).text.toString()
        assertTrue(price, Regex("\\d+\\.\\d{2}").matches(price))
        assertTrue(flow.tap(R.id.landscape_img, "@id/landscape_img"))
        flow.settle(5000) { flow.activityRequested() }
        val land = flow.follow() as com.dormelio.moudle_market.ui.activity.OptionalLandActivity
        val rows = shown(land.window.decorView).filterIsInstance<RecyclerView>().single()
        assertTrue(settle { rows.childCount == seed.size })
        assertEquals(listOf("名称", "最新价", "涨跌幅", "确定性评分"), texts(land.window.decorView).take(4))
        assertEquals(listOf("海澜航运", "601866", price, change), texts(rows.getChildAt(0)).take(4))
    }

    /** Opened from 标签 and from 收益, the landscape list shows a row's change as 行情's list does (those tabs' own rows leave the rate a ratio). */
    @Test
    fun landscapeListFromLabelAndEarningsTabsShowsTheChange() {
        val market = openMarket()
        val list = stockPage(market).findViewById<RecyclerView>(R.id.rv_my_stock)
        assertTrue(settle { list.names() == seed })
        val change = list.getChildAt(0).findViewById<TextView>(R.id.tv_roc).text.toString()
        val pager = optional(market).requireView().findViewById<androidx.viewpager.widget.ViewPager>(R.id.vp_index)
        for (page in listOf(1, 2)) {
            pager.currentItem = page
            flow.idle()
            typePage(market, 65537 + page).findViewById<View>(R.id.landscape_img).performClick()
            flow.settle(5000) { flow.activityRequested() }
            val land = flow.follow()!!
            val rows = shown(land.window.decorView).filterIsInstance<RecyclerView>().single()
            assertTrue(settle { rows.childCount == seed.size })
            assertEquals(listOf("海澜航运", change), texts(rows.getChildAt(0)).let { listOf(it[0], it[3]) })
            land.finish()
            flow.closeFinished()
        }
    }

    /** The user's default group lists the server's stocks; tapping the group name switches to another group of the server's. */
    @Test
    fun stocksOfTheServersGroupsAndGroupSwitch() {
        data("v1/ft_mystock/add_stock?sec_ids=600917.SH;300871.SZ&group_ids=-1")
        val chips = data("v1/ft_mystock/add_group?group_name=芯片").asJsonObject.get("group_id").asString
        data("v1/ft_mystock/add_stock?sec_ids=000725.SZ&group_ids=$chips")

        val market = openMarket()
        assertEquals("自选", market.findViewById<MagicTopBarView>(R.id.top_bar_view).tabLayout.let { it.getTabAt(it.selectedTabPosition)!!.text })
        val page = stockPage(market)
        val list = page.findViewById<RecyclerView>(R.id.rv_my_stock)
        assertTrue(settle { list.names().isNotEmpty() })
        val mine = data("v1/ft_mystock/list_mystk_group?").asJsonArray[0].asJsonObject.get("group_id").asString
        assertEquals(serverNames(mine), list.names())

        // the group name over the list opens the server's groups; 芯片 lists its own stocks
        flow.tapText("我的自选")
        assertTrue(settle { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true })
        val dialog = org.robolectric.Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog())
        assertEquals(listOf("我的自选(${2 + seed.size})", "芯片(1)"), dialog.items.map { it.toString() })
        dialog.clickOnItem(1)
        assertTrue(settle { list.names() == serverNames(chips) })
        assertEquals(listOf("青禾食品"), list.names())
    }

    /** A stock added on the search page the market page opens is in the server's list and the watch list; 删除 in its row's menu takes it out of both. */
    @Test
    fun addedStockListsAndItsMenuDeletesIt() {
        val market = openMarket()
        val list = stockPage(market).findViewById<RecyclerView>(R.id.rv_my_stock)
        // the market page's search button (right of its tabs) opens the search
        (market.findViewById<MagicTopBarView>(R.id.top_bar_view).getChildAt(2)).performClick()
        flow.settle(5000) { flow.activityRequested() }
        val search = flow.follow() as com.dormelio.moudle_market.ui.activity.SearchActivity
        search.findViewById<android.widget.EditText>(R.id.et_search).setText("星河")
        // the 综合 page's row of 星河科技, its add button
        fun add() = fragments(search.supportFragmentManager).filterIsInstance<com.dormelio.moudle_market.ui.fragment.SearchAllFragment>()
            .firstOrNull()?.view?.findViewById<RecyclerView>(R.id.recycler_view)?.let { rows ->
                (0 until rows.childCount).map { rows.getChildAt(it) }.firstOrNull { "星河科技" in StartFlow.texts(it) }?.findViewById<android.view.View>(R.id.stock_add)
            }
        assertTrue(settle { add()?.visibility == android.view.View.VISIBLE })
        add()!!.performClick()
        assertTrue(settle { data("v1/ft_mystock/list_mystk_group?").asJsonArray[0].asJsonObject.get("count").asInt == 1 + seed.size })
        val mine = defaultGroup()
        assertEquals(listOf("星河科技") + seed, serverNames(mine))
        DialogUtils.dismissAll()
        search.finish()
        flow.closeFinished()

        assertTrue(settle { list.names() == listOf("星河科技") + seed })
        list.getChildAt(0).performLongClick()
        assertTrue(settle { flow.find { it is TextView && it.text.toString() == "删除" } != null })
        assertTrue(flow.tapText("删除"))
        assertTrue(settle { serverNames(mine) == seed })
        assertTrue(settle { list.names() == seed })
    }

    /** 置顶 in a row's menu puts the row first, on the server and in the list (the rows carry their stock_sort). */
    @Test
    fun rowMenuPinsTheRowToTheTop() {
        val list = tapInRowMenu(2, "置顶")
        val pinned = listOf("港辉控股", "海澜航运", "云帆医药")
        assertTrue(settle { serverNames(defaultGroup()) == pinned })
        assertTrue(settle { list.names() == pinned })
    }

    /** 移动 in a row's menu lists the user's groups, the stock's own checked; 保存 moves it to the group checked instead. */
    @Test
    fun rowMenuMovesTheStockToAnotherGroup() {
        val group = data("v1/ft_mystock/add_group?group_name=新能源").asJsonObject.get("group_id").asString
        tapInRowMenu(1, "移动")
        assertTrue(settle { flow.find { it is TextView && it.text.toString() == "新能源" } != null })
        fun checked(name: String) = org.robolectric.Shadows.shadowOf((flow.find { it is TextView && it.text.toString() == name }!!.parent as View)
            .findViewById<android.widget.ImageView>(R.id.iv_check).drawable).createdFromResId == android.R.drawable.checkbox_on_background
        assertEquals(listOf(true, false), listOf(checked("我的自选"), checked("新能源")))
        assertTrue(flow.tapText("我的自选"))
        assertTrue(flow.tapText("新能源"))
        assertTrue(flow.tapText("保存"))
        assertTrue(settle { serverNames(group) == listOf("云帆医药") })
        assertEquals(listOf("海澜航运", "港辉控股"), serverNames(defaultGroup()))
    }

    /** The 移动 sheet's tab is titled 自选股分组; its 新建分组 creates a group on the server, listed checked, and 保存 moves the stock there. */
    @Test
    fun rowMenuSheetCreatesAGroupToMoveTheStockTo() {
        tapInRowMenu(1, "移动")
        assertTrue(settle { flow.find { it is TextView && it.text.toString() == "自选股分组" } != null })
        assertTrue(flow.tapText("新建分组"))
        assertTrue(flow.typeByHint("请输入分组名称", "新能源"))
        assertTrue(flow.tapText("确定"))
        assertTrue(settle { flow.find { it is TextView && it !is android.widget.EditText && it.text.toString() == "新能源" } != null })
        val group = data("v1/ft_mystock/list_mystk_group?").asJsonArray.map { it.asJsonObject }.single { it.get("group_name").asString == "新能源" }.get("group_id").asString
        assertTrue(flow.tapText("我的自选"))
        assertTrue(flow.tapText("保存"))
        assertTrue(settle { serverNames(group) == listOf("云帆医药") })
    }

    /** 移动 of the code editor offers the user's groups by name; the one picked takes the checked stock. */
    @Test
    fun editorMovesACheckedStockToThePickedGroup() {
        val group = data("v1/ft_mystock/add_group?group_name=新能源").asJsonObject.get("group_id").asString
        tapInRowMenu(0, "更多")
        val editor = flow.follow() as StockCodeEditActivity
        val rows = editor.findViewById<RecyclerView>(R.id.recycler_view)
        assertTrue(settle { rows.editRows() == seed })
        rows.getChildAt(1).findViewById<CheckBox>(R.id.check_view).performClick()
        assertTrue(flow.tapText("移动"))
        assertTrue(settle { flow.find { it is TextView && it.text.toString() == "新能源" } != null })
        assertTrue(flow.tapText("新能源"))
        assertTrue(settle { serverNames(group) == listOf("云帆医药") })
        assertEquals(listOf("海澜航运", "港辉控股"), serverNames(defaultGroup()))
    }

    /** Every stock moved out of 我的自选 in the code editor leaves its page empty on the way back: the refresh that shows the list view again shows no old rows. */
    @Test
    fun editorMovingEveryStockOutLeavesTheGroupEmpty() {
        val group = data("v1/ft_mystock/add_group?group_name=航运").asJsonObject.get("group_id").asString
        val list = tapInRowMenu(0, "更多")
        val editor = flow.follow() as StockCodeEditActivity
        assertTrue(settle { editor.findViewById<RecyclerView>(R.id.recycler_view).editRows() == seed })
        assertTrue(flow.tapText("全选"))
        assertTrue(flow.tapText("移动"))
        assertTrue(settle { flow.find { it is TextView && it.text.toString() == "航运" } != null })
        assertTrue(flow.tapText("航运"))
        assertTrue(settle { serverNames(group) == seed })
        assertTrue(flow.back())
        flow.closeFinished()
        flow.waitFor(1500)
        assertEquals(emptyList<String>(), if (list.isShown) list.names() else emptyList())
    }

    /** Opens the watch list, holds its row at [row] and taps [action] in the row's menu; the list. */
    private fun tapInRowMenu(row: Int, action: String): RecyclerView {
        val list = stockPage(openMarket()).findViewById<RecyclerView>(R.id.rv_my_stock)
        assertTrue(settle { list.names() == seed })
        list.getChildAt(row).performLongClick()
        assertTrue(settle { flow.find { it is TextView && it.text.toString() == action } != null })
        assertTrue(flow.tapText(action))
        return list
    }

    private fun serverCodes(): List<String> =
        data("v1/ft_mystock/list?group_id=-1").asJsonArray.map { it.asJsonObject.get("sec_id").asString }

    private fun RecyclerView.editRows(): List<String> =
        (0 until childCount).map { ((getChildAt(it) as ViewGroup).getChildAt(1) as ViewGroup).getChildAt(0).let { t -> (t as TextView).text.toString() } }

    /** 更多 in a row's menu opens the code editor: 置顶 and a checked delete change the server's list, and the watch list follows. */
    @Test
    fun editorFromTheRowMenuReordersAndDeletes() {
        data("v1/ft_mystock/add_stock?sec_ids=600917.SH;300871.SZ;000725.SZ&group_ids=-1")
        val market = openMarket()
        val list = stockPage(market).findViewById<RecyclerView>(R.id.rv_my_stock)
        // the newest add shows first
        assertTrue(settle { list.names() == listOf("青禾食品", "瑞能新材", "星河科技") + seed })
        list.getChildAt(0).performLongClick()
        assertTrue(settle { flow.find { it is TextView && it.text.toString() == "更多" } != null })
        assertTrue(flow.tapText("更多"))
        val editor = flow.follow() as StockCodeEditActivity
        val rows = editor.findViewById<RecyclerView>(R.id.recycler_view)
        assertTrue(settle { rows.editRows() == listOf("青禾食品", "瑞能新材", "星河科技") + seed })

        // 置顶 on the last row: the server takes the new order, and the list is read again from it
        rows.getChildAt(2).findViewById<View>(R.id.move_end_view).performClick()
        assertTrue(settle { rows.editRows() == listOf("星河科技", "青禾食品", "瑞能新材") + seed })
        assertEquals(listOf("600917.SH", "000725.SZ", "300871.SZ") + seedCodes, serverCodes())

        // check the second row, delete, confirm: it leaves the group
        rows.getChildAt(1).findViewById<CheckBox>(R.id.check_view).performClick()
        editor.findViewById<View>(R.id.delete_view).performClick()
        flow.idle()
        val confirm = editor.supportFragmentManager.fragments.filterIsInstance<NormalAlertDialog>().single()
        assertTrue(confirm.requireView().findViewById<TextView>(R.id.tv_dialog_message).text.contains("中 1 支个股"))
        confirm.requireView().findViewById<View>(R.id.btn_ok).performClick()
        assertTrue(settle { rows.editRows() == listOf("星河科技", "瑞能新材") + seed })
        assertEquals(listOf("600917.SH", "300871.SZ") + seedCodes, serverCodes())

        // back on the watch list, the server's new order
        editor.finish()
        flow.closeFinished()
        assertTrue(settle { list.names() == listOf("星河科技", "瑞能新材") + seed })
    }

    /** 公募, 组合 and 私募 of the watch list list the funds and portfolios the server keeps for the user. */
    @Test
    fun fundAndPortfolioTabsListTheirRows() {
        data("v1/sf_faa_general_favor/add?type=2&sec_id=510390.SH&group_id=-1")
        data("v1/sf_faa_general_favor/add?type=1&sec_id=P10003&group_id=-1")
        data("v1/sf_faa_general_favor/add?type=1&sec_id=P10001&group_id=-1")
        data("v1/ft_portfolio_follower/follower_portfolio?portfolio_id=9102")
        val market = openMarket()
        val tabs = market.findViewById<MagicTopBarView>(R.id.magic_top_indicator).tabLayout
        fun open(title: String): View {
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == title }.view.performClick()
            flow.idle()
            return fragments((market as AppCompatActivity).supportFragmentManager)
                .first { it.isResumed && it.view?.findViewById<View>(R.id.recycler_view) != null && it.parentFragment is com.dormelio.moudle_market.ui.MarketFragment }
                .requireView()
        }
        fun RecyclerView.texts() = (0 until childCount).map { texts(getChildAt(it)) }

        // public funds: the fund, then the add row
        val funds = open("公募").findViewById<RecyclerView>(R.id.recycler_view)
        assertTrue(settle { funds.texts().size == 2 })
        assertEquals(listOf("沪深精选ETF", "510390.SH"), funds.texts()[0])
        // portfolios: the user's own and the followed one
        val portfolios = open("组合").findViewById<RecyclerView>(R.id.recycler_view)
        fun names() = (0 until portfolios.childCount).mapNotNull { portfolios.getChildAt(it).findViewById<TextView>(R.id.name)?.text?.toString() }
        assertTrue(settle { names() == listOf("稳健成长一号", "科技先锋", "宽基ETF轮动") })
        // private funds, newest first: name, net value, one-year return
        val privates = open("私募").findViewById<RecyclerView>(R.id.recycler_view)
        assertTrue(settle { privates.childCount == 3 })
        assertEquals(listOf(listOf("远山价值精选一号私募", "1.6582", "8.42%"), listOf("星河成长优选私募", "0.9375", "-6.23%")), privates.texts().take(2))
    }

    /** 批量操作 of a private fund opens the fund editor: 置顶 puts the last fund first and a checked delete removes it, on the server and in the tab. */
    @Test
    fun privateFundEditorPinsAndDeletes() {
        data("v1/sf_faa_general_favor/add?type=1&sec_id=P10001&group_id=-1")
        data("v1/sf_faa_general_favor/add?type=1&sec_id=P10002&group_id=-1")
        data("v1/sf_faa_general_favor/add?type=1&sec_id=P10003&group_id=-1")
        fun server() = data("v1/sf_faa_general_favor/list_page?type=1&group_id=-1").asJsonObject.getAsJsonArray("records")
            .map { it.asJsonObject.get("fund_name").asString }
        fun RecyclerView.firstTexts() = (0 until childCount).mapNotNull { texts(getChildAt(it)).firstOrNull() }
        val market = openMarket()
        val tabs = market.findViewById<MagicTopBarView>(R.id.magic_top_indicator).tabLayout
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == "私募" }.view.performClick()
        val page = fragments((market as AppCompatActivity).supportFragmentManager)
            .filterIsInstance<com.dormelio.moudle_market.ui.fragment.OptionalFundsPrivateFragment>().single().requireView()
        val list = page.findViewById<RecyclerView>(R.id.recycler_view)
        assertTrue(settle { list.childCount == 4 })

        list.getChildAt(0).performLongClick()
        assertTrue(settle { flow.find { it is TextView && it.text.toString() == "批量操作" } != null })
        assertTrue(flow.tapText("批量操作"))
        flow.settle(5000) { flow.activityRequested() }
        val editor = flow.follow() as com.dormelio.moudle_market.ui.activity.OptionalFundsPrivateEditActivity
        val rows = editor.findViewById<RecyclerView>(R.id.recycler_view)
        assertTrue(settle { rows.firstTexts() == listOf("星河成长优选私募", "青禾量化对冲二号私募", "远山价值精选一号私募") })

        rows.getChildAt(2).findViewById<View>(R.id.move_end_view).performClick()
        assertTrue(settle { rows.firstTexts() == listOf("远山价值精选一号私募", "星河成长优选私募", "青禾量化对冲二号私募") })
        assertEquals(rows.firstTexts(), server())

        rows.getChildAt(1).findViewById<CheckBox>(R.id.check_view).performClick()
        editor.findViewById<View>(R.id.delete_view).performClick()
        assertTrue(settle { server() == listOf("远山价值精选一号私募", "青禾量化对冲二号私募") })
        assertTrue(settle { rows.firstTexts() == server() })

        editor.finish()
        flow.closeFinished()
        assertTrue(settle { list.firstTexts().take(2) == server() && list.childCount == 3 })
    }

    private fun openTab(market: Activity, title: String) {
        val tabs = market.findViewById<MagicTopBarView>(R.id.magic_top_indicator).tabLayout
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == title }.view.performClick()
        flow.idle()
    }

    private fun optional(market: Activity) = fragments((market as AppCompatActivity).supportFragmentManager)
        .filterIsInstance<com.dormelio.moudle_market.ui.fragment.OptionalFragment>().first { it.isResumed }

    /** 股票 again after 组合 and 私募 (its page's view is made again): its five tabs and the seeded rows, where it used to end the app. */
    @Test
    fun stockTabAgainAfterTwoOthers() {
        val market = openMarket()
        assertTrue(settle { stockPage(market).findViewById<RecyclerView>(R.id.rv_my_stock).names() == seed })
        openTab(market, "组合")
        openTab(market, "私募")
        openTab(market, "股票")
        assertEquals(5, optional(market).requireView().findViewById<androidx.viewpager.widget.ViewPager>(R.id.vp_index).adapter!!.count)
        assertTrue(settle { stockPage(market).findViewById<RecyclerView>(R.id.rv_my_stock).names() == seed })
    }

    /** ETF's empty state: 一键添加 puts the 热门ETF in the server's pool, and the list reloads with them. */
    @Test
    fun etfOneTapAddListsTheHotEtfs() {
        val market = openMarket()
        assertTrue(settle { stockPage(market).findViewById<RecyclerView>(R.id.rv_my_stock).names() == seed })
        openTab(market, "ETF")
        fun views(v: View): List<View> = if (v.visibility != View.VISIBLE) emptyList() else listOf(v) + (if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList())
        // the 热门ETF rows (what 一键添加 adds) are in
        assertTrue(settle { views(market.window.decorView).any { it.id == R.id.rv_hot_etf && (it as RecyclerView).childCount > 0 } })
        views(market.window.decorView).first { it.id == R.id.btn_add_etf }.performClick()
        assertTrue(settle { data("v1/sf_faa_general_favor/list?type=3&group_id=-1").asJsonArray.size() == 3 })
        assertTrue(settle { views(market.window.decorView).any { it.id == R.id.tv_myStock_stockName && (it as TextView).text.toString() == "沪深精选ETF" } })
    }

    /** The watch list page of this type (TYPE_TAG). */
    private fun typePage(market: Activity, type: Int) = fragments((market as AppCompatActivity).supportFragmentManager)
        .filterIsInstance<OptNewTypeFragment>().first { it.requireArguments().getInt("TYPE_TAG") == type }.requireView()

    /** The last ETF taken out while 收益 shows leaves 行情 on its empty state: the quotes asked for its row on the way back don't bring it back. */
    @Test
    fun etfRemovedUnderEarningsLeavesTheQuotesPageEmpty() {
        data("v1/sf_faa_general_favor/add?sec_id=510390.SH&group_id=-1&type=3")
        val market = openMarket()
        assertTrue(settle { stockPage(market).findViewById<RecyclerView>(R.id.rv_my_stock).names() == seed })
        openTab(market, "ETF")
        val quotes = typePage(market, 65540).findViewById<RecyclerView>(R.id.rv_my_stock)
        assertTrue(settle { quotes.isShown && quotes.names() == listOf("沪深精选ETF") })
        val pager = optional(market).requireView().findViewById<androidx.viewpager.widget.ViewPager>(R.id.vp_index)
        pager.currentItem = 1
        flow.idle()
        flow.waitFor(1500) // the page's own loads answer before the ETF goes (one answered later would carry it)
        data("v1/sf_faa_general_favor/del?sec_id=510390.SH&group_id=-1&type=3")
        pager.currentItem = 0
        flow.idle()
        val empty = typePage(market, 65540).findViewById<View>(R.id.btn_add_etf)
        assertTrue(settle { empty.isShown })
        flow.waitFor(1500)
        assertTrue(empty.isShown)
    }

    /** 删除 in a row's menu on 收益 takes the stock out of the server's group and the list, and the menu closes. */
    @Test
    fun earningsRowMenuDeletes() {
        val market = openMarket()
        assertTrue(settle { stockPage(market).findViewById<RecyclerView>(R.id.rv_my_stock).names() == seed })
        optional(market).requireView().findViewById<androidx.viewpager.widget.ViewPager>(R.id.vp_index).currentItem = 2
        flow.idle()
        val earnings = typePage(market, 65539).findViewById<RecyclerView>(R.id.rv_my_stock)
        assertTrue(settle { earnings.isShown && earnings.names() == seed })
        val mine = defaultGroup()
        earnings.getChildAt(0).performLongClick()
        assertTrue(settle { flow.find { it is TextView && it.text.toString() == "删除" } != null })
        assertTrue(flow.tapText("删除"))
        assertTrue(settle { serverNames(mine) == seed.drop(1) })
        assertTrue(settle { earnings.names() == seed.drop(1) && flow.find { it is TextView && it.text.toString() == "删除" } == null })
    }

    /** 自选 on a listed stock's detail page removes it from the server's group and, tapped again, adds it back (the dialog says so); the watch list follows. */
    @Test
    fun detailRemovesThenAddsTheStock() {
        val market = openMarket()
        val list = stockPage(market).findViewById<RecyclerView>(R.id.rv_my_stock)
        assertTrue(settle { list.names() == seed })
        app.util.StockNavigator::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
        list.getChildAt(0).performClick()
        assertTrue(settle { flow.activityRequested() })
        val detail = flow.follow()!!
        // the shown page's icon (the pager keeps the next stocks' pages), set once the quote is in
        fun favorite(): View? = flow.find { it.id == R.id.iv_favorite }
        assertTrue(settle { favorite()?.background != null })
        val icon = favorite()!!
        val mine = defaultGroup()

        icon.performClick()
        // the server's group, and the device's copy the watch list keeps saving from it (what the next tap reads)
        assertTrue(settle { serverNames(mine) == seed.drop(1) && !StockGroupManager.getInstance().isInGroup(seedCodes[0]) })
        icon.performClick()
        assertTrue(settle { serverNames(mine) == seed })
        assertTrue(settle { flow.find { it is TextView && it.text.toString() == "已添加到自选" } != null })
        DialogUtils.dismissAll()
        detail.finish()
        flow.closeFinished()
        assertTrue(settle { list.names() == seed })
    }

    /** 我的自选 → 编辑分组: the server's groups; 添加 a group and rename it, each kept by the server. */
    @Test
    fun groupAddedAndRenamedOnTheServer() {
        fun groups() = data("v1/ft_mystock/list_mystk_group?").asJsonArray.map { it.asJsonObject.get("group_name").asString }
        val market = openMarket()
        assertTrue(settle { stockPage(market).findViewById<RecyclerView>(R.id.rv_my_stock).names() == seed })
        flow.tapText("我的自选")
        assertTrue(settle { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true })
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_NEUTRAL).performClick()
        assertTrue(settle { flow.activityRequested() })
        val page = flow.follow() as com.dormelio.moudle_market.ui.activity.OptionalFundsGroupActivity
        val rows = page.findViewById<RecyclerView>(R.id.recycler_view)
        fun names() = (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.et_group_name).text.toString() }
        assertTrue(settle { names() == listOf("我的自选") })

        // tapped again if a reload of the groups came after the tap and dropped the new row
        assertTrue(flow.tapText("添加"))
        assertTrue(names().toString(), settle { if (names() == listOf("我的自选")) flow.tapText("添加"); names() == listOf("", "我的自选") })
        rows.getChildAt(0).findViewById<TextView>(R.id.et_group_name).text = "新能源"
        rows.getChildAt(0).findViewById<View>(R.id.bt_right).performClick()
        assertTrue(settle { groups() == listOf("我的自选", "新能源") })
        assertTrue(settle { names() == listOf("我的自选", "新能源") })

        // a touch on the name turns the row to a rename
        val name = rows.getChildAt(1).findViewById<TextView>(R.id.et_group_name)
        name.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        name.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 1f, 1f, 0))
        name.text = "新能源车"
        rows.getChildAt(1).findViewById<View>(R.id.bt_right).performClick()
        assertTrue(settle { groups() == listOf("我的自选", "新能源车") })
        assertTrue(settle { names() == listOf("我的自选", "新能源车") })
    }

    /** 财报 lists the group's stocks with their forecasts; 资讯 the news, notices and reports of them, newest first. */
    @Test
    fun reportAndInfoTabsListTheirRows() {
        val market = openMarket()
        assertTrue(settle { stockPage(market).findViewById<RecyclerView>(R.id.rv_my_stock).names() == seed })
        val pager = optional(market).requireView().findViewById<androidx.viewpager.widget.ViewPager>(R.id.vp_index)
        pager.currentItem = 3
        flow.idle()
        val reports = fragments((market as AppCompatActivity).supportFragmentManager).filterIsInstance<com.dormelio.moudle_market.ui.fragment.MessageReportFragment>()
            .single().requireView().findViewById<RecyclerView>(R.id.rv_report)
        fun RecyclerView.rowTexts() = (0 until childCount).map { texts(getChildAt(it)) }
        assertTrue(settle { reports.rowTexts().size == 3 })
        assertEquals(listOf("海澜航运\n601866", "预期 符合预期", "披露 08-28", "上次 低于预期", "预告 04-29", "9家 >"), reports.rowTexts()[0])
        assertEquals("港辉控股\n00988", reports.rowTexts()[2][0])

        pager.currentItem = 4
        flow.idle()
        val all = fragments(market.supportFragmentManager).filterIsInstance<com.dormelio.moudle_market.ui.fragment.MessageFragment>()
            .first { it.isResumed && it.requireArguments().getInt("item_type") == 0 }.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        assertTrue(settle { all.rowTexts().size == 6 })
        assertEquals(listOf("海澜航运5月集装箱运量同比增长", "海澜航运：2024年5月主要运营数据公告", "云帆医药一款仿制药通过一致性评价",
            "云帆医药：关于药品通过仿制药一致性评价的公告", "海澜航运：运价上行周期中的受益标的", "港辉控股公布中期派息计划"), all.rowTexts().map { it[0] })
        assertEquals("新闻  2024-06-07 17:05  替代服务资讯", all.rowTexts()[0][1])
        assertTrue(all.rowTexts()[0][2], Regex("海澜航运 [+-]?\\d+\\.\\d{2}%").matches(all.rowTexts()[0][2]))
    }
}
