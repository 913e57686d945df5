/*
 * Each test signs in, asks one question from the AI home and checks the row bound for the first
 * answer event of one item type. ask is the shared path: it sends the question through the input
 * panel's listener, waits until the answer is done and the event is there, scrolls to that event's
 * position and steps the clock until a holder exists. It returns a getter rather than a binding,
 * so tests call it again after each wait and read the row as it is bound at that moment. The
 * report tests also reach the stub server's chat plugin endpoints and the history drawer, and the
 * read-aloud test watches standard output.
 */
package ai

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.helper.ViewModels
import com.dormelio.common_ai.utils.markwon.MarkEvent
import com.dormelio.modele_home_ai.R
import com.dormelio.modele_home_ai.databinding.ItemAnswerKlineBinding
import com.dormelio.modele_home_ai.databinding.ItemAnswerReportListNewBinding
import com.dormelio.modele_home_ai.databinding.ItemAnswerStrategyGridBinding
import com.dormelio.modele_home_ai.databinding.ItemChatEndBinding
import com.dormelio.common.common.UserUtils
import com.google.gson.JsonObject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.ByteArrayOutputStream
import java.io.PrintStream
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
 * Answers with label blocks get their own rows: a K line with one tab per security named (the
 * tabs take the securities' names), a grid strategy's form with the parsed values whose edits go
 * into the event, and a report list whose items open the report.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ChatRowsTest : AiScreenTest() {

    /**
     * Collects the non-empty text of every TextView under the view, depth first in child order.
     * Unlike the drawer test's helper, it does not check visibility, so hidden text is counted
     * too.
     */
    private fun texts(v: View): List<String> =
        if (v is TextView) listOf(v.text.toString()).filter { it.isNotEmpty() }
        else if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else emptyList()

    /** Asks from the AI home; the row of the answer's first event of the type (as now bound), with that event. */
    private fun <B : ViewDataBinding> ask(question: String, type: Int): Pair<() -> B, MarkEvent> {
        // Signing in comes before the launch so that the home starts with a token. Every test
        // reuses the same stub account.
        flow.signIn(base, "13800000000", "123456")
        val home = flow.launch(StartFlow.HOME, null) as HomeActivity
        val chat = ViewModels.getActivityViewModel(home, ChatViewModel::class.java)
        home.findViewById<ChatInputPanel>(R.id.chat_input_panel).listener!!.onSend(question, false, "")
        // Both conditions are needed: answering being null also counts as done, and the event of
        // the wanted type may arrive only near the end of the stream.
        assertTrue("answered", flow.settle(15_000) { chat.answering.value != true && chat.events.value!!.any { it.itemType == type } })
        val event = chat.events.value!!.first { it.itemType == type }
        val list = home.findViewById<RecyclerView>(R.id.chat_recycler)
        // The position is the event's index in the same list that the adapter shows, so it also
        // serves as the adapter position.
        val position = chat.events.value!!.indexOf(event)
        list.scrollToPosition(position)
        // the row is laid out on a later frame
        assertTrue("row", flow.settle(5000) { flow.advance(java.time.Duration.ofMillis(16)); list.findViewHolderForAdapterPosition(position) != null })
        // The holder is looked up again on each call. If the row has been recycled or scrolled
        // away by then, the !! fails instead of returning a stale binding.
        return { DataBindingUtil.getBinding<B>(list.findViewHolderForAdapterPosition(position)!!.itemView)!! } to event
    }

    @Test
    fun klineAnswerShowsTabsOfItsSecurities() {
        val (row, event) = ask<ItemAnswerKlineBinding>("星河科技和瑞能新材的K线", MarkEvent.Kline)
        // The ids come from the event in the order they were named. The tabs below must carry the
        // names in that same order, and the pager must hold one page per id, so two pages here.
        assertEquals(listOf("600917.SH", "300871.SZ"), event.getKLineIdsArray()!!.toList())
        assertTrue(texts(row().tabLayout).toString(), flow.settle(5000) { texts(row().tabLayout) == listOf("星河科技", "瑞能新材") })
        assertEquals(2, row().pager.adapter!!.itemCount)
        // the first page draws the day bars the quote socket sends (the home connects it on its first entry), its x axis reading dates
        fun kChart() = charts(row().pager).firstOrNull { it is com.dormelio.module_chart.charts.DormeLioCombinedChart && (it.data?.entryCount ?: 0) > 0 }
        // The chart is looked up again on each pass because pages can be recreated. Only a
        // combined chart that already holds entries counts.
        assertTrue("bars", flow.settle(15_000) { kChart() != null })
        val axis = kChart()!!.xAxis
        // Only the shape of the first label is checked, a four-two-two digit date, and not its
        // value.
        assertTrue(axis.valueFormatter.getAxisLabel(0f, axis), axis.valueFormatter.getAxisLabel(0f, axis).matches(Regex("\\d{4}-\\d{2}-\\d{2}")))
    }

    /**
     * A Chart matches before the ViewGroup branch, so the search does not descend into a chart's
     * own children.
     */
    private fun charts(v: View): List<com.github.mikephil.charting.charts.Chart<*>> =
        if (v is com.github.mikephil.charting.charts.Chart<*>) listOf(v)
        else if (v is ViewGroup) (0 until v.childCount).flatMap { charts(v.getChildAt(it)) } else emptyList()

    @Test
    fun gridAnswerShowsItsFormAndTakesEdits() {
        val (current, event) = ask<ItemAnswerStrategyGridBinding>("星河科技网格策略", MarkEvent.Strategy_Grid)
        val row = current()
        val grid = event.strategyGrid!!
        // The form is filled from the parsed grid: the code in the first edit, the grid size ratio
        // as its toString in the second, and the initial text in the sixth. The first radio starts
        // checked.
        assertEquals("600917.SH", row.firstEdit.text.toString())
        assertEquals(grid.grid_size_ratio.toString(), row.secondEdit.text.toString())
        assertEquals(grid.getInitialText(), row.sixthEdit.text.toString())
        assertTrue(row.firstRadio.isChecked)
        row.thirdEdit.setText("0.05")
        row.seventhEdit.setText("12.5%")
        row.thirdRadio.isChecked = true
        // The edits write straight into the event's grid object. For example, "12.5%" is stored as
        // 0.125, and checking the third radio sets the mode to asymmetric_fixed.
        assertEquals(0.05, grid.buy_grid_ratio!!, 1e-9)
        assertEquals(0.125, grid.percentage_per_grid!!, 1e-9)
        assertEquals("asymmetric_fixed", grid.grid_mode)

        // a code typed lists the matching securities; the one picked becomes the code
        row.firstEdit.setText("瑞能")
        // A name fragment in the code edit shows the search list. The wait ends only once the list
        // is visible and has rows.
        assertTrue("found", flow.settle(5000) { row.recyclerView.visibility == View.VISIBLE && row.recyclerView.childCount > 0 })
        row.recyclerView.getChildAt(0).performClick()
        // Picking the first match sets both the event's asset_code and the edit text to that code,
        // then hides the list again.
        assertEquals("300871.SZ", grid.asset_code)
        assertEquals("300871.SZ", row.firstEdit.text.toString())
        assertEquals(View.GONE, row.recyclerView.visibility)
    }

    @Test
    fun reportListItemOpensTheReport() {
        val (current, _) = ask<ItemAnswerReportListNewBinding>("星河科技的研报", MarkEvent.Reportlist)
        assertTrue("reports", flow.settle(5000) { current().ideaFlowView.childCount > 0 })
        val row = current()
        assertEquals("星河科技：存储控制芯片放量，电源管理线稳步推进", (row.ideaFlowView.getChildAt(0) as TextView).text.toString())
        // the grant read, the app opens the report's PDF page
        row.ideaFlowView.getChildAt(0).performClick()
        assertTrue("opened", flow.settle(5000) { flow.activityRequested() })
        // Only the class's simple name is compared, so the activity's package does not matter.
        assertEquals("PdfDisplayActivity", flow.follow()!!.javaClass.simpleName)
    }

    @Test
    fun pastChatShowsTheReportsKeptWithItsAnswer() {
        val (row, event) = ask<ItemAnswerReportListNewBinding>("星河科技的研报", MarkEvent.Reportlist)
        assertTrue("reports", flow.settle(5000) { row().ideaFlowView.childCount > 0 })
        val answer = event.answer!!
        // Sends a GET when no body is given and a JSON POST otherwise, and returns the response
        // body as text.
        fun call(path: String, body: String? = null) = OkHttpClient().newCall(Request.Builder().url("${base}api/v1/ft_fin_app_chat_plugin/$path")
            .apply { if (body != null) post(body.toRequestBody("application/json".toMediaType())) }.build()).execute().use { it.body!!.string() }
        val listed = "list_content?chat_id=${answer.chatId}&a_id=${answer.answerId}&token=${UserUtils.getToken()}"
        // the answer's reports were kept with it; here the kept ones are replaced, so the past chat shows those
        assertTrue("kept", flow.settle(5000) { call(listed).contains("存储控制芯片") })
        // This content replaces the stored reports with a single item that has a title and a guid.
        // The past chat must then show this title rather than the reports from the live answer.
        val kept = """{"create_date":{"list":[{"report_title":"往期研报：星河科技季度点评","guid":"r-past"}]}}"""
        call("add_content?token=${UserUtils.getToken()}", JsonObject().apply {
            addProperty("chat_id", answer.chatId); addProperty("a_id", answer.answerId); addProperty("type", "reportlist"); addProperty("content", kept)
        }.toString())

        assertTrue(flow.tap(R.id.drawer_button, "历史"))
        val chats = flow.find(com.dormelio.common.R.id.history_list) as RecyclerView
        // The user has only this one chat, so the drawer is expected to hold exactly one row.
        assertTrue("chats", flow.settle(5000) { chats.childCount == 1 })
        chats.getChildAt(0).performClick()
        assertTrue(flow.settle(3000) { flow.activityRequested() })
        val past = flow.follow() as HomeActivity
        val events = ViewModels.getActivityViewModel(past, ChatViewModel::class.java).events
        assertTrue("the chat", flow.settle(5000) { events.value?.any { it.itemType == MarkEvent.Reportlist } == true })
        val list = past.findViewById<RecyclerView>(R.id.chat_recycler)
        val position = events.value!!.indexOfFirst { it.itemType == MarkEvent.Reportlist }
        list.scrollToPosition(position)
        fun shown() = list.findViewHolderForAdapterPosition(position)?.let { texts(DataBindingUtil.getBinding<ItemAnswerReportListNewBinding>(it.itemView)!!.ideaFlowView) }
        // shown() stays null until the holder exists. Matching the single replaced title shows
        // that the reopened chat displays the stored reports.
        assertTrue(shown().toString(), flow.settle(5000) { shown() == listOf("往期研报：星河科技季度点评") })
    }

    @Test
    fun answerReadAloudStartsTheSpeech() {
        val (row, _) = ask<ItemChatEndBinding>("星河科技近期走势如何", MarkEvent.ChatEnd)
        val out = System.out
        val seen = ByteArrayOutputStream()
        // Standard output is captured so that the log line of the speech sign-in can be seen. The
        // stream flushes automatically on each write, so the polling reads current text.
        System.setOut(PrintStream(seen, true))
        try {
            row().playButton.performClick()
            // the speech service's sign-in answers a token, with which the speech task starts
            assertTrue("signed in", flow.settle(10_000) { seen.toString().contains("手动解析成功: Id=") })
        } finally {
            // This is restored in finally, so a failed wait does not leave standard output
            // redirected for later tests.
            System.setOut(out)
        }
    }
}
