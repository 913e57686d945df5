package ai.idea

import ai.AiScreenTest
import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.helper.ViewModels
import com.dormelio.common_ai.utils.markwon.MarkEvent
import com.dormelio.modele_home_ai.R
import com.dormelio.module_home_ai.ui.activity.IdeaDetailActivity
import com.dormelio.module_home_ai.viewModel.ChatViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import start.StartFlow

/**
 * Ideas from the AI home: one written on the create screen (创建策略) opens on its detail and runs,
 * and runs again from the detail's 执行; a store idea subscribed to from its detail shows the
 * success sheet, whose 立即执行 switches to the user's copy, whose 编辑 edits its targets, and the
 * menu's 去创意工坊 opens the store; a question sent from the store opens the AI home once.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class IdeaFlowTest : AiScreenTest() {

    private fun opens(name: String): Activity {
        assertTrue("$name opens", flow.settle(5000) { flow.activityRequested() })
        assertEquals(name, flow.requestedActivity())
        return flow.follow()!!
    }

    /** The answer has ended: its text is there and its end row (the stream's last event). */
    private fun answered(chat: ChatViewModel): Boolean =
        chat.answering.value != true && chat.events.value?.any { it.itemType == MarkEvent.Answer && it.content.contains("星河科技") } == true &&
            chat.events.value?.any { it.itemType == MarkEvent.ChatEnd } == true

    @Test
    fun ideaCreatedOnTheHomeRunsFromItsDetail() {
        flow.signIn(base, "13800000000", "123456")
        flow.launch(StartFlow.HOME, null)
        assertTrue(flow.tap(R.id.create_idea_button, "创建策略"))
        val create = opens("com.dormelio.module_home_ai.ui.activity.CreateIdeaActivity")
        create.findViewById<EditText>(R.id.name_edit).setText("星河科技跟踪")
        create.findViewById<EditText>(R.id.desc_edit).setText("星河科技近期走势如何")
        assertTrue(flow.tap(R.id.confirm_view, "保存"))

        // the new idea opens on its detail and runs at once
        val detail = opens(IdeaDetailActivity::class.java.name) as IdeaDetailActivity
        val chat = ViewModels.getActivityViewModel(detail, ChatViewModel::class.java)
        assertTrue("first run", flow.settle(15_000) { answered(chat) })
        flow.settle(500)
        assertEquals("星河科技跟踪", detail.findViewById<TextView>(R.id.title_text).text.toString())

        // 执行 runs it again: a fresh chat that ends answered
        assertTrue(flow.tap(R.id.run_button, "执行"))
        assertTrue("a new run starts", flow.settle(5000) { chat.answering.value == true })
        assertTrue("second run", flow.settle(15_000) { answered(chat) })
        // each run is kept as one of the idea's data: the screen shows the newest, the one before
        // it is a step back
        val idea = detail.getViewModel()!!
        assertTrue("runs kept", flow.settle(5000) { idea.prevData.value != null && idea.currentData.value != null })
        flow.settle(2000)
        assertTrue(chat.events.value!!.toString(), answered(chat))
        assertEquals(1, chat.events.value!!.count { it.itemType == MarkEvent.ChatStart })
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.prev_button).visibility)
    }

    private fun View.withText(text: String): View? =
        if (this is TextView && this.text.toString() == text) this
        else (this as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).withText(text) } }

    private fun dialogWith(text: String): View? =
        flow.dialogs().asReversed().firstNotNullOfOrNull { it.window!!.decorView.withText(text) }

    @Test
    fun storeIdeaSubscribedAndItsTargetsEdited() {
        flow.signIn(base, "13800000000", "123456")
        val home = flow.launch(StartFlow.HOME, null)!!
        val store = home.findViewById<RecyclerView>(R.id.idea_store_recycler)
        assertTrue(flow.settle(5000) { store.childCount == 4 })
        (0 until store.childCount).map { store.getChildAt(it) }.first { it.withText("新能源材料观察") != null }.performClick()
        val detail = opens(IdeaDetailActivity::class.java.name) as IdeaDetailActivity
        val idea = detail.getViewModel()!!
        assertTrue(flow.settle(5000) { idea.idea.value != null })
        assertEquals("9002", idea.ideaId)

        assertTrue(flow.tap(R.id.subscribe_button, "订阅"))
        assertTrue("the success sheet", flow.settle(5000) { dialogWith("订阅成功") != null })
        dialogWith("立即执行")!!.performClick()
        assertTrue("my copy", flow.settle(5000) { idea.ideaId != "9002" && idea.idea.value?.auth?.my_id == idea.ideaId })
        // editing waits for the run's answer, as the page asks a user to
        flow.settle(15_000) { ViewModels.getActivityViewModel(detail, ChatViewModel::class.java).answering.value != true }

        // a subscribed idea edits its targets only
        assertTrue(flow.tap(R.id.edit_button, "编辑"))
        assertTrue("the targets sheet", flow.settle(5000) { dialogWith("瑞能新材") != null })
        val tagInput = flow.dialogs().last().window!!.decorView.findViewById<EditText>(R.id.et_idea_tag)
        assertEquals("瑞能新材", tagInput.text.toString())
        // the securities matching what is typed are listed under the field; the one picked is the target
        val found = (tagInput.parent as View).findViewById<RecyclerView>(R.id.tag_list)
        // (the sheet looks its targets up as it opens; the panel shows while a search has matches)
        assertTrue(flow.settle(5000) { (found.adapter?.itemCount ?: 0) > 0 })
        tagInput.setText("星河")
        assertTrue("suggestions", flow.settle(5000) { found.isShown && found.childCount > 0 && found.getChildAt(0).withText("星河科技") != null })
        found.getChildAt(0).performClick()
        assertEquals("星河科技(600917.SH)", tagInput.text.toString())
        flow.find(R.id.subtitle_text).performClick()
        assertTrue("saved", flow.settle(5000) { idea.idea.value?.target == "星河科技(600917.SH)" })
        // the saved targets run at once
        flow.settle(15_000) { ViewModels.getActivityViewModel(detail, ChatViewModel::class.java).answering.value != true }

        assertTrue(flow.tap(R.id.more_button, "更多"))
        assertTrue(flow.settle(3000) { dialogWith("去创意工坊") != null })
        // the menu row is the option's root view
        (dialogWith("去创意工坊")!!.parent as View).performClick()
        opens("com.dormelio.module_home_ai.ui.activity.IdeaStoreActivity")
    }

    @Test
    fun questionFromTheStoreOpensTheHomeOnce() {
        flow.signIn(base, "13800000000", "123456")
        flow.launch(StartFlow.HOME, null)
        assertTrue(flow.tap(R.id.idea_store_button, "策略广场 更多"))
        val store = opens("com.dormelio.module_home_ai.ui.activity.IdeaStoreActivity")
        val panel = store.findViewById<com.zalvarex.module_voice_ai.ChatInputPanel>(R.id.chat_input_panel)
        panel.viewModel.toggleVoiceMode()
        panel.viewModel.onInputTextChange(androidx.compose.ui.text.input.TextFieldValue("星河科技近期走势如何"))
        panel.viewModel.onSend()
        flow.settle(3000)
        val started = generateSequence { shadowOf(flow.app).nextStartedActivity }.map { it.component?.className }.toList()
        assertEquals(listOf(StartFlow.HOME), started)
    }

    /** A finger on a store idea's target row, off its targets: a tap opens the idea once, a swipe opens nothing. */
    @Test
    fun targetRowTapOpensTheIdeaOnceAndASwipeNothing() {
        flow.signIn(base, "13800000000", "123456")
        flow.launch(StartFlow.HOME, null)
        assertTrue(flow.tap(R.id.idea_store_button, "策略广场 更多"))
        val store = opens("com.dormelio.module_home_ai.ui.activity.IdeaStoreActivity")
        assertTrue(flow.settle(5000) { store.findViewById<RecyclerView>(R.id.idea_list).childCount > 0 })
        val row = store.findViewById<View>(R.id.hsv_target_list)
        repeat(10) { if (row.rootView.isLayoutRequested) flow.advance(java.time.Duration.ofMillis(16)) }
        val shown = android.graphics.Rect().also { row.getGlobalVisibleRect(it) }
        // the row's end: its one target sits at its start
        val x = shown.right - 20f
        val y = shown.exactCenterY()
        fun finger(moves: Int) {
            val down = android.os.SystemClock.uptimeMillis()
            fun send(action: Int, dx: Float, t: Long) =
                row.rootView.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + t, action, x - dx, y, 0))
            send(android.view.MotionEvent.ACTION_DOWN, 0f, 0)
            for (i in 1..moves) send(android.view.MotionEvent.ACTION_MOVE, i * 40f, i * 20L)
            send(android.view.MotionEvent.ACTION_UP, moves * 40f, moves * 20L + 20)
            flow.settle(300)
        }
        fun started() = generateSequence { shadowOf(flow.app).nextStartedActivity }.map { it.component?.className }.toList()
        finger(0)
        assertEquals(listOf(IdeaDetailActivity::class.java.name), started())
        finger(8)
        assertEquals(emptyList<String>(), started())
    }
}
