package community

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util.PortfolioNavigator
import com.dormelio.module_community.CommunityActivity
import com.dormelio.module_community.R
import com.dormelio.module_community.adapter.CommunityPostPagingAdapter
import com.google.android.material.tabs.TabLayout
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.StartFlow

/**
 * The community's home, reached as an advert's action 300000-300002 reaches it from the AI home:
 * its tabs list the server's posts (latest, followed, hot), and a like or a delete on a row
 * reaches the server.
 */
@RunWith(RobolectricTestRunner::class)
class CommunityHomeTest : CommunityScreenTest() {

    private fun recyclers(v: View, out: MutableList<RecyclerView> = mutableListOf()): List<RecyclerView> {
        if (v is RecyclerView && v.isShown) out.add(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) recyclers(v.getChildAt(i), out)
        return out
    }

    /** The texts of the posts the shown tab lists. */
    private fun shownPosts(activity: Activity): List<String> =
        recyclers(activity.findViewById(R.id.fragment_container)).mapNotNull { it.adapter as? androidx.recyclerview.widget.ConcatAdapter }
            .flatMap { it.adapters }.filterIsInstance<CommunityPostPagingAdapter>()
            .flatMap { a -> a.snapshot().items.mapNotNull { it.post } }
            .map { p -> (p.summaryEntity?.joinToString("") { it?.text ?: "" }).orEmpty() }

    private fun openCommunity(action: String): Activity {
        flow.signIn(base, "13800000000", "123456")
        val home = flow.launch(StartFlow.HOME, null)
        // as an advert or a task hands its action to the navigator
        PortfolioNavigator.getInstance(0).dispatch(action, null, null, null, null, null, null, home)
        // the route is opened after the app's interceptor, off the main thread
        assertTrue(settle { flow.activityRequested() })
        return flow.follow()
    }

    @Test
    fun tabsListTheServersPosts() {
        val community = openCommunity("300001")
        assertTrue(community is CommunityActivity)
        val tabs = community.findViewById<TabLayout>(R.id.tab_layout)
        // 300001 picks the latest list
        assertEquals(1, tabs.selectedTabPosition)
        assertTrue(settle { shownPosts(community).any { it.contains("每月定投沪深精选ETF") } })
        assertEquals(8, shownPosts(community).size)

        // nothing followed yet; following 江边观潮 (10002) fills the followed list with that user's posts
        post("v1/ft_community_posts/favor", mapOf("target_id" to "10002", "target_type" to "1", "type" to "1"))
        tabs.getTabAt(0)!!.select()
        flow.idle()
        assertTrue(settle { shownPosts(community).size == 5 })
        assertTrue(shownPosts(community).any { it.contains("瑞能新材今天放量") })

        tabs.getTabAt(2)!!.select()
        flow.idle()
        assertTrue(settle { shownPosts(community).size == 8 })
    }

    /** 最新 with a first page of fewer than six posts: the posts show, the fixed entries among and after them. */
    @Test
    fun shortFirstPageKeepsItsFixedEntries() {
        // the demo user deletes its three posts, leaving five
        flow.signIn(base, "13800000000", "123456")
        val mine = post("v1/ft_community_posts/list_latest", mapOf("author_id" to "10001")).getJSONObject("data").getJSONArray("records")
        for (i in 0 until mine.length()) post("v1/ft_community_posts/delete", mapOf("id" to mine.getJSONObject(i).getString("id")))
        val community = openCommunity("300001")
        assertTrue(settle { shownPosts(community).size == 5 })
        val items = recyclers(community.findViewById(R.id.fragment_container)).mapNotNull { it.adapter as? androidx.recyclerview.widget.ConcatAdapter }
            .flatMap { it.adapters }.filterIsInstance<CommunityPostPagingAdapter>().flatMap { it.snapshot().items }
            .map { if (it.post != null) "post" else "${it.itemType}" }
        assertEquals(listOf("628995", "post", "post", "628992", "post", "post", "628993", "post", "628994"), items)
    }

    /** The shown row of the post whose text holds text. */
    private fun rowOf(activity: Activity, text: String): View? {
        val list = recyclers(activity.findViewById(R.id.fragment_container)).firstOrNull() ?: return null
        val posts = ((list.adapter as androidx.recyclerview.widget.ConcatAdapter).adapters[0] as CommunityPostPagingAdapter).snapshot().items
        val at = posts.indexOfFirst { p -> p.post?.summaryEntity?.any { it?.text?.contains(text) == true } == true }
        if (at < 0) return null
        list.scrollToPosition(at)
        flow.advance(java.time.Duration.ofMillis(50))
        return list.findViewHolderForAdapterPosition(at)?.itemView
    }

    private fun serverPost(text: String): JSONObject? {
        val records = post("v1/ft_community_posts/list_latest", mapOf("rows" to "50")).getJSONObject("data").getJSONArray("records")
        return (0 until records.length()).map { records.getJSONObject(it) }.firstOrNull { it.getString("summary").contains(text) }
    }

    @Test
    fun likeAndDeleteOnARowReachTheServer() {
        val community = openCommunity("300001")
        assertTrue(settle { rowOf(community, "瑞能新材今天放量") != null && rowOf(community, "今天成交量明显放大") != null })

        rowOf(community, "瑞能新材今天放量")!!.findViewById<View>(R.id.iv_like).performClick()
        assertTrue(settle { serverPost("瑞能新材今天放量")!!.getInt("like_pv") == 1 })
        assertEquals("1", rowOf(community, "瑞能新材今天放量")!!.findViewById<android.widget.TextView>(R.id.tv_like).text.toString())

        // the user's own post: the more icon offers the delete bubble, then the confirmation
        rowOf(community, "今天成交量明显放大")!!.findViewById<View>(R.id.iv_more).performClick()
        flow.idle()
        flow.find(R.id.layout_delete).performClick()
        flow.idle()
        (org.robolectric.shadows.ShadowDialog.getLatestDialog() as android.app.AlertDialog)
            .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(settle { serverPost("今天成交量明显放大") == null })
        // the row leaves the list (hidden until the next refresh)
        assertTrue(settle { rowOf(community, "今天成交量明显放大")?.findViewById<View>(R.id.tv_content) == null })
    }

    /** 关注 before following anyone: the recommended users under 推荐关注, over the posts' empty state; a followed one stays, 已关注. */
    @Test
    fun followTabShowsTheRecommendedUsers() {
        val community = openCommunity("300001")
        community.findViewById<TabLayout>(R.id.tab_layout).getTabAt(0)!!.select()
        flow.idle()
        fun card(): View? = find(community.findViewById(R.id.fragment_container), RecyclerView::class.java)
            .firstOrNull { it.id == R.id.rv_recommend }?.let { if (it.childCount > 0) it.getChildAt(0) else null }
        fun text(id: Int) = card()!!.findViewById<android.widget.TextView>(id).text.toString()
        assertTrue(settle { card() != null && text(R.id.tv_name) == "江边观潮" })
        assertEquals("+ 关注", text(R.id.tv_follow))

        post("v1/ft_community_posts/favor", mapOf("target_id" to "10002", "target_type" to "1", "type" to "1"))
        community.findViewById<View>(R.id.change_recommend).performClick()
        assertTrue(settle { card() != null && text(R.id.tv_follow) == "已关注" })
        assertEquals("江边观潮", text(R.id.tv_name))
    }
}
