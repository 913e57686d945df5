package ai

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dormelio.module_home_ai.ui.activity.ChatTableActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * An answer's table opened full screen (as the table row's button opens it, with the table's
 * markdown in the route's extra): the cells are shown, and "复制表格" copies the cells without
 * the divider row and the pipes.
 */
@RunWith(RobolectricTestRunner::class)
class ChatTableScreenTest {

    private var screen: ActivityController<ChatTableActivity>? = null

    @After
    fun close() {
        screen?.pause()?.stop()?.destroy()
        // ARouter initialises once a run, on the Application of the first test: leave it for the
        // next test's Application to start
        LogisticsCenter.suspend()
        ARouter.getInstance().destroy()
    }

    private fun texts(v: View, out: MutableList<String> = mutableListOf()): List<String> {
        if (v is TextView && v.text.isNotEmpty()) out.add(v.text.toString())
        if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), out)
        return out
    }

    @Test
    fun tableIsShownAndCopied() {
        val table = "| 名称 | 涨跌幅 |\n| --- | --- |\n| 星河科技 | +0.36% |\n| 瑞能新材 | -1.20% |"
        val intent = Intent(RuntimeEnvironment.getApplication(), ChatTableActivity::class.java)
            .putExtra("/module_ai_home/ChatTableActivity_content", table)
            .putExtra("/module_ai_home/ChatTableActivity_Answer_Id", "a1")
        screen = Robolectric.buildActivity(ChatTableActivity::class.java, intent).setup()
        val activity = screen!!.get()
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 2400)
        shadowOf(Looper.getMainLooper()).idle()

        val shown = texts(root).joinToString("\n")
        assertTrue(shown, shown.contains("星河科技") && shown.contains("-1.20%"))

        val copy = root.findViewWithText("复制表格")
        (copy.parent as View).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val clip = (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()
        assertTrue(clip, clip.contains("星河科技") && clip.contains("+0.36%"))
        assertTrue(clip, !clip.contains("|") && !clip.contains("---"))
    }

    private fun View.findViewWithText(text: String): View =
        if (this is TextView && this.text.toString() == text) this
        else (this as ViewGroup).let { g -> (0 until g.childCount).map { g.getChildAt(it) }.filter { it is ViewGroup || it is TextView }.firstNotNullOf { runCatching { it.findViewWithText(text) }.getOrNull() } }
}
