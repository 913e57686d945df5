package market

import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.helper.ViewModels
import app.util.UserPrefs
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.dormelio.common_ai.utils.markwon.MarkEvent
import com.dormelio.module_home_ai.ui.fragment.AskAIFragment
import com.dormelio.module_home_ai.viewModel.ChatViewModel
import com.dormelio.moudle_market.R
import com.dormelio.moudle_market.ui.activity.SearchActivity
import config.AppConfig
import dialog.DialogUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import start.StartFlow
import stubserver.StubServer

/**
 * The market search's 问AI button (AiFragmentManager.showAiFragment with the search text): the AI
 * fragment /module_home/AskAIFragment shows over the page, asks the text and shows the streamed
 * answer; back hides it, and the next 问AI shows the same fragment with the new question.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2400dp")
class AskAiFromSearchTest {

    private lateinit var server: StubServer
    private lateinit var base: String
    private lateinit var flow: StartFlow

    @Before
    fun startServer() {
        server = StubServer.start(0)
        base = "http://127.0.0.1:${server.port()}/"
        System.setProperty(AppConfig.SERVER_PROPERTY, base)
        LogisticsCenter.suspend()
        ARouter.getInstance().destroy()
        ARouter.init(RuntimeEnvironment.getApplication())
        flow = StartFlow(null, null)
    }

    @After
    fun stopServer() {
        flow.closeAll()
        DialogUtils.dismissAll()
        UserPrefs.resetOnLogout()
        SPUtils.getInstance().clear()
        flow.idle()
        LogisticsCenter.suspend()
        ARouter.getInstance().destroy()
        System.clearProperty(AppConfig.SERVER_PROPERTY)
        server.stop()
    }

    private fun answers(chat: ChatViewModel) = chat.events.value!!.filter { it.itemType == MarkEvent.Answer }.joinToString("") { it.content }

    @Test
    fun askAiStreamsTheAnswerAndBackHidesIt() {
        flow.signIn(base, "13800000000", "123456")
        flow.route("/module_market/StockMarketSearchActivity")
        assertTrue(flow.settle(5_000) { flow.activityRequested() })
        val search = flow.follow() as SearchActivity
        search.findViewById<EditText>(R.id.et_search).setText("星河科技")
        flow.idle()
        assertTrue(flow.tap(R.id.search_submit_button, "问AI"))

        val ai = search.supportFragmentManager.fragments.filterIsInstance<AskAIFragment>().single()
        assertTrue(ai.isVisible)
        val chat = ViewModels.getFragmentViewModel(ai, ChatViewModel::class.java)
        assertEquals("星河科技", chat.answers.single().query)
        // the answer grows while the stream runs, then ends
        var partial = false
        assertTrue("answered", flow.settle(20_000) {
            if (chat.answering.value == true && answers(chat).isNotEmpty()) partial = true
            chat.answering.value != true && answers(chat).contains("星河科技")
        })
        assertTrue("streamed", partial)
        val shown = { StartFlow.texts(ai.requireView()) }
        // the answer's row is laid out on a later frame
        assertTrue(shown().toString(), flow.settle(3000) { "星河科技" in shown() && shown().any { it.contains("星河科技") && it.contains("最新价") } })

        // back hides the assistant and keeps the search page
        assertTrue(flow.back())
        assertTrue(ai.isHidden)
        assertFalse(search.isFinishing)

        // the next 问AI shows the same fragment, which asks the new text
        search.findViewById<EditText>(R.id.et_search).setText("海澜航运")
        flow.idle()
        assertTrue(flow.tap(R.id.search_submit_button, "问AI"))
        assertTrue(ai.isVisible)
        assertEquals(listOf("星河科技", "海澜航运"), chat.answers.map { it.query })
        assertTrue(flow.settle(20_000) { chat.answering.value != true && answers(chat).contains("海澜航运") })

        // its close button hides it too; then back leaves the search page
        ai.requireView().findViewById<TextView>(com.dormelio.modele_home_ai.R.id.ask_ai_close).performClick()
        flow.idle()
        assertTrue(ai.isHidden)
        assertTrue(flow.back())
        assertTrue(search.isFinishing)
    }

    /** Back on the search page before any 问AI builds the (not yet added) assistant to check it, and leaves the page. */
    @Test
    fun backWithoutAskingLeavesTheSearch() {
        val search = flow.launch("com.dormelio.moudle_market.ui.activity.SearchActivity", null) as SearchActivity
        assertTrue(flow.back())
        assertTrue(search.isFinishing)
        assertTrue(search.supportFragmentManager.fragments.none { it is AskAIFragment })
    }
}
