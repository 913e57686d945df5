/*
 * Tests the hot topic board activity against a stub server. Before each test the server starts and
 * its address goes into the system property named by `AppConfig.SERVER_PROPERTY`. Each test then
 * builds the activity. The first test uses `idleUntil` to pump the main looper until the list has
 * rows. After each test the property is cleared and the server stops.
 */
package community

import android.os.Looper
import com.dormelio.module_community.bean.TopicDetailsBean
import com.dormelio.module_community.ui.act.HotTopicActivity
import com.dormelio.zt_new_common.mvvm.adapter.BaseDataBindingAdapter
import org.robolectric.Robolectric
import config.AppConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/**
 * The hot topic board (HotTopicActivity) against the replacement server: it lists the topics by heat.
 */
@RunWith(RobolectricTestRunner::class)
class CommunityPostsTest {

    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = StubServer.start(0)
        // Set before the test builds the activity. The address ends with a slash.
        System.setProperty(AppConfig.SERVER_PROPERTY, "http://127.0.0.1:${server.port()}/")
    }

    @After
    fun stopServer() {
        // Cleared so that a later test does not see this server's address.
        System.clearProperty(AppConfig.SERVER_PROPERTY)
        server.stop()
    }

    /**
     * Checks `done` for up to 10 seconds. Between checks it runs pending main-looper tasks and
     * sleeps 20 ms, which lets work from other threads be posted to the main thread. On timeout it
     * returns quietly, and the next assertion is what fails.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun hotTopicBoardListsTopicsByHeatThenMore() {
        val controller = Robolectric.buildActivity(HotTopicActivity::class.java).setup()
        val activity = controller.get()
        // Searches depth first and returns the first RecyclerView at or under `v`, or null.
        fun find(v: android.view.View): androidx.recyclerview.widget.RecyclerView? = v as? androidx.recyclerview.widget.RecyclerView
            ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val list = find(activity.findViewById(com.dormelio.module_community.R.id.refresh_layout))!!
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        val items = (list.adapter as BaseDataBindingAdapter<*, *>).data.map { it as TopicDetailsBean }
        // The last item is the "more" row, so only the items before it are compared by name.
        assertEquals(listOf("芯片国产化", "新能源周期", "ETF定投"), items.dropLast(1).map { it.name })
        // the board is one page: the "more" row closes it and there is no load-more
        assertEquals(TopicDetailsBean.moreItemBean, items.last())
        assertEquals(false, activity.findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(com.dormelio.module_community.R.id.refresh_layout).isEnableLoadMore)
        controller.destroy()
    }

    @Test
    fun theBackArrowClosesTheBoard() {
        val activity = Robolectric.buildActivity(HotTopicActivity::class.java).setup().get()
        activity.findViewById<android.view.View>(com.dormelio.module_community.R.id.back_image).performClick()
        assertEquals(true, activity.isFinishing)
    }
}
