/*
 * Asks one question on the AI home and follows its table answer through three places: the table
 * row in the chat list, the row's copy action, and the full-screen table activity with its own
 * copy action. The helpers find a view by its exact text and read the clipboard's first item.
 * Copies are checked for cell text without pipes or divider dashes.
 */
package ai

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.helper.ViewModels
import com.dormelio.common_ai.utils.markwon.MarkEvent
import com.dormelio.modele_home_ai.R
import com.dormelio.module_home_ai.ui.activity.ChatTableActivity
import com.dormelio.module_home_ai.ui.activity.HomeActivity
import com.dormelio.module_home_ai.viewModel.ChatViewModel
import com.zalvarex.module_voice_ai.ChatInputPanel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.StartFlow

/**
 * An answer with a table (the server tabulates the quotes when a question names several
 * securities): the table gets its own row, whose 全屏 opens ChatTableActivity with the table's
 * cells, and whose 复制表格 (there and on the full screen) copies the cells without the divider row
 * and the pipes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ChatTableScreenTest : AiScreenTest() {

    private fun texts(v: View): List<String> =
        if (v is TextView) listOf(v.text.toString()).filter { it.isNotEmpty() }
        else if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else emptyList()

    /**
     * Returns the first view, depth first, whose text equals the given text exactly, or null if
     * there is none.
     */
    private fun View.withText(text: String): View? =
        if (this is TextView && this.text.toString() == text) this
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).withText(text) } }

    /**
     * Throws if the clipboard has no clip, so this is called only after a copy action.
     */
    private fun clip(): String =
        (flow.app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()

    @Test
    fun tableAnswerOpensFullScreenAndCopies() {
        flow.signIn(base, "13800000000", "123456")
        val home = flow.launch(StartFlow.HOME, null) as HomeActivity
        val chat = ViewModels.getActivityViewModel(home, ChatViewModel::class.java)
        home.findViewById<ChatInputPanel>(R.id.chat_input_panel).listener!!.onSend("今天大盘怎么样", false, "")
        assertTrue("answered with a table", flow.settle(15_000) {
            chat.answering.value != true && chat.events.value!!.any { it.itemType == MarkEvent.Table }
        })
        val table = chat.events.value!!.first { it.itemType == MarkEvent.Table }
        // The content is still the raw markdown table, starting at its header row.
        assertTrue(table.content, table.content.startsWith("| 名称 | 代码 | 最新价"))

        val list = home.findViewById<RecyclerView>(R.id.chat_recycler)
        val position = chat.events.value!!.indexOf(table)
        // the row is laid out on a later frame (and the list may still scroll to a later answer)
        assertTrue("table row", flow.settle(5000) {
            // The scroll is repeated on each pass because the list may move on to a later answer
            // before the row is laid out.
            list.scrollToPosition(position); flow.advance(java.time.Duration.ofMillis(16)); list.findViewHolderForAdapterPosition(position) != null
        })
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        assertTrue(texts(row).toString(), texts(row).contains("上证指数"))

        (row.withText("复制表格")!!.parent as View).performClick()
        // The copied text must keep a cell while dropping the pipes and the divider row.
        assertTrue(clip(), clip().contains("上证指数") && !clip().contains("|") && !clip().contains("---"))

        (row.withText("全屏")!!.parent as View).performClick()
        flow.settle(3000) { flow.activityRequested() }
        assertEquals(ChatTableActivity::class.java.name, flow.requestedActivity())
        val screen = flow.follow()!!
        flow.settle(1000)
        val shown = texts(screen.window.decorView)
        assertTrue(shown.toString(), shown.contains("上证指数") && shown.contains("深证成指"))

        (flow.app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).clearPrimaryClip()
        (screen.window.decorView.withText("复制表格")!!.parent as View).performClick()
        // The clipboard was cleared just before, so this text can only come from the full screen's
        // copy action.
        assertTrue(clip(), clip().contains("深证成指") && !clip().contains("|"))
    }
}
