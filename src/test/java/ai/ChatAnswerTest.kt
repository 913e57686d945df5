package ai

import android.os.Looper
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import com.blankj.utilcode.util.SPUtils
import start.StartFlow
import stubserver.StubServer
import app.helper.ViewModels
import ai.chat.ChatStreamManager
import com.zalvarex.ai_shared.AndroidNuiBridge
import com.zalvarex.ai_shared.AndroidStorage
import com.zalvarex.ai_shared.model.EventSourceMessage
import com.zalvarex.ai_shared.service.ChatService
import com.zalvarex.ai_shared.video.AliTtsManager
import com.zalvarex.ai_shared.video.AliyunTokenService
import com.zalvarex.ai_shared.video.IAudioPlayer
import org.robolectric.RuntimeEnvironment

/**
 * A question sent from the AI home's input panel is answered over the chat stream of the
 * replacement server; the answer lands in ChatViewModel and its rows are shown by ChatAdapter.
 */
@RunWith(RobolectricTestRunner::class)
class ChatAnswerTest {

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
        // ARouter initialises once a run, on the Application of the first test: leave it for the
        // next test's Application to start
        LogisticsCenter.suspend()
        ARouter.getInstance().destroy()
        // SPUtils keeps its preferences (the signed-in user) across the tests of one run
        SPUtils.getInstance().clear()
        System.clearProperty(AppConfig.SERVER_PROPERTY)
        server.stop()
    }

    private fun settle(timeoutMs: Long = 15_000, done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + timeoutMs
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return done()
    }

    private fun texts(v: View, out: MutableList<String> = mutableListOf()): List<String> {
        if (v is TextView && v.text.isNotEmpty()) out.add(v.text.toString())
        if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), out)
        return out
    }

    @Test
    fun questionIsAnsweredFromTheStream() {
        StartFlow(null, null).signIn("http://127.0.0.1:${server.port()}/", "13800000000", "123456")
        home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val activity = home!!.get()
        val chat = ViewModels.getActivityViewModel(activity, ChatViewModel::class.java)

        activity.findViewById<ChatInputPanel>(R.id.chat_input_panel).listener!!.onSend("星河科技近期走势如何", false, "")

        assertTrue("answered", settle {
            chat.answering.value != true && chat.events.value!!.any { it.itemType == MarkEvent.Answer && it.content.contains("最新价") }
        })
        val recycler = activity.findViewById<RecyclerView>(R.id.chat_recycler)
        settle { recycler.adapter!!.itemCount == chat.events.value!!.size }
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 6000)
        shadowOf(Looper.getMainLooper()).idle()
        val shown = texts(recycler)
        assertTrue(shown.toString(), shown.any { it.contains("星河科技近期走势如何") })
        assertTrue(shown.toString(), shown.any { it.contains("星河科技") && it.contains("最新价") })
        assertEquals(chat.events.value!!.size, recycler.adapter!!.itemCount)
    }

    /** With the server out of reach every attempt fails: after the last one the stream reports the error, not an end. */
    @Test
    fun streamThatNeverConnectsEndsInAnError() {
        val closed = java.net.ServerSocket(0).use { it.localPort }
        System.setProperty(AppConfig.SERVER_PROPERTY, "http://127.0.0.1:$closed/")
        var ended: String? = null
        ChatStreamManager.getInstance().initService(false).parseEventStreamWithCallback("星河科技近期走势如何", "{}", object : ChatService.ChatStreamCallback {
            override fun onMessage(message: EventSourceMessage) {}
            override fun onComplete(chatId: String?) { ended = "complete" }
            override fun onError(error: Exception, chatId: String?) { ended = "error: $error" }
        })
        // 11 attempts, 55 s of back-off between them
        assertTrue(settle(80_000) { ended != null })
        assertTrue(ended!!, ended!!.startsWith("error: java.net.ConnectException"))
    }

    /**
     * A player as AudioTrackPlayer plays: it ends once the speech is all sent, and one stopped in
     * its tail reports its end too, from its render thread, before it plays again.
     */
    private class Player : IAudioPlayer {
        @Volatile var starts = 0
        private var playing = false
        private var stopped: Thread? = null
        private var ended: () -> Unit = {}
        override fun setOnPlayCompletedListener(listener: () -> Unit) { ended = listener }
        override fun setFinishSend(finish: Boolean) { if (finish && playing) { playing = false; ended() } }
        override fun enqueueData(data: ByteArray) {}
        override fun start() { stopped?.join(); if (!playing) { playing = true; starts++ } }
        override fun stop() { if (playing) { playing = false; stopped = Thread { Thread.sleep(50); ended() }.apply { start() } } }
        override fun isRunning() = playing
    }

    /** An answer read aloud while another plays (ChatAdapter.restartTts): the one stopped does not end the new one. */
    @Test
    fun readingAloudIsNotEndedByTheReadingItStopped() {
        val app = RuntimeEnvironment.getApplication()
        val player = Player()
        val tts = AliTtsManager(player, AndroidNuiBridge(app), AndroidStorage(app), "k", AliyunTokenService("id", "secret"))
        val ended = mutableListOf<String>()
        tts.onceStartAI("星河科技近期走势如何") { ended += "first" }
        // (the main looper is left alone here: the speech stand-in ends its task through it)
        val deadline = System.currentTimeMillis() + 10_000
        while (player.starts < 1 && System.currentTimeMillis() < deadline) Thread.sleep(20)
        tts.stopAI()
        tts.onceStartAI("瑞能新材公司概况") { ended += "second" }
        while (player.starts < 2 && System.currentTimeMillis() < deadline) Thread.sleep(20)
        Thread.sleep(300)
        assertEquals(emptyList<String>(), ended)
        // it ends when its own playback ends: the stand-in's task ends, so the sending has ended
        assertTrue(settle { ended.isNotEmpty() })
        assertEquals(listOf("second"), ended)
        tts.release()
    }
}
