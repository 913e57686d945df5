package ai.idea

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.UserPrefs
import com.dormelio.common.common.UserUtils
import com.dormelio.common_ai.bean.IdeaBean
import com.dormelio.modele_home_ai.R
import com.dormelio.module_home_ai.ui.activity.CreateIdeaActivity
import com.dormelio.module_home_ai.ui.activity.IdeaStoreActivity
import com.dormelio.module_home_ai.ui.activity.IdeaDetailActivity
import com.dormelio.common_ai.view.dialog.OptionAIDialog
import com.dormelio.common_ai.view.dialog.OptionTargetDialog
import android.view.Gravity
import androidx.fragment.app.DialogFragment
import android.content.Intent
import ai.chat.AiActionRouter
import com.dormelio.module_home_ai.ui.activity.MyIdeaActivity
import com.dormelio.module_home_ai.ui.dialog.IdeaAutoRunDialog
import com.dormelio.module_home_ai.ui.dialog.IdeaEditTagDialog
import com.dormelio.module_home_ai.ui.dialog.IdeaHistoryDialog
import android.widget.EditText
import com.dormelio.common_ai.bean.IdeaHistoryBean
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import com.dormelio.module_home_ai.viewModel.IdeaDetailViewModel
import com.dormelio.module_home_ai.viewModel.MyIdeaViewModel
import com.google.gson.JsonParser
import config.AppConfig
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/**
 * The AI idea jobs against the replacement server: the idea store lists the store's ideas under
 * their group titles, an idea written on the create screen shows among my ideas (as one I created,
 * not one I subscribed to), an idea's detail loads with its run permission, and the detail's
 * sheets (auto-run, run history, targets) keep their rules.
 */
@RunWith(RobolectricTestRunner::class)
class IdeaJobsTest {

    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = StubServer.start(0)
        System.setProperty(AppConfig.SERVER_PROPERTY, "http://127.0.0.1:${server.port()}/")
    }

    @After
    fun stopServer() {
        // screens are closed again, so no later test finds one of them as the current activity
        opened.forEach { it.pause().stop().destroy() }
        UserPrefs.remove(UserUtils.SP_USER_INFO_KEY)
        System.clearProperty(AppConfig.SERVER_PROPERTY)
        server.stop()
    }

    private val opened = mutableListOf<ActivityController<*>>()

    private fun <T : android.app.Activity> open(type: Class<T>): T =
        Robolectric.buildActivity(type).setup().also { opened += it }.get()

    private fun settle(done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return done()
    }

    /** Signs in as the server's seed user and keeps the session where the app keeps it. */
    /** Subscribes to the server's idea of this id and gives the id of the user's copy. */
    private fun subscribe(ideaId: String): String {
        val store = IdeaDetailViewModel()
        store.ideaId = ideaId
        store.initData()
        assertTrue(settle { store.idea.value != null })
        var myId: String? = null
        store.subscribeIdea { myId = store.idea.value?.auth?.my_id }
        assertTrue(settle { myId != null })
        return myId!!
    }

    /** The detail screen on my copy of an idea, its id given as the route extra. */
    private fun openDetail(myId: String): IdeaDetailActivity {
        val intent = Intent().putExtra("/module_ai_home/IdeaDetailActivity_Id", myId)
        return Robolectric.buildActivity(IdeaDetailActivity::class.java, intent).setup().also { opened += it }.get()
    }

    private fun signIn(): String {
        val body = OkHttpClient().newCall(Request.Builder()
            .url("http://127.0.0.1:${server.port()}/v1/ft_account_login/login_by_password?login_name=13800000000&password=123456")
            .build()).execute().use { it.body!!.string() }
        val session = JsonParser.parseString(body).asJsonObject.getAsJsonObject("data")
        UserPrefs.putString(UserUtils.SP_USER_INFO_KEY, session.toString())
        return session.get("token").asString
    }

    @Test
    fun storeListsIdeasUnderTheirGroupTitles() {
        val activity = open(IdeaStoreActivity::class.java)
        val list = activity.findViewById<RecyclerView>(R.id.idea_list)
        assertTrue("store loaded", settle { (list.adapter?.itemCount ?: 0) >= 4 })
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 8000)
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        fun title(row: View) = row.findViewById<TextView>(R.id.group_title)
        fun name(row: View) = row.findViewById<TextView>(R.id.idea_name).text.toString()
        // groups in order, the title on each group's first idea only
        assertEquals(listOf("半导体景气跟踪", "新能源材料观察", "大盘每日复盘", "主题热度周报"), rows.map(::name))
        assertEquals(listOf(View.VISIBLE, View.GONE, View.VISIBLE, View.VISIBLE), rows.map { title(it).visibility })
        assertEquals(listOf("策略研究", "估值研究", "主题研究"), rows.filter { title(it).visibility == View.VISIBLE }.map { title(it).text.toString() })

        activity.findViewById<View>(R.id.ll_group2).performClick()
        assertEquals(0xFF3573FF.toInt(), activity.findViewById<TextView>(R.id.tv_group2).currentTextColor)
        assertEquals(0xFF666666.toInt(), activity.findViewById<TextView>(R.id.tv_group1).currentTextColor)
    }

    /** A group tab tapped while the store's list can't come (no network): nothing to scroll to, the tab is chosen. */
    @Test
    fun groupTabWithoutTheList() {
        System.setProperty(AppConfig.SERVER_PROPERTY, "http://127.0.0.1:${java.net.ServerSocket(0).use { it.localPort }}/")
        val activity = open(IdeaStoreActivity::class.java)
        repeat(25) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        activity.findViewById<View>(R.id.ll_group3).performClick()
        assertEquals(0xFF3573FF.toInt(), activity.findViewById<TextView>(R.id.tv_group3).currentTextColor)
    }

    /** An idea written on the create screen shows among my ideas, under "mine" and not under "subscribed". */
    @Test
    fun createdIdeaShowsInMyIdeas() {
        signIn()
        val create = open(CreateIdeaActivity::class.java)
        create.findViewById<EditText>(R.id.name_edit).setText("光伏排产跟踪")
        create.findViewById<EditText>(R.id.desc_edit).setText("每周汇总光伏产业链排产与价格")
        create.findViewById<View>(R.id.confirm_view).performClick()
        assertTrue("saved", settle { create.isFinishing })

        val mine = open(MyIdeaActivity::class.java)
        val list = mine.findViewById<RecyclerView>(R.id.idea_list)
        fun shown(): List<String> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 4000)
            return (0 until list.childCount).map { (list.getChildAt(it) as android.view.ViewGroup).getChildAt(0) as TextView }.map { it.text.toString() }
        }
        assertTrue("listed", settle { (list.adapter?.itemCount ?: 0) > 0 })
        assertEquals(listOf("光伏排产跟踪"), shown())
        mine.findViewById<View>(R.id.tv_third).performClick()
        assertTrue("subscribed ones", settle { list.adapter?.itemCount == 0 })
        mine.findViewById<View>(R.id.tv_second).performClick()
        assertTrue(settle { list.adapter?.itemCount == 1 })
        assertEquals(listOf("光伏排产跟踪"), shown())
    }

    @Test
    fun detailLoadsTheIdeaAndSubscribing() {
        signIn()
        val detail = IdeaDetailViewModel()
        detail.ideaId = "9002"
        detail.initData()
        assertTrue("detail loaded", settle { detail.idea.value != null && detail.auth.value != null })
        val idea: IdeaBean = detail.idea.value!!
        assertEquals("新能源材料观察", idea.name)
        // a free store idea may be run, and it is not one of mine yet
        assertEquals(1, detail.auth.value!!.ex_auth_pass)
        assertTrue(idea.isUnSubscribe())

        var subscribed = false
        detail.subscribeIdea { subscribed = true }
        assertTrue("subscribed", settle { subscribed })
        assertNotNull(detail.idea.value!!.auth?.my_id)
        // my copy is as free as the store's idea, so its 自动执行 opens the schedule sheet
        val copy = IdeaDetailViewModel().apply { ideaId = detail.idea.value!!.auth!!.my_id; initData() }
        assertTrue(settle { copy.idea.value != null })
        assertEquals(0, copy.idea.value!!.is_pay)

        val mine = MyIdeaViewModel()
        mine.pageNumber.value = 1
        mine.loadMyIdeas()
        assertTrue(settle { mine.ideaList.value != null })
        assertEquals(listOf("新能源材料观察"), mine.ideaList.value!!.map { it.name })
    }

    @Test
    fun paidIdeaMayNotRunUnpaid() {
        signIn()
        val detail = IdeaDetailViewModel()
        detail.ideaId = "9101"
        detail.initData()
        assertTrue(settle { detail.idea.value != null && detail.auth.value != null })
        assertEquals(1, detail.idea.value!!.is_pay)
        assertEquals(0, detail.auth.value!!.ex_auth_pass)
    }

    /** The auto-run sheet opens on the idea's schedule (weekly on day 5 at 18:00) and confirms it as picker values. */
    @Test
    fun autoRunSheetOpensOnTheIdeasSchedule() {
        val host = open(IdeaStoreActivity::class.java)
        val sheet = IdeaAutoRunDialog(IdeaBean.RunTime(re_num = "5", re_time = "18:00:00", re_time_num = 1, re_type = "W"))
        var confirmed: List<Int?>? = null
        sheet.setOnConfirmListener { type, weekDay, monthDay, hour, minute -> confirmed = listOf(type, weekDay, monthDay, hour, minute) }
        sheet.showDialog(host)
        assertTrue(settle { sheet.view != null })
        val view = sheet.requireView()
        assertTrue(view.findViewById<View>(R.id.weekly_option).isSelected)
        assertEquals("星期五", view.findViewById<TextView>(R.id.period_field).text.toString())
        assertEquals("18 : 00", view.findViewById<TextView>(R.id.time_field).text.toString())

        // a monthly run has no day yet: confirming is refused until one is picked
        view.findViewById<View>(R.id.monthly_option).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("", view.findViewById<TextView>(R.id.period_field).text.toString())
        view.findViewById<View>(R.id.confirm_button).performClick()
        assertEquals(null, confirmed)

        view.findViewById<View>(R.id.weekly_option).performClick()
        view.findViewById<View>(R.id.confirm_button).performClick()
        settle { sheet.dialog == null }
        assertEquals(listOf(1, 4, null, 18, 0), confirmed)
    }

    /** An idea's run history: the newest run is marked current, and picking another hands it back and closes the sheet. */
    @Test
    fun historySheetListsTheIdeasRuns() {
        val token = signIn()
        for (day in listOf("01", "02")) {
            val json = """{"theme_id":"9001","theme_name":"半导体景气跟踪 6月$day","theme_target":"星河科技","insert_time":"2024-06-$day 09:00:00"}"""
            OkHttpClient().newCall(Request.Builder()
                .url("http://127.0.0.1:${server.port()}/v1/ft_fin_app_ai_my_corpus_theme/add_data?token=$token")
                .post(json.toRequestBody("application/json".toMediaType())).build()).execute().close()
        }
        val host = open(IdeaStoreActivity::class.java)
        val sheet = IdeaHistoryDialog("9001", false, null)
        var picked: IdeaHistoryBean? = null
        sheet.setListener { bean, _ -> picked = bean }
        sheet.showDialog(host)
        assertTrue(settle { sheet.view?.findViewById<RecyclerView>(R.id.history_list)?.adapter?.itemCount ?: 0 >= 2 })
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.history_list)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2000)
        shadowOf(Looper.getMainLooper()).idle()
        val rows = (0 until 2).map { list.getChildAt(it) }
        assertEquals(View.VISIBLE, rows[0].findViewById<View>(R.id.iv_history_delete).visibility)
        // each row's first view is the run's name
        val names = rows.map { row -> (row as android.view.ViewGroup).getChildAt(0) as TextView }
        assertEquals(listOf("半导体景气跟踪 6月02", "半导体景气跟踪 6月01"), names.map { it.text.toString() })
        assertEquals(0xFF3573FF.toInt(), names[0].currentTextColor)
        assertTrue(names[1].currentTextColor != 0xFF3573FF.toInt())

        rows[1].performClick()
        assertEquals("半导体景气跟踪 6月01", picked?.theme_name)
        assertTrue(settle { sheet.dialog == null })
    }

    /**
     * The edit-targets sheet, opened by 编辑 on a subscribed idea's detail: one row per target;
     * confirming joins the rows' texts with ";", and no target at all is refused.
     */
    @Test
    fun editTargetsSheetJoinsTheRows() {
        signIn()
        val myId = subscribe("9003")
        val detail = openDetail(myId)
        assertTrue(settle { detail.getViewModel()?.idea?.value != null })

        detail.getBinding()!!.editButton.performClick()
        assertTrue(settle { detail.supportFragmentManager.fragments.any { it is IdeaEditTagDialog && it.view?.findViewById<RecyclerView>(R.id.tag_list)?.childCount == 3 } })
        val sheet = detail.supportFragmentManager.fragments.first { it is IdeaEditTagDialog } as IdeaEditTagDialog
        var saved: String? = null
        sheet.setListener { saved = it }
        val rows = sheet.requireView().findViewById<RecyclerView>(R.id.tag_list)
        val inputs = (0 until 3).map { rows.getChildAt(it).findViewById<EditText>(R.id.et_idea_tag) }
        assertEquals(listOf("上证指数", "深证成指", "创业板指"), inputs.map { it.text.toString() })

        inputs.forEach { it.setText("") }
        sheet.requireView().findViewById<View>(R.id.subtitle_text).performClick()
        assertEquals(null, saved)

        inputs[0].setText("上证指数")
        inputs[1].setText("星河科技")
        sheet.requireView().findViewById<View>(R.id.subtitle_text).performClick()
        assertEquals("上证指数;星河科技", saved)
        assertTrue(settle { sheet.dialog == null })
    }

    /** The detail screen opens on one of my ideas (its id given as the route extra), loads it and opens its menu. */
    @Test
    fun detailOpensOnMyIdea() {
        signIn()
        val myId = subscribe("9002")
        val detail = openDetail(myId)
        assertTrue("idea shown", settle { detail.getViewModel()?.idea?.value != null })
        assertTrue(!detail.getViewModel()!!.idea.value!!.isTop())

        detail.getBinding()!!.moreButton.performClick()
        assertTrue(settle { detail.supportFragmentManager.fragments.any { it is OptionAIDialog && it.view != null } })
    }

    /** The detail's target picker and its menu open at the top end of the screen, by the offsets the detail gives. */
    @Test
    fun optionPopupsOpenAtTheTopEnd() {
        signIn()
        val myId = subscribe("9003")
        val detail = openDetail(myId)
        assertTrue("three targets", settle { detail.getViewModel()?.idea?.value?.targetMoreOne == true })
        fun shown(type: Class<*>) = detail.supportFragmentManager.fragments.firstOrNull { type.isInstance(it) && (it as DialogFragment).dialog?.isShowing == true } as DialogFragment?

        detail.getBinding()!!.targetLayout.performClick()
        assertTrue(settle { shown(OptionTargetDialog::class.java) != null })
        assertEquals(Gravity.END or Gravity.TOP, shown(OptionTargetDialog::class.java)!!.dialog!!.window!!.attributes.gravity)
        shown(OptionTargetDialog::class.java)!!.dismiss()
        detail.getBinding()!!.moreButton.performClick()
        assertTrue(settle { shown(OptionAIDialog::class.java) != null })
        assertEquals(Gravity.END or Gravity.TOP, shown(OptionAIDialog::class.java)!!.dialog!!.window!!.attributes.gravity)
    }

    /** The assistant adds a security to the open idea's targets (intention I100006): the server keeps the joined targets, also when the idea holds two already. */
    @Test
    fun assistantAddsATargetToTheOpenIdea() {
        signIn()
        val myId = subscribe("9002")
        val detail = openDetail(myId)
        assertTrue(settle { detail.getViewModel()?.idea?.value != null && detail.getViewModel()?.auth?.value != null })

        AiActionRouter.route("创意工坊详情页", "I100006", """{"topic_id":"$myId","sec_name":"星河科技","sec_id":"600917.SH"}""")
        assertTrue(settle { detail.getViewModel()!!.idea.value!!.target == "瑞能新材;星河科技(600917.SH)" })
        val stored = IdeaDetailViewModel().apply { ideaId = myId; getIdeaInfo() }
        assertTrue(settle { stored.idea.value?.target == "瑞能新材;星河科技(600917.SH)" })

        // a list that already holds two targets gets the third after a ";" too
        AiActionRouter.route("创意工坊详情页", "I100006", """{"topic_id":"$myId","sec_name":"沪深300","sec_id":"000300.SH"}""")
        val three = "瑞能新材;星河科技(600917.SH);沪深300(000300.SH)"
        settle { detail.getViewModel()!!.idea.value!!.target == three }
        assertEquals(three, detail.getViewModel()!!.idea.value!!.target)
        val storedThree = IdeaDetailViewModel().apply { ideaId = myId; getIdeaInfo() }
        assertTrue(settle { storedThree.idea.value != null })
        assertEquals(three, storedThree.idea.value!!.target)
    }
}
