package community

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import app.util.PortfolioNavigator
import com.alibaba.android.arouter.launcher.ARouter
import com.dormelio.module_community.R
import com.dormelio.module_community.adapter.CommunityPostPagingAdapter
import com.dormelio.module_community.ui.act.ArticleDetailAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.StartFlow

/**
 * The community's pages reached from its home, an advert's action or their routes, against the
 * replacement server: a post's details and a reply to it; a user's main page, a follow from it and the
 * fans; a topic followed from its link, then listed under the followed topics; the topic list's search
 * and classifies; the own ID card's settings; the video cutter handing the cut to the video editor; the
 * latest list's sort menu and its order by the latest comment, the rank tab's boards, its hot topics and one joined
 * from there; a topic's sort menu, its stocks, and its tabs' posts when the page is made again.
 */
@RunWith(RobolectricTestRunner::class)
class CommunityPagesTest : CommunityScreenTest() {

    private fun texts(v: View): List<String> = find(v, TextView::class.java).map { it.text.toString() }

    /** Signed in, the AI home, then a route opened as a link opens it. */
    private fun openRoute(path: String, extras: Bundle = Bundle()): Activity {
        flow.signIn(base, "13800000000", "123456")
        flow.launch(StartFlow.HOME, null)
        ARouter.getInstance().build(path).with(extras).navigation()
        return followRoute()
    }

    @Test
    fun aPostOpensFromTheLatestListAndTakesAReply() {
        flow.signIn(base, "13800000000", "123456")
        val home = flow.launch(StartFlow.HOME, null)
        PortfolioNavigator.getInstance(0).dispatch("300001", null, null, null, null, null, null, home)
        val community = followRoute()
        val list = find(community.findViewById(R.id.fragment_container), RecyclerView::class.java).first()
        val posts = ((list.adapter as ConcatAdapter).adapters[0] as CommunityPostPagingAdapter)
        assertTrue(settle { posts.snapshot().items.any { it.post != null } })
        val at = posts.snapshot().items.indexOfFirst { p -> p.post?.summaryEntity?.any { it?.text?.contains("瑞能新材今天放量") == true } == true }
        list.scrollToPosition(at)
        assertTrue(settle { list.findViewHolderForAdapterPosition(at) != null })
        list.findViewHolderForAdapterPosition(at)!!.itemView.performClick()

        val detail = followRoute() as ArticleDetailAct
        assertTrue(settle { texts(detail.window.decorView).any { it.contains("瑞能新材今天放量") } })
        assertTrue(texts(detail.window.decorView).contains("江边观潮"))

        // the reply bar: the comment reaches the server and heads the comments
        detail.findViewById<View>(R.id.btn_reply_post).performClick()
        val bar = detail.findViewById<com.dormelio.common.bottom_chart.chartUI.BottomChartLayout>(R.id.bottom_chart_layout)
        assertEquals(View.VISIBLE, bar.visibility)
        bar.getBottomChart_editText().setText("正极材料价格企稳了")
        (bar.getChildAt(1) as TextView).performClick()
        val comments = detail.findViewById<RecyclerView>(R.id.rv_list)
        assertTrue(settle { comments.adapter!!.itemCount == 1 })
        assertTrue(settle { texts(comments).contains("正极材料价格企稳了") })
        assertEquals(View.GONE, bar.visibility)
        assertTrue(settle { texts(detail.window.decorView).contains("评论 1") })
        val postId = posts.snapshot().items[at].post!!.postId.toString()
        val replies = post("v1/ft_community_posts/list_reply", mapOf("posts_id" to postId)).getJSONObject("data").getJSONArray("records")
        assertEquals("正极材料价格企稳了", replies.getJSONObject(0).getString("content"))
    }

    private fun postTexts(v: View): List<String> =
        find(v, RecyclerView::class.java).mapNotNull { it.adapter as? ConcatAdapter }.flatMap { it.adapters }
            .filterIsInstance<CommunityPostPagingAdapter>().flatMap { a -> a.snapshot().items.mapNotNull { it.post } }
            .map { p -> (p.summaryEntity?.joinToString("") { it?.text ?: "" }).orEmpty() }

    @Test
    fun aUsersMainPageShowsTheProfileTabsAndPostsAndTakesAFollow() {
        flow.signIn(base, "13800000000", "123456")
        val home = flow.launch(StartFlow.HOME, null)
        // an advert's action 300008 names the account
        PortfolioNavigator.getInstance(0).dispatch("300008", null, "10002", null, null, null, null, home)
        val page = followRoute()
        val root = page.window.decorView
        assertTrue(settle { texts(root).contains("江边观潮") })
        // one honour is recorded for this user in the server's data
        assertTrue(settle { texts(root).contains("1 荣誉") })
        // a creator's page has the creations tab between the dynamics and the portfolios
        val tabs = page.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_layout)
        assertTrue(settle { tabs.tabCount == 3 })
        assertEquals(listOf("动态", "创作", "组合"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // the dynamics tab lists the account's posts
        assertTrue(settle { postTexts(root).size == 5 })
        assertTrue(postTexts(root).any { it.contains("瑞能新材今天放量") })

        // someone else's page: follow from it
        assertTrue(texts(root).contains("+ 关注"))
        assertTrue(texts(root).contains("0 粉丝"))
        // 人气 as the popularity board counts it: fans, posts (five) and the likes on them
        assertTrue(texts(root).toString(), texts(root).contains("5 人气"))
        page.findViewById<View>(R.id.tv_att_view).performClick()
        assertTrue(settle { texts(root).contains("已关注") && texts(root).contains("1 粉丝") })
        val profile = post("v1/ft_community_user/get_info", mapOf("other_account_id" to "10002")).getJSONObject("data")
        assertEquals(1, profile.getInt("favor_status"))

        // the fans count opens the fans, now the user who followed
        page.findViewById<View>(R.id.ll_fans_counts).performClick()
        val fans = followRoute()
        assertTrue(settle { find(fans.window.decorView, RecyclerView::class.java).flatMap { find(it, TextView::class.java) }.any { it.text.toString() == "演示用户" } })
    }

    @Test
    fun aTopicFollowedFromItsPageIsListedUnderTheFollowedTopics() {
        flow.signIn(base, "13800000000", "123456")
        val home = flow.launch(StartFlow.HOME, null)
        // a topic's link (action 300006 names it)
        PortfolioNavigator.getInstance(0).dispatch("300006", null, "502", null, null, null, null, home)
        val topic = followRoute()
        assertTrue(settle { texts(topic.window.decorView).contains("新能源周期") })
        topic.findViewById<View>(R.id.tv_follow).performClick()
        assertTrue(settle { post("v1/ft_community_topic/get", mapOf("id" to "502")).getJSONObject("data").getInt("favor_status") == 1 })

        // back on the home, an advert's action opens the community's followed tab: the topic among the followed, then the full list
        flow.back()
        flow.closeFinished()
        PortfolioNavigator.getInstance(0).dispatch("300000", null, null, null, null, null, null, home)
        val community = followRoute()
        val followed = community.findViewById<RecyclerView>(R.id.rv_follow)
        assertTrue(settle { followed.childCount == 2 })
        assertTrue(texts(followed).contains("新能源周期"))
        followed.getChildAt(1).performClick()
        val list = followRoute()
        val rows = { find(list.window.decorView, RecyclerView::class.java).filter { it.parent !is androidx.viewpager2.widget.ViewPager2 }.flatMap { texts(it) } }
        assertTrue(settle { rows().contains("新能源周期") })
        assertEquals(listOf("新能源周期", "锂电、光伏与储能", "已关注"), rows())
    }

    @Test
    fun theTopicListSearchesThenListsAClassify() {
        val page = openRoute("/module_community/MoreTopicListAct")
        val list = page.findViewById<RecyclerView>(R.id.recycler_view)
        @Suppress("UNCHECKED_CAST")
        fun topics() = (list.adapter as com.dormelio.zt_new_common.mvvm.adapter.BaseDataBindingAdapter<com.dormelio.module_community.bean.TopicDetailsBean, *>).data
        val tabs = page.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_layout)
        // 推荐 first, then the server's classifies; its list shown before the search is typed
        assertTrue(settle { tabs.tabCount == 3 && topics().isNotEmpty() })
        assertEquals(listOf("推荐", "产业", "基金"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        // a search key wins over the classify: results are marked as search results
        page.findViewById<android.widget.EditText>(R.id.et_search).setText("ETF")
        assertTrue(settle { topics().map { it.name } == listOf("ETF定投") })
        assertTrue(topics().all { it.isSearch })

        page.findViewById<android.widget.EditText>(R.id.et_search).setText("")
        // the cleared search's own reload lands before the tab is picked
        settle { topics().isNotEmpty() && topics().none { it.isSearch } }
        tabs.getTabAt(1)!!.select()
        // classify 1 (产业) ends with the "more topics" entry
        assertTrue(settle { topics().lastOrNull() == com.dormelio.module_community.bean.TopicDetailsBean.moreItemBean })
        assertEquals(setOf("芯片国产化", "新能源周期"), topics().dropLast(1).map { it.name }.toSet())
    }

    @Test
    fun theLatestSortIsLabelledThenTheRankTabsBoardsLeadToAHotTopicThatIsJoined() {
        flow.signIn(base, "13800000000", "123456")
        val home = flow.launch(StartFlow.HOME, null)
        // an older post takes a comment
        val all = post("v1/ft_community_posts/list_latest", mapOf("rows" to "20")).getJSONObject("data").getJSONArray("records")
        val old = (0 until all.length()).map { all.getJSONObject(it) }.first { it.getString("summary").contains("新手定投一年") }
        post("v1/ft_community_posts/reply", mapOf("posts_id" to old.getString("id"), "content" to "坚持就好"))
        PortfolioNavigator.getInstance(0).dispatch("300001", null, null, null, null, null, null, home)
        val community = followRoute()
        val sort = community.findViewById<TextView>(R.id.tv_sort)
        assertEquals("最新发帖", sort.text.toString())
        // the menu's first option is the comment order, and the label says so: the commented post heads the list
        sort.performClick()
        assertTrue(settle { flow.dialogs().isNotEmpty() })
        assertTrue(flow.tapText("最新评论"))
        assertTrue(settle { sort.text.toString() == "最新评论" })
        assertTrue(settle { postTexts(community.window.decorView).firstOrNull()?.contains("新手定投一年") == true })

        // 排行: the lighten board (A股, the day of the newest post) and the popularity board have rows
        community.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_layout).getTabAt(2)!!.select()
        assertTrue(settle { texts(community.window.decorView).let { "瑞能新材" in it && "1. 江边观潮\n2. 演示用户" in it } })
        // the topic board's 更多 lists the hot topics, one row each, and the 查看更多话题 row
        community.findViewById<View>(R.id.topic_more_view).performClick()
        val hot = followRoute()
        val list = { find(hot.window.decorView, RecyclerView::class.java).first() }
        assertTrue(settle { list().childCount == 4 })
        assertEquals(listOf("芯片国产化", "新能源周期", "ETF定投"), (0 until 3).map { texts(list().getChildAt(it)).first() })
        list().getChildAt(1).findViewById<View>(R.id.hot_topic_item_root).performClick()
        val topic = followRoute()
        assertTrue(settle { texts(topic.window.decorView).contains("0 关注") })
        topic.findViewById<View>(R.id.tv_follow).performClick()
        assertTrue(settle { texts(topic.window.decorView).containsAll(listOf("1 关注", "已加入")) })
    }

    @Test
    fun aTopicsSortLabelOpensTheMenuOnItsLatestTab() {
        flow.signIn(base, "13800000000", "123456")
        val home = flow.launch(StartFlow.HOME, null)
        PortfolioNavigator.getInstance(0).dispatch("300006", null, "502", null, null, null, null, home)
        val topic = followRoute()
        assertTrue(settle { texts(topic.window.decorView).contains("新能源周期") })
        topic.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        val sort = topic.findViewById<TextView>(R.id.tv_sort)
        sort.performClick()
        assertTrue(settle { flow.dialogs().isNotEmpty() })
        assertTrue(flow.tapText("最新评论"))
        assertTrue(settle { sort.text.toString() == "最新评论" })
    }

    @Test
    fun aTopicsHotAndLatestTabsListItsPostsAgainWhenThePageIsMadeAgain() {
        flow.signIn(base, "13800000000", "123456")
        val home = flow.launch(StartFlow.HOME, null)
        PortfolioNavigator.getInstance(0).dispatch("300006", null, "502", null, null, null, null, home)
        var topic = followRoute()
        fun shows(tab: Int): Boolean {
            topic.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_layout).getTabAt(tab)!!.select()
            return settle { postTexts(topic.window.decorView).any { it.contains("瑞能新材今天放量") } }
        }
        assertTrue(shows(0) && shows(1))
        // the system makes the page and its tabs again: each tab still lists the topic's post
        topic.recreate()
        flow.idle()
        topic = flow.top()!!
        assertTrue(settle { texts(topic.window.decorView).contains("新能源周期") })
        assertTrue("latest", shows(1))
        assertTrue("hot", shows(0))
    }

    @Test
    fun theOwnIdCardChangesTheNumberServed() {
        flow.signIn(base, "13800000000", "123456")
        val home = flow.launch(StartFlow.HOME, null)
        PortfolioNavigator.getInstance(0).dispatch("300008", null, "10001", null, null, null, null, home)
        val page = followRoute()
        assertTrue(settle { texts(page.window.decorView).contains("演示用户") })
        // on the own page the card opens its settings
        page.findViewById<View>(R.id.iv_id_card).performClick()
        val card = followRoute()
        assertTrue(settle { texts(card.window.decorView).contains("服务人数  0") })
        card.findViewById<View>(R.id.tv_serve_num).performClick()
        val change = followRoute()
        change.findViewById<android.widget.EditText>(R.id.edit).setText("120")
        change.findViewById<View>(R.id.btn_submit).performClick()
        assertTrue(settle { change.isFinishing })
        assertEquals("120", post("v1/ft_community_card/get", mapOf("target_id" to "10001")).getJSONObject("data").getString("serve_num"))
    }

    @Test
    fun theNewPhonesCodeStartsTheCountdownOnceSent() {
        val change = openRoute("/module_community/ChangIdCardServerCountsAct", Bundle().apply { putString("change_phone", "13800000000") })
        change.findViewById<android.widget.EditText>(R.id.edit_phone).setText("13900001111")
        val send = change.findViewById<com.dormelio.common.ui.view.CountDownButton>(R.id.tv_send_key)
        send.performClick()
        // the server sends the code: the button counts down before another can be asked for
        assertTrue(settle { send.isCounting })
        assertEquals(false, send.isEnabled)
    }

    @Test
    fun aTopicsPageListsItsStocks() {
        flow.signIn(base, "13800000000", "123456")
        val home = flow.launch(StartFlow.HOME, null)
        // 芯片国产化 has three stocks: a grid; 新能源周期 two: a list
        PortfolioNavigator.getInstance(0).dispatch("300006", null, "501", null, null, null, null, home)
        val topic = followRoute()
        val stocks = topic.findViewById<RecyclerView>(R.id.rv_across)
        assertTrue(settle { texts(stocks).size == 3 })
        assertEquals(listOf("星河科技", "晨曦微电", "青辰软件"), texts(stocks))
        flow.back()
        flow.closeFinished()
        PortfolioNavigator.getInstance(0).dispatch("300006", null, "502", null, null, null, null, home)
        val other = followRoute().findViewById<RecyclerView>(R.id.rv_across)
        assertTrue(settle { texts(other).contains("瑞能新材") })
        @Suppress("UNCHECKED_CAST")
        val rows = (other.adapter as com.dormelio.zt_new_common.mvvm.adapter.BaseDataBindingAdapter<com.dormelio.module_community.bean.TopicDetailsBean.SecInFoBean, *>).data
        assertEquals(listOf("瑞能新材", "华曦光伏"), rows.map { it.sec_name })
    }

    @Test
    fun theVideoCutterOpensByItsRouteAndHandsTheCutToTheVideoEditor() {
        val video = java.io.File(RuntimeEnvironment.getApplication().cacheDir, "picked.mp4").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        // the device's media store knows the video as ten seconds long
        org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata(org.robolectric.shadows.util.DataSource.toDataSource(video.path),
            android.media.MediaMetadataRetriever.METADATA_KEY_DURATION, "10000")
        org.robolectric.shadows.ShadowMediaMetadataRetriever.addFrame(org.robolectric.shadows.util.DataSource.toDataSource(video.path), 0,
            android.graphics.Bitmap.createBitmap(64, 36, android.graphics.Bitmap.Config.ARGB_8888))
        val cutter = openRoute("/module_community/TailorVideoActivity", Bundle().apply { putString("video_path", video.path); putInt("from_type", 1) })
        assertTrue(texts(cutter.window.decorView).contains("下一步"))
        cutter.findViewById<View>(R.id.tailor_next).performClick()
        val editor = followRoute() as com.dormelio.module_community.ui.act.InvitationEditorActivity
        assertEquals(5, editor.intent.getIntExtra("invitation_type", 0))
        assertEquals(10000L, editor.intent.getLongExtra("video_duration", 0))
        // the editor shows the cut video as its one picture cell
        val cells = editor.findViewById<RecyclerView>(R.id.rv_pictures)
        assertEquals(1, cells.adapter!!.itemCount)
    }
}
