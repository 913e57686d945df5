/*
 * Drives the user-centre activities under Robolectric against a StubServer that is started fresh
 * for each test. The server binds to port 0, its actual port is read back, and the app is pointed
 * at it through a system property. Stored user keys are cleared before and after every test.
 * Requests are asynchronous: the post helper turns each HttpClient2 call into a JSON result by
 * polling with settle, which idles the main looper until a condition holds or 10 seconds pass.
 * login stores the session the same way the app does, and later requests use its token.
 */
package center

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import ch.ielse.view.SwitchView
import com.dormelio.common.common.UserUtils
import com.dormelio.module_center.R
import com.dormelio.module_center.databinding.ItemMessageDescCommunityBinding
import com.dormelio.module_center.ui.act.AppSettingActivity
import com.dormelio.module_center.ui.act.MessageCenterActivity
import com.dormelio.module_center.ui.act.MessageDescForCommunityAct
import com.dormelio.module_center.ui.act.MessageSettingActivity
import com.dormelio.module_center.ui.act.ProblemFeedBackActivity
import com.dormelio.module_center.ui.act.UserCenterActivity
import com.dormelio.module_center.ui.act.UserCollectAct
import com.dormelio.module_center.viewmodel.UserCenterViewModel
import com.fensatec.alipush.PushToDoUtils
import app.util.UserPrefs
import config.AppConfig
import dialog.DialogUtils
import http.HttpCallbacks
import http.HttpClient2
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import util.FavoriteApi

/**
 * User-centre jobs against the replacement server: the centre page shows the signed-in user, the
 * message centre lists notices by type and marks them read, the collect list shows a saved report,
 * the settings switch stores the user's choice, and a push opens the message centre.
 */
@RunWith(RobolectricTestRunner::class)
class CenterJobsTest {

    /**
     * Replaced in every startServer and stopped in stopServer, so server-side state such as
     * feedback or favourites does not outlive one test.
     */
    private lateinit var server: StubServer

    /** UserPrefs keeps one SharedPreferences across tests: no session or choice of one test reaches the next. */
    private fun forgetUser() {
        // The keys cleared here are the stored session and the settings flags that these tests
        // change.
        for (key in listOf(UserUtils.SP_USER_INFO_KEY, "WI_FI", "10001WI_FI", "is_first_show_notify_dialog")) UserPrefs.remove(key)
    }

    @Before
    fun startServer() {
        // Clearing before the test as well means a session left behind by a failed run cannot sign
        // this test in.
        forgetUser()
        server = StubServer.start(0)
        // The app reads its server base from this property; the paths given to post have no
        // leading slash, so the trailing slash joins them.
        System.setProperty(AppConfig.SERVER_PROPERTY, "http://127.0.0.1:${server.port()}/")
    }

    @After
    fun stopServer() {
        // Dialogs left open by a test are dismissed so the next test's
        // ShadowDialog.getLatestDialog does not find them.
        DialogUtils.dismissAll()
        forgetUser()
        System.clearProperty(AppConfig.SERVER_PROPERTY)
        server.stop()
    }

    /**
     * Each round idles the main looper so that posted callbacks and UI updates run, then sleeps 20
     * ms so background threads can make progress.
     */
    private fun settle(done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // The condition is checked one last time, so one that comes true during the last sleep
        // still passes; callers assert on the result.
        return done()
    }

    /**
     * Both callbacks store their text; failure text that is not JSON makes the JSONObject call
     * throw, so a failed request shows up at this point.
     */
    private fun post(path: String, params: Map<String, String>): JSONObject {
        var body: String? = null
        HttpClient2.post(path, params, object : HttpCallbacks.HttpCallback {
            override fun onSuccess(response: String) {
                body = response
            }

            override fun onFailure(error: String) {
                body = error
            }
        })
        // The request path serves as the assertion message, so a timeout names the request that
        // hung.
        assertTrue(path, settle { body != null })
        return JSONObject(body!!)
    }

    /** Signs the stub's first seed user in and stores the session as the login screen does. */
    private fun login() {
        // The "data" object of the login response is what gets stored as the session.
        UserUtils.saveUserInfo(post("v1/ft_account_login/login_by_password", mapOf("login_name" to "13800000000", "password" to "123456")).getJSONObject("data"), 1)
    }

    /**
     * The server's unread flag is read directly: 1 while notices are unread, 0 once they are
     * marked read, as the message-centre test asserts.
     */
    private fun unreadFlag(): Int =
        post("v1/ft_info/get_notice_flag", mapOf("token" to UserUtils.getToken())).getJSONObject("data").getInt("flag")

    /**
     * TextView text is collected depth-first in child order; views that are neither a TextView nor
     * a ViewGroup add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun userCentreShowsTheSignedInUser() {
        login()
        val activity = Robolectric.buildActivity(UserCenterActivity::class.java).setup().get()
        val title = activity.findViewById<TextView>(R.id.title_view)
        // Only the start and the end of the greeting are fixed; settle waits for the user info to
        // load into the title.
        assertTrue(title.text.toString(), settle { title.text.startsWith("演示用户,") && title.text.endsWith("好") })
        // The login number 13800000000 is shown with its middle four digits masked.
        assertEquals("138****0000", activity.findViewById<TextView>(R.id.subtitle_view).text.toString())
        // the broadcast notices are unread, so the centre's notice flag is up
        val viewModel = ViewModelProvider(activity)[UserCenterViewModel::class.java]
        // ViewModelProvider on the activity returns the view model instance that the activity
        // itself uses.
        assertTrue(settle { viewModel.flagLiveData.value == true })
    }

    @Test
    fun guestSeesTheLoginPrompt() {
        // No login has happened, so the centre shows the guest state.
        val activity = Robolectric.buildActivity(UserCenterActivity::class.java).setup().get()
        val title = activity.findViewById<TextView>(R.id.title_view)
        assertTrue(settle { title.text.toString() == "登录/注册" })
        assertEquals("登录/注册可查看更多内容", activity.findViewById<TextView>(R.id.subtitle_view).text.toString())
    }

    @Test
    fun messageCentreListsNoticesByTypeAndMarksAllRead() {
        login()
        val activity = Robolectric.buildActivity(MessageCenterActivity::class.java).setup().get()
        val pager = activity.findViewById<ViewPager2>(R.id.view_pager)
        // one page per notice type the server names (fund notices only with the fund permission)
        assertTrue(settle { (pager.adapter?.itemCount ?: 0) >= 3 })
        // the first type's page lists that type's notices only
        assertTrue(settle {
            // firstOrNull with null checks covers the moment before the first page fragment has a
            // view.
            val list = activity.supportFragmentManager.fragments.firstOrNull()?.view?.findViewById<RecyclerView>(R.id.recycler_view)
            list != null && texts(list).contains("您关注的观点有更新")
        })
        val shown = texts(activity.supportFragmentManager.fragments.first().requireView())
        assertFalse(shown.contains("欢迎使用用户中心"))
        // The server still reports unread notices before the mark-all action.
        assertEquals(1, unreadFlag())

        // The toolbar option asks for confirmation; only the positive button sends the
        // mark-all-read request, which runs asynchronously, so the flag is polled.
        activity.findViewById<View>(com.dormelio.common.R.id.toolbar_right_options).performClick()
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(settle { unreadFlag() == 0 })
    }

    @Test
    fun messageCentreRestoredKeepsEachTabsType() {
        login()
        val first = Robolectric.buildActivity(MessageCenterActivity::class.java).setup().visible()
        assertTrue(settle { first.get().supportFragmentManager.fragments.isNotEmpty() })
        // the process dies in the background: the system makes the tab's fragment again through
        // its no-arg constructor, from the saved state
        val saved = Bundle()
        // State is saved before the activity is torn down, and setup(saved) rebuilds it from that
        // state, so the page fragment is restored, not created by the adapter.
        first.saveInstanceState(saved).pause().stop().destroy()
        val activity = Robolectric.buildActivity(MessageCenterActivity::class.java).setup(saved).visible().get()
        val list = { activity.supportFragmentManager.fragments.firstOrNull()?.view?.findViewById<RecyclerView>(R.id.recycler_view) }
        assertTrue(settle { list()?.let { texts(it).contains("您关注的观点有更新") } == true })
        // The restored first page still holds only its own type's notices.
        assertFalse(texts(list()!!).contains("欢迎使用用户中心"))
    }

    @Test
    fun aCommunityNoticeRowShowsTheNoticeAndItsReadState() {
        // 江边观潮 follows the demo user, who gets a 新的关注 notice under 社区消息 (type 7)
        UserUtils.saveUserInfo(post("v1/ft_account_login/login_by_password", mapOf("login_name" to "13900000001", "password" to "123456")).getJSONObject("data"), 1)
        // While 江边观潮 is signed in, the request is sent with that user's token; login() then
        // replaces the session with the demo user's.
        post("v1/ft_community_posts/favor", mapOf("token" to UserUtils.getToken(), "target_id" to "10001", "target_type" to "1", "type" to "1"))
        login()
        val activity = Robolectric.buildActivity(MessageCenterActivity::class.java).setup().visible().get()
        val pager = activity.findViewById<ViewPager2>(R.id.view_pager)
        assertTrue(settle { (pager.adapter?.itemCount ?: 0) >= 3 })
        // Index 2 is the third type page, which the comment above names as 社区消息.
        pager.setCurrentItem(2, false)
        // The row is looked up again on every call because the list can rebind or recreate its
        // child views.
        val row = {
            activity.supportFragmentManager.fragments.mapNotNull { it.view?.findViewById<RecyclerView>(R.id.recycler_view) }
                    .mapNotNull { it.getChildAt(0) }.firstOrNull { DataBindingUtil.getBinding<ViewDataBinding>(it) is ItemMessageDescCommunityBinding }
        }
        assertTrue(settle { row() != null })
        // the row shows its notice
        assertTrue(texts(row()!!).contains("关注了你"))
        // the unread dot of the community row goes once the tap reports the notice read
        val dot = { ((row() as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(2) }
        assertEquals(View.VISIBLE, dot().visibility)
        row()!!.performClick()
        // Any state other than VISIBLE passes, so the row may hide the dot or remove it from
        // layout.
        assertTrue(settle { dot().visibility != View.VISIBLE })
    }

    @Test
    fun communityMessagesRestoredKeepTheSelectedTabsType() {
        // 江边观潮 follows the demo user and comments on one of the demo user's posts
        UserUtils.saveUserInfo(post("v1/ft_account_login/login_by_password", mapOf("login_name" to "13900000001", "password" to "123456")).getJSONObject("data"), 1)
        post("v1/ft_community_posts/favor", mapOf("token" to UserUtils.getToken(), "target_id" to "10001", "target_type" to "1", "type" to "1"))
        // The post is found by its summary text, so the test does not depend on seed ids.
        val all = post("v1/ft_community_posts/list_latest", mapOf("rows" to "20")).getJSONObject("data").getJSONArray("records")
        val mine = (0 until all.length()).map { all.getJSONObject(it) }.first { it.getString("summary").contains("新手定投一年") }
        post("v1/ft_community_posts/reply", mapOf("token" to UserUtils.getToken(), "posts_id" to mine.getString("id"), "content" to "坚持就好"))
        login()
        val first = Robolectric.buildActivity(MessageDescForCommunityAct::class.java).setup().visible()
        first.get().findViewById<ViewPager2>(R.id.view_pager).setCurrentItem(1, false)
        // A ViewPager2 fragment adapter tags its fragments "f" plus the item id, so "f1" is page 1
        // under default ids.
        assertTrue(settle { first.get().supportFragmentManager.findFragmentByTag("f1") != null })
        // the process dies with 被评论 selected: the system makes its fragment again from the saved state
        val saved = Bundle()
        first.saveInstanceState(saved).pause().stop().destroy()
        val activity = Robolectric.buildActivity(MessageDescForCommunityAct::class.java).setup(saved).visible().get()
        val list = { activity.supportFragmentManager.findFragmentByTag("f1")?.view?.findViewById<RecyclerView>(R.id.recycler_view) }
        assertTrue(settle { list()?.let { texts(it).contains("坚持就好") } == true })
        // The restored page shows comments only, not the follow notice created above.
        assertFalse(texts(list()!!).contains("关注了你"))
    }

    @Test
    fun savedReportShowsInTheCollectList() {
        login()
        var saved = false
        // The six authors are used to check the shortened author list in the row.
        FavoriteApi.save("2", mapOf("token" to UserUtils.getToken(), "info_id" to "7003", "publish_time" to "2024-06-07 16:00:00", "type" to "2",
                "organ_name" to "星图证券", "author" to "甲,乙,丙,丁,戊,己", "author_id" to "1,2,3,4,5,6"),
                object : FavoriteApi.FavoriteCallback {
                    override fun onSaveSuccess() { saved = true }
                    override fun onUnsaveSuccess() {}
                    override fun onSaveFailed() {}
                })
        assertTrue(settle { saved })

        val activity = Robolectric.buildActivity(UserCollectAct::class.java).setup().get()
        val pager = activity.findViewById<ViewPager2>(R.id.view_pager)
        // Page 1 of the collect screen is where the saved report shows up.
        pager.setCurrentItem(1, false)
        val row = {
            activity.supportFragmentManager.fragments.mapNotNull { it.view?.findViewById<RecyclerView>(R.id.recycler_view) }
                    .firstOrNull { it.childCount > 0 }?.getChildAt(0)
        }
        assertTrue(settle { row() != null })
        assertTrue(texts(row()!!).contains("青禾食品拟在华东新建乳制品工厂"))
        // five or more analysts: the first three, "...", then the last
        assertEquals(listOf("研报.星图证券", " [", "甲,", "乙,", "丙", "...", "己", " ]"), texts(row()!!.findViewById(R.id.flowlayout)))
    }

    @Test
    fun wifiSwitchIsKeptOnlyForSignedInUsers() {
        val guest = Robolectric.buildActivity(AppSettingActivity::class.java).setup().get()
        // Both switches are found by the same id, u, in a guest instance and a signed-in instance.
        val guestSwitch = guest.findViewById<SwitchView>(R.id.u)
        guestSwitch.performClick()
        // A guest's click leaves the switch off and the stored value at 0, and opens a prompt
        // instead.
        assertFalse(guestSwitch.isOpened)
        assertEquals(0, UserUtils.getUserWifiStates())
        assertNotNull("register prompt", ShadowDialog.getLatestDialog())
        // The prompt is closed before signing in, so it does not carry over into the signed-in
        // half of the test.
        DialogUtils.dismissAll()

        login()
        val activity = Robolectric.buildActivity(AppSettingActivity::class.java).setup().get()
        val switch = activity.findViewById<SwitchView>(R.id.u)
        // For a signed-in user, each click flips both the switch and the stored value between 1
        // and 0.
        switch.performClick()
        assertTrue(switch.isOpened)
        assertEquals(1, UserUtils.getUserWifiStates())
        switch.performClick()
        assertFalse(switch.isOpened)
        assertEquals(0, UserUtils.getUserWifiStates())
    }

    @Test
    fun messageSettingSwitchIsStoredOnTheServer() {
        login()
        val activity = Robolectric.buildActivity(MessageSettingActivity::class.java).setup().visible().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        val row = { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { texts(it).contains("点赞通知") } }
        assertTrue(settle { row() != null })
        // The first SwitchView among the row's direct children is the one used.
        val switch = (row() as ViewGroup).let { r -> (0 until r.childCount).map { r.getChildAt(it) }.filterIsInstance<SwitchView>().first() }
        assertTrue(switch.isOpened)
        switch.performClick()

        // the row's type is switched off as a whole; other types keep theirs
        val subscribed = {
            val data = post("v1/ft_gg_sub/list", mapOf("token" to UserUtils.getToken())).getJSONArray("data")
            (0 until data.length()).map { data.getJSONObject(it) }.associate { it.getString("code") to it.getInt("subscribe") }
        }
        // The server has a fresh state for each test, so turning off 点赞通知 is seen as codes 6002
        // and 6016 going to 0, while 7001 stays at 1.
        assertTrue(settle { subscribed()["6002"] == 0 })
        assertEquals(0, subscribed()["6016"])
        assertEquals(1, subscribed()["7001"])
    }

    @Test
    fun feedbackIsSentThenShownInItsThread() {
        login()
        val form = Robolectric.buildActivity(ProblemFeedBackActivity::class.java).setup().get()
        form.findViewById<EditText>(R.id.et_content).setText("消息中心的筛选能否按日期排序？")
        form.findViewById<View>(R.id.btn_submit).performClick()
        val history = {
            val data = post("v1/ft_gg_reply/history", mapOf("token" to UserUtils.getToken())).getJSONArray("data")
            (0 until data.length()).map { data.getJSONObject(it) }
        }
        // With a fresh server, this feedback is the only history entry, so index 0 is it.
        assertTrue(settle { history().isNotEmpty() })
        assertEquals("消息中心的筛选能否按日期排序？", history()[0].getString("context"))
        DialogUtils.dismissAll()

        // the append page of that feedback shows the thread so far
        val intent = Intent(RuntimeEnvironment.getApplication(), ProblemFeedBackActivity::class.java)
                .putExtra("problem_type", 2).putExtra("feed_back_id", history()[0].getString("qid"))
        val thread = Robolectric.buildActivity(ProblemFeedBackActivity::class.java, intent).setup().get()
        val detail = thread.findViewById<ViewGroup>(R.id.ll_feed_back_detail)
        assertTrue(settle { texts(detail).contains("消息中心的筛选能否按日期排序？") })
    }

    @Test
    fun messageCentrePushOpensTheMessageCentre() {
        val app = RuntimeEnvironment.getApplication()
        // ARouter keeps the context of the first test's application (it is initialised once per JVM)
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext").apply { isAccessible = true }.set(null, app)
        val push = PushToDoUtils.getInstance(app)
        // a home push only jumps when forced
        push.turnToPushMessage("""{"notice_link_type":"0"}""", false, true)
        push.turnToPushMessage("""{"notice_link_type":"1","notice_ext_parameters":"Notification-Center"}""", true, true)
        // ARouter runs its interceptors off the main thread, then starts the page on it
        assertTrue(settle { shadowOf(app).peekNextStartedActivity() != null })
        // nextStartedActivity takes the intent off the queue, so the following null check proves
        // only one activity was started.
        assertEquals(MessageCenterActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }
}
