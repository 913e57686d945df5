package ai

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.helper.ViewModels
import com.dormelio.common.common.UserUtils
import com.dormelio.common_ai.utils.markwon.MarkEvent
import com.dormelio.modele_home_ai.R
import com.dormelio.module_home_ai.viewModel.ChatViewModel
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.StartFlow
import androidx.appcompat.app.AppCompatActivity

/**
 * The AI home lists the user's recent chats (历史对话), and its history drawer (历史) shows the
 * signed-in user's masked phone and lists
 * the user's past chats under their period heading, newest first; opening one opens the AI home
 * again with that chat's question and answer.
 */
@RunWith(RobolectricTestRunner::class)
// a phone's height, so the drawer has room for its rows
@Config(qualifiers = "w411dp-h891dp")
class ChatDrawerTest : AiScreenTest() {

    /** An earlier chat of the signed-in user, asked on the server's chat stream. */
    private fun askOnServer(question: String) {
        val body = """{"messages":[{"role":"user","content":"$question"}]}""".toRequestBody("application/json".toMediaType())
        val request = Request.Builder().url(base + "sntpai/v1/chat/completions?token=" + UserUtils.getToken()).post(body).build()
        OkHttpClient().newCall(request).execute().use { assertTrue(it.body!!.string().contains("[DONE]")) }
    }

    private fun texts(v: View): List<String> =
        if (v is TextView) listOf(v.text.toString()).filter { v.visibility == View.VISIBLE && it.isNotEmpty() }
        else if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else emptyList()

    @Test
    fun drawerListsPastChatsAndOpensOne() {
        flow.signIn(base, "13800000000", "123456")
        askOnServer("星河科技近期走势如何")
        Thread.sleep(1100)
        askOnServer("今天大盘怎么样")
        val home = flow.launch(StartFlow.HOME, null)!!
        // the home's own 历史对话 list
        val recent = home.findViewById<RecyclerView>(R.id.chat_history_recycler)
        assertTrue("recent chats", flow.settle(5000) { recent.childCount == 2 })
        assertEquals(listOf("今天大盘怎么样", "星河科技近期走势如何"), texts(recent))

        assertTrue(flow.tap(R.id.drawer_button, "历史"))
        val list = flow.find(com.dormelio.common.R.id.history_list) as RecyclerView
        assertTrue("rows", flow.settle(5000) { (list.adapter?.itemCount ?: 0) == 2 && list.childCount == 2 })
        val drawer = flow.dialogs().last().window!!.decorView
        assertTrue(texts(drawer).toString(), texts(drawer).contains("138****0000"))
        val rows = (0 until list.childCount).map { texts(list.getChildAt(it)) }
        // newest first, the period heading on the first row only
        assertEquals(listOf(listOf("今天", "今天大盘怎么样"), listOf("星河科技近期走势如何")), rows)

        list.getChildAt(1).performClick()
        flow.settle(3000) { flow.activityRequested() }
        assertEquals(StartFlow.HOME, flow.requestedActivity())
        val chat = flow.follow() as AppCompatActivity
        val events = ViewModels.getActivityViewModel(chat, ChatViewModel::class.java).events
        assertTrue("the chat is shown", flow.settle(5000) { events.value?.any { it.itemType == MarkEvent.Answer && it.content.contains("星河科技") } == true })
        assertTrue(events.value!!.any { it.content.contains("星河科技近期走势如何") })
    }
}
