package ai

import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.helper.ViewModels
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.dormelio.common.ui.dialog.base.shareDialog.ShareDialog
import com.dormelio.common_ai.utils.markwon.MarkEvent
import com.dormelio.modele_home_ai.R
import com.dormelio.module_home_ai.ui.activity.HomeActivity
import com.dormelio.module_home_ai.viewModel.ChatViewModel
import com.zalvarex.module_voice_ai.ChatInputPanel
import config.AppConfig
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
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ActivityController
import start.StartFlow
import stubserver.StubServer
import java.time.Duration

/**
 * An answer of the AI home is shared from its share button: the share panel opens over the
 * picked question, and its items draw the picked rows into one picture for the share sheet, or
 * copy the link of the share page that the server stores.
 */
@RunWith(RobolectricTestRunner::class)
// the window is as large as the test's own layout pass, so a frame's traversal keeps that size
@Config(qualifiers = "w1080dp-h6000dp")
class ChatShareTest {

    private lateinit var server: StubServer
    private var home: ActivityController<HomeActivity>? = null

    @Before
    fun startServer() {
        server = StubServer.start(0)
        System.setProperty(AppConfig.SERVER_PROPERTY, "http://127.0.0.1:${server.port()}/")
    }

    @After
    fun stopServer() {
        home?.pause()?.stop()?.destroy()
        LogisticsCenter.suspend()
        ARouter.getInstance().destroy()
        SPUtils.getInstance().clear()
        System.clearProperty(AppConfig.SERVER_PROPERTY)
        server.stop()
    }

    private fun settle(done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < deadline) {
            // the picture waits for rows to be laid out (delay): let the main looper's clock run
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        return done()
    }

    private fun layout(v: View) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST))
        v.layout(0, 0, 1080, v.measuredHeight)
    }

    /** Asks a question, taps its answer's share button and then the share panel's [item]th item. */
    private fun shareAnswer(question: String, item: Int): ChatViewModel {
        StartFlow(null, null).signIn("http://127.0.0.1:${server.port()}/", "13800000000", "123456")
        home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val activity = home!!.get()
        val chat = ViewModels.getActivityViewModel(activity, ChatViewModel::class.java)
        activity.findViewById<ChatInputPanel>(R.id.chat_input_panel).listener!!.onSend(question, false, "")
        assertTrue("answered", settle { chat.answering.value != true && chat.events.value!!.any { it.itemType == MarkEvent.ChatEnd } })
        val recycler = activity.findViewById<RecyclerView>(R.id.chat_recycler)
        settle { recycler.adapter!!.itemCount == chat.events.value!!.size }
        layout(activity.window.decorView)
        shadowOf(Looper.getMainLooper()).idle()

        recycler.findViewById<View>(R.id.share_button).performClick()
        assertEquals(true, chat.collapsed.value)
        assertTrue(chat.events.value!!.filter { it.itemType == MarkEvent.ChatStart }.map { it.isCheck.get() }.toString(),
            chat.events.value!!.any { it.itemType == MarkEvent.ChatStart && it.isCheck.get() })
        val panel = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertTrue(panel.isShowing)
        val items = panel.contentView.findViewById<RecyclerView>(R.id.share_item_recycler)
        assertTrue("share items", settle { layout(panel.contentView); items.childCount == 4 })
        // the panel's items: 微信好友, 朋友圈, 复制链接, 生成图片
        assertEquals(listOf("微信好友", "朋友圈", "复制链接", "生成图片"),
            (0 until 4).map { items.getChildAt(it).findViewById<TextView>(R.id.item_title_tv).text.toString() })
        assertTrue((0 until 4).all { items.getChildAt(it).findViewById<ImageView>(R.id.item_icon_iv).drawable != null })
        items.getChildAt(item).performClick()
        // the panel closes and the answers leave the picking
        assertTrue(!panel.isShowing)
        assertEquals(false, chat.collapsed.value)
        return chat
    }

    @Test
    fun pictureOfThePickedAnswerGoesToTheShareSheet() {
        shareAnswer("星河科技近期走势如何", 3)
        val activity = home!!.get()
        assertTrue("share sheet", settle { activity.supportFragmentManager.fragments.any { it is ShareDialog && it.view != null } })
        val sheet = activity.supportFragmentManager.fragments.single { it is ShareDialog } as ShareDialog
        val picture = (sheet.requireView().findViewById<ImageView>(R.id.share_bitmap_iv).drawable as BitmapDrawable).bitmap
        assertEquals(activity.findViewById<RecyclerView>(R.id.chat_recycler).width, picture.width)
        assertTrue(picture.height > 0)
        sheet.dismissNow()
    }

    @Test
    fun copiedLinkOpensTheStoredSharePage() {
        shareAnswer("星河科技近期走势如何", 2)
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertTrue("copied", settle { clipboard.primaryClip?.getItemAt(0)?.text?.contains("/share/answer?id=") == true })
        val text = clipboard.primaryClip!!.getItemAt(0).text.toString()
        assertTrue(text, text.startsWith("星河科技近期走势如何\n"))
        // the id the server gave the stored share
        assertTrue(text, text.substringAfter("/share/answer?id=").matches(Regex("\\w+")))
    }
}
