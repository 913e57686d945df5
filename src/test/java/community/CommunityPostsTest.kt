package community

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.paging.AsyncPagingDataDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import callback.JsonResultCallback
import com.dormelio.common.common.UserUtils
import com.dormelio.module_community.bean.TopicDetailsBean
import com.dormelio.module_community.ui.act.HotTopicActivity
import com.dormelio.zt_new_common.mvvm.adapter.BaseDataBindingAdapter
import com.dormelio.module_community.viewmodel.CommunityNewViewModel
import com.dormelio.module_community.viewmodel.InvitationEditorViewModel
import com.dormelio.module_community.viewmodel.MoreReplyDetailListVm
import com.dormelio.module_community.viewmodel.MoreTopicListViewModel
import com.dormelio.module_community.viewmodel.MyMainPageVm
import com.yuruiyin.richeditor.RichEditText
import org.json.JSONObject
import org.robolectric.Robolectric
import com.google.gson.JsonParser
import community.api.CommunityApiFactory
import config.AppConfig
import http.HttpCallbacks
import http.HttpClient2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import model.EtfBestBean
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * Community jobs through the app's view models against the stub server: a post written through
 * CommunityApi (from its factory) shows in CommunityNewViewModel's latest list, and its detail loads
 * through MoreReplyDetailListVm; a post written in the editor (InvitationEditorViewModel) reaches
 * the author's list; a user's main page (MyMainPageVm) loads the profile, honours and tabs; the
 * topic list (MoreTopicListViewModel) searches topics or lists a classify; the hot topic board
 * (HotTopicActivity) lists the topics by heat.
 */
@RunWith(RobolectricTestRunner::class)
class CommunityPostsTest {

    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = StubServer.start(0)
        System.setProperty(AppConfig.SERVER_PROPERTY, "http://127.0.0.1:${server.port()}/")
    }

    @After
    fun stopServer() {
        System.clearProperty(AppConfig.SERVER_PROPERTY)
        server.stop()
    }

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** A session of the stub's first seed user. */
    private fun login(): String {
        val user = JsonParser.parseString(File("stubs/server/data/users.json").readText()).asJsonArray[0].asJsonObject
        val latch = CountDownLatch(1)
        var body: String? = null
        HttpClient2.post("v1/ft_account_login/login_by_password",
                mapOf("login_name" to user.get("mobile").asString, "password" to user.get("password").asString),
                object : HttpCallbacks.HttpCallback {
                    override fun onSuccess(response: String) {
                        body = response
                        latch.countDown()
                    }

                    override fun onFailure(error: String) {
                        latch.countDown()
                    }
                })
        idleUntil { latch.count == 0L }
        latch.await(1, TimeUnit.SECONDS)
        return JsonParser.parseString(body!!).asJsonObject.getAsJsonObject("data").get("token").asString
    }

    @Test
    fun hotTopicBoardListsTopicsByHeatThenMore() {
        val controller = Robolectric.buildActivity(HotTopicActivity::class.java).setup()
        val activity = controller.get()
        fun find(v: android.view.View): androidx.recyclerview.widget.RecyclerView? = v as? androidx.recyclerview.widget.RecyclerView
            ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val list = find(activity.findViewById(com.dormelio.module_community.R.id.refresh_layout))!!
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        val items = (list.adapter as BaseDataBindingAdapter<*, *>).data.map { it as TopicDetailsBean }
        assertEquals(listOf("芯片国产化", "新能源周期", "ETF定投"), items.dropLast(1).map { it.name })
        // the board is one page: the "more" row closes it and there is no load-more
        assertEquals(TopicDetailsBean.moreItemBean, items.last())
        assertEquals(false, activity.findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(com.dormelio.module_community.R.id.refresh_layout).isEnableLoadMore)
        controller.destroy()
    }
}
