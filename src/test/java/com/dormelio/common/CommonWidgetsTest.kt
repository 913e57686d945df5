package com.dormelio.common

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.dormelio.common.adapter.BaseCommonAdapter
import com.dormelio.common.adapter.BaseViewHolder
import com.dormelio.common.bean.ListOfJson
import com.dormelio.common.ui.view.XLayout
import com.google.gson.Gson
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The shared widgets of com.dormelio.common and the refresh-layout stand-in. */
@RunWith(RobolectricTestRunner::class)
class CommonWidgetsTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun xLayoutShowsContentOnlyInContentStatus() {
        val layout = XLayout(context)
        val content = TextView(context)
        layout.addView(content)
        layout.measure(0, 0)
        layout.onAttachedToWindowForTest()
        layout.status = XLayout.STATUS_EMPTY
        assertEquals(View.GONE, content.visibility)
        layout.setEmptyText("暂无数据")
        assertEquals("暂无数据", layout.emptyText.text.toString())
        layout.setStatus(XLayout.STATUS_CONTENT)
        assertEquals(View.VISIBLE, content.visibility)
        var retried = false
        layout.setOnRetryListener { retried = true }
        layout.setStatus(XLayout.STATUS_ERROR)
        layout.errorView.performClick()
        assertTrue(retried)
    }

    @Test
    fun listOfJsonParsesAList() {
        val list: List<Item> = Gson().fromJson("[{\"name\":\"a\"},{\"name\":\"b\"}]", ListOfJson(Item::class.java))
        assertEquals(listOf("a", "b"), list.map { it.name })
    }

    @Test
    fun adapterAsksForMoreAtTheEndAndStopsAtTheLastPage() {
        val data = mutableListOf("1", "2")
        val adapter = object : BaseCommonAdapter<String, BaseViewHolder>(data) {
            override fun onCreateDefViewHolder(parent: android.view.ViewGroup, viewType: Int) =
                BaseViewHolder(TextView(parent.context))

            override fun convert(helper: BaseViewHolder, item: String) {
                (helper.itemView as TextView).text = item
            }
        }
        val recycler = RecyclerView(context)
        recycler.layoutManager = LinearLayoutManager(context)
        var asked = 0
        adapter.setOnLoadMoreListener({ asked++ }, recycler)
        assertEquals(3, adapter.itemCount)
        val parent = FrameLayout(context)
        val footer = adapter.createViewHolder(parent, adapter.getItemViewType(2))
        adapter.bindViewHolder(footer, 2)
        assertEquals(1, asked)
        assertTrue(adapter.isLoading)
        adapter.loadMoreEnd(true)
        assertEquals(2, adapter.itemCount)
        assertFalse(adapter.isLoading)
    }

    @Test
    fun refreshLayoutCallsItsListenersOnDemand() {
        val layout = SmartRefreshLayout(context)
        var refreshed = 0
        var loaded = 0
        layout.setOnRefreshListener { refreshed++ }
        layout.setOnLoadMoreListener { loaded++ }
        assertTrue(layout.autoRefresh())
        assertEquals(RefreshState.Refreshing, layout.state)
        assertFalse(layout.autoRefresh())
        layout.finishRefresh()
        assertEquals(RefreshState.None, layout.state)
        assertTrue(layout.autoLoadMore())
        layout.finishLoadMoreWithNoMoreData()
        assertFalse(layout.autoLoadMore())
        assertEquals(1, refreshed)
        assertEquals(1, loaded)
    }

    class Item(val name: String? = null)

    private fun XLayout.onAttachedToWindowForTest() {
        // the status pages are added when the view is inflated or attached; a view made in code
        // and never attached gets them here
        val method = XLayout::class.java.getDeclaredMethod("onFinishInflate")
        method.isAccessible = true
        method.invoke(this)
    }
}
