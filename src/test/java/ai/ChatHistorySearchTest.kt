package ai

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.dormelio.common.common.UserUtils
import com.dormelio.module_home_ai.ui.activity.SearchHistoryActivity
import config.AppConfig
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import start.StartFlow
import stubserver.StubServer

/**
 * Searching the chat history: a keyword typed on the search screen lists the user's earlier
 * chats whose messages hold it (from the replacement server), and opening one keeps the keyword
 * in the search history and opens that chat on the AI home.
 */
@RunWith(RobolectricTestRunner::class)
class ChatHistorySearchTest {

    private lateinit var server: StubServer
    private lateinit var base: String
    private var screen: ActivityController<SearchHistoryActivity>? = null

    @Before
    fun startServer() {
        server = StubServer.start(0)
        base = "http://127.0.0.1:${server.port()}/"
        System.setProperty(AppConfig.SERVER_PROPERTY, base)
        // ARouter initialises once a run, on the Application of the first test: start it anew on
        // this test's one (its navigations start from it), and leave it for the next to start
        LogisticsCenter.suspend()
        ARouter.getInstance().destroy()
        ARouter.init(RuntimeEnvironment.getApplication())
    }

    @After
    fun stopServer() {
        screen?.pause()?.stop()?.destroy()
        // ARouter initialises once a run, on the Application of the first test: leave it for the
        // next test's Application to start
        LogisticsCenter.suspend()
        ARouter.getInstance().destroy()
        SPUtils.getInstance().clear()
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

    private fun texts(v: View, out: MutableList<String> = mutableListOf()): List<String> {
        if (v is TextView && v.isShown && v.text.isNotEmpty()) out.add(v.text.toString())
        if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), out)
        return out
    }

    /** An earlier chat of the signed-in user, asked on the server's chat stream. */
    private fun askOnServer(question: String) {
        val body = """{"messages":[{"role":"user","content":"$question"}]}""".toRequestBody("application/json".toMediaType())
        val request = Request.Builder().url(base + "sntpai/v1/chat/completions?token=" + UserUtils.getToken()).post(body).build()
        OkHttpClient().newCall(request).execute().use { assertTrue(it.body!!.string().contains("[DONE]")) }
    }

    @Test
    fun keywordListsTheChatsHoldingIt() {
        StartFlow(null, null).signIn(base, "13800000000", "123456")
        askOnServer("星河科技近期走势如何")
        askOnServer("今天大盘怎么样")
        screen = Robolectric.buildActivity(SearchHistoryActivity::class.java).setup()
        val activity = screen!!.get()
        val root = activity.window.decorView
        val list = findRecycler(root)!!

        findEdit(root)!!.setText("星河")
        assertTrue("results", settle { (list.adapter?.itemCount ?: 0) > 0 })
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 2400)
        val shown = texts(list)
        assertTrue(shown.toString(), shown.any { it.contains("星河科技近期走势如何") })
        assertTrue(shown.toString(), shown.none { it.contains("大盘") })

        // opening a result: the keyword joins the history and the AI home opens that chat
        list.getChildAt(0).performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        assertTrue("navigated", settle { app.peekNextStartedActivity() != null })
        val next = app.nextStartedActivity
        assertEquals("com.dormelio.module_home_ai.ui.activity.HomeActivity", next.component!!.className)
        assertTrue(next.extras.toString(), next.extras!!.keySet().any { next.extras!!.getString(it)?.startsWith("c") == true })
        assertTrue(SPUtils.getInstance().getString("sp_search_chat_history").contains("星河"))
    }

    private fun findEdit(v: View): EditText? =
        v as? EditText ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findEdit(g.getChildAt(it)) } }

    private fun findRecycler(v: View): RecyclerView? =
        v as? RecyclerView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findRecycler(g.getChildAt(it)) } }
}
