package center

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.util.UserPrefs
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.dormelio.common.common.UserUtils
import com.dormelio.module_center.R
import com.google.android.material.tabs.TabLayout
import config.AppConfig
import dialog.DialogUtils
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import start.StartFlow
import stubserver.StubServer
import java.net.URL

/**
 * The user centre as the app reaches it: from the AI home the drawer's user-centre button opens it,
 * and its entries lead to the account page (its rows open the nickname, phone and picture pages) and
 * the message centre; the nickname page and the task list open by the routes the app opens them with.
 * Each shows the replacement server's data.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class CentreFromHomeTest {

    private lateinit var server: StubServer
    private lateinit var base: String
    private val flow = StartFlow(null, null)

    @Before
    fun startServer() {
        server = StubServer.start(0)
        base = "http://127.0.0.1:${server.port()}/"
        System.setProperty(AppConfig.SERVER_PROPERTY, base)
    }

    @After
    fun stopServer() {
        DialogUtils.dismissAll()
        flow.closeAll()
        // ARouter initialises once a run, on the Application of the first test: leave it for the next
        LogisticsCenter.suspend()
        ARouter.getInstance().destroy()
        UserPrefs.resetOnLogout()
        SPUtils.getInstance().clear()
        System.clearProperty(AppConfig.SERVER_PROPERTY)
        server.stop()
    }

    /** Signs in, opens the AI home, its drawer and the drawer's user-centre button. */
    private fun userCentre(): Activity {
        flow.signIn(base, "13800000000", "123456")
        flow.launch(StartFlow.HOME, null)
        assertTrue(flow.tap(com.dormelio.modele_home_ai.R.id.history_button, "history"))
        assertTrue(flow.tap(com.dormelio.common.R.id.user_center_button, "user centre"))
        return next("UserCenterActivity")
    }

    /** Starts what the app opened; it must be the named page. */
    private fun next(page: String): Activity {
        assertTrue(page, flow.settle(5000) { flow.activityRequested() })
        val a = flow.follow()!!
        assertEquals(page, a.javaClass.simpleName)
        return a
    }

    private fun route(path: String): Activity {
        ARouter.getInstance().build(path).navigation()
        return next(path.substringAfterLast('/'))
    }

    private fun shown(): List<String> = StartFlow.texts(flow.top()!!.window.decorView)

    private fun get(path: String): JSONObject =
        JSONObject(URL(base + path + (if ('?' in path) "&" else "?") + "token=" + UserUtils.getToken()).readText())

    private fun rows(list: RecyclerView): List<View> = (0 until list.childCount).map { list.getChildAt(it) }

    /** Every text of a view and its children, shown or not. */
    private fun texts(v: View): List<String> =
        (if (v is TextView) listOf(v.text.toString()) else emptyList()) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList())

    /** The row holding this text (and the view with this id) in one of the page's fragment lists, scrolled to their tops. */
    private fun row(page: Activity, text: String, id: Int = View.NO_ID): View? {
        val lists = (page as FragmentActivity).supportFragmentManager.fragments.mapNotNull { it.view?.findViewById<RecyclerView>(R.id.recycler_view) }
        lists.forEach { it.scrollToPosition(0) }
        flow.idle()
        return lists.flatMap { rows(it) }.firstOrNull { text in texts(it) && (id == View.NO_ID || it.findViewById<View>(id) != null) }
    }

    /** The page below comes to the front again, as the system resumes it when the one above finishes. */
    private fun resume(page: Activity) {
        val controllers = StartFlow::class.java.getDeclaredField("controllers").apply { isAccessible = true }.get(flow) as List<*>
        (controllers.first { (it as ActivityController<*>).get() === page } as ActivityController<*>).pause().resume()
        flow.idle()
    }

    @Test
    fun accountPageShowsTheSignedInUser() {
        userCentre()
        assertTrue(flow.tap(R.id.account_layout, "account"))
        next("AccountActivity")
        assertTrue(shown().toString(), flow.settle(3000) { shown().containsAll(listOf("个人资料", "演示用户", "13800000000", "138****0000")) })
    }

    @Test
    fun accountRowsOpenTheirPages() {
        userCentre()
        assertTrue(flow.tap(R.id.account_layout, "account"))
        val account = next("AccountActivity")
        assertTrue(flow.tap(R.id.nick_name_layout, "nickname"))
        next("NickNameActivity").finish()
        flow.closeFinished()
        resume(account)
        // the phone row opens the phone change, whose get-code button has sent nothing yet
        assertTrue(flow.tap(R.id.phone_layout, "phone"))
        val phone = next("ForgetPassWordActivity")
        assertTrue(shown().toString(), shown().containsAll(listOf("更换手机号", "获取验证码")))
        phone.finish()
        flow.closeFinished()
        resume(account)
        // the picker takes a tap within 600 ms of its last one on the test clock for a double tap: forget an earlier test's
        com.luck.picture.lib.utils.DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.set(null, Long.MIN_VALUE / 2)
        assertTrue(flow.tap(R.id.avatar_layout, "avatar"))
        next("PictureSelectorSupporterActivity")
    }

    @Test
    fun signOutOpensTheLoginOnce() {
        userCentre()
        assertTrue(flow.tap(R.id.logout_item, "sign out"))
        assertTrue(flow.settle(5000) { flow.activityRequested() })
        flow.settle(500)
        val opened = generateSequence { shadowOf(flow.app).nextStartedActivity }.mapNotNull { it.component?.className }.toList()
        assertEquals(listOf(StartFlow.LOGIN), opened)
        assertEquals("", UserUtils.getToken())
    }

    @Test
    fun nicknameIsSavedAndShown() {
        val centre = userCentre()
        val page = route("/module_center/NickNameActivity")
        val field = page.findViewById<EditText>(R.id.edit_text)
        assertEquals("演示用户", field.text.toString())
        field.setText("  观潮客 ")
        assertTrue(flow.tap(R.id.save_button, "save"))
        assertTrue(flow.settle(5000) { page.isFinishing })
        flow.closeFinished()
        // the user centre greets with it, the account page and the server hold it
        resume(centre)
        assertTrue(shown().toString(), flow.settle(3000) { shown().any { it.startsWith("观潮客,") } })
        assertTrue(flow.tap(R.id.account_layout, "account"))
        next("AccountActivity")
        assertTrue(shown().toString(), flow.settle(3000) { "观潮客" in shown() })
        assertEquals("观潮客", get("v1/ft_community_user/get_info").getJSONObject("data").getString("nickname"))
    }

    @Test
    fun messageCentreTabsAreLabelledAndANoticeIsRead() {
        userCentre()
        assertTrue(flow.tap(R.id.message_item, "messages"))
        val centre = next("MessageCenterActivity")
        DialogUtils.dismissAll()
        val tabs = centre.findViewById<TabLayout>(R.id.tab_layout)
        val labels = { (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() } }
        assertTrue(labels().toString(), flow.settle(5000) { labels() == listOf("观点提醒", "系统通知", "社区消息") })

        centre.findViewById<ViewPager2>(R.id.view_pager).setCurrentItem(1, false)
        val welcome = { row(centre, "欢迎使用用户中心") }
        assertTrue(flow.settle(5000) { welcome() != null })
        val unread = { get("v1/ft_info/list_notice?type=2").getJSONArray("data").let { a -> (0 until a.length()).count { a.getJSONObject(it).getInt("has_read") == 0 } } }
        assertEquals(2, unread())
        welcome()!!.performClick()
        assertTrue(flow.settle(5000) { unread() == 1 })
    }

    @Test
    fun realNameCheckPassesOncePerIdCard() {
        flow.signIn(base, "13900000001", "123456")
        val first = route("/module_center/NewTureNameAct")
        first.findViewById<EditText>(R.id.et_name).setText("江潮")
        first.findViewById<EditText>(R.id.et_id_card).setText("11010519491231002X")
        assertTrue(flow.tap(R.id.btn_submit, "submit"))
        assertTrue(flow.settle(5000) { first.isFinishing })
        assertEquals("1", UserUtils.getUserParams("is_auth"))
        flow.closeAll()

        // the same ID card for another account: refused, the page stays; its reset empties the form
        flow.signIn(base, "13800000000", "123456")
        val second = route("/module_center/NewTureNameAct")
        val name = second.findViewById<EditText>(R.id.et_name)
        name.setText("演示")
        second.findViewById<EditText>(R.id.et_id_card).setText("11010519491231002X")
        assertTrue(flow.tap(R.id.btn_submit, "submit"))
        val toast = { ShadowToast.getLatestToast()?.view?.let { texts(it) } ?: emptyList() }
        assertTrue(flow.settle(5000) { "当前实名信息已绑定其他Go-Goal账号，请重新填写" in toast() })
        assertTrue(!second.isFinishing && UserUtils.getUserParams("is_auth") != "1")
        assertTrue(flow.tap(R.id.btn_reset, "reset"))
        assertTrue(flow.settle(2000) { name.text.isEmpty() })
    }

    @Test
    fun environmentSettingsListTheEnvironments() {
        val page = route("/module_center/EnvironmentSettingActivity")
        val list = page.findViewById<RecyclerView>(R.id.recycler_view)
        assertTrue(flow.settle(3000) { list.childCount > 1 })
        assertTrue(texts(list).toString(), texts(list).any { it.endsWith("环境设置") } && texts(list).any { it.endsWith("正式环境") })
    }

    @Test
    fun taskListSignsInAndCountsThePoints() {
        flow.signIn(base, "13800000000", "123456")
        flow.launch(StartFlow.HOME, null)
        val tasks = route("/module_center/TaskListActivity")
        // opening the list signs the day in: its reward shows, and the points total follows
        assertTrue(flow.settle(5000) { flow.dialogs().any { "5" in StartFlow.texts(it.window.decorView) } })
        DialogUtils.dismissAll()
        // the message shows the header after the wait
        val counted = flow.settle(5000) { "已连续签到 1 天" in shown() && shown().containsAll(listOf("我的银子", "5")) }
        assertTrue(shown().toString(), counted)
        val tabs = tasks.findViewById<TabLayout>(R.id.tab_layout)
        assertEquals(listOf("新手任务", "每日任务"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        // a newbie task not yet done leads to its page; done there, it counts
        val nickRow = { row(tasks, "设置昵称", R.id.task_children_btn) }
        assertTrue(flow.settle(5000) { nickRow() != null })
        assertTrue(texts(nickRow()!!).containsAll(listOf("+20", "去完成")))
        nickRow()!!.findViewById<View>(R.id.task_children_btn).performClick()
        val nick = next("NickNameActivity")
        nick.findViewById<EditText>(R.id.edit_text).setText("观潮客")
        assertTrue(flow.tap(R.id.save_button, "save"))
        assertTrue(flow.settle(5000) { nick.isFinishing })
        flow.closeFinished()
        resume(tasks)
        assertTrue(shown().toString(), flow.settle(5000) { "25" in shown() && nickRow()?.let { "已完成" in texts(it) } == true })

        // the points detail lists what earned them, newest first
        assertTrue(flow.tap(R.id.points_detail_view, "points detail"))
        val detail = next("UserPointsDetailActivity")
        val list = detail.findViewById<RecyclerView>(R.id.recycler_view)
        assertTrue(flow.settle(5000) { list.childCount == 2 })
        assertEquals(listOf("设置昵称", "20"), StartFlow.texts(rows(list)[0]).filter { it == "设置昵称" || it == "20" })
        assertEquals(listOf("每日签到", "5"), StartFlow.texts(rows(list)[1]).filter { it == "每日签到" || it == "5" })
    }

    @Test
    fun communityTaskOpensTheCommunityOverTheAiHome() {
        // the task manager keeps the state view model of the Application it was first made in: one per test's Application
        app.util.TaskRewardManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        flow.signIn(base, "13800000000", "123456")
        val home = flow.launch(StartFlow.HOME, null)
        val tasks = route("/module_center/TaskListActivity")
        flow.settle(3000) { flow.dialogs().isNotEmpty() }
        DialogUtils.dismissAll()
        tasks.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        val readRow = { row(tasks, "阅读社区内容", R.id.task_children_btn) }
        assertTrue(flow.settle(10_000) { readRow() != null })
        readRow()!!.findViewById<View>(R.id.task_children_btn).performClick()
        // the task list closes down to the AI home, which opens the community's home once in front again
        assertTrue(flow.settle(3000) { tasks.isFinishing })
        assertTrue(!home.isFinishing)
        flow.closeFinished()
        resume(home)
        next("CommunityActivity")
    }
}
