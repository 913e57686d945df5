/*
 * Tests the reply pages against a stub server. Each test logs in over HTTP, then builds its data
 * through direct posts: a post, a top-level comment, and replies or likes. Only then does it open
 * MoreReplyDetailListAct with the post and comment ids, or ArticleDetailAct for a video post.
 * Checks read the adapter's data and the bound views, polling through settle, which idles the main
 * looper. The stored session and the community profile prefs are cleared both before and after
 * each test.
 */
package community

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.dormelio.common.R as CommonR
import com.dormelio.common.common.UserUtils
import com.dormelio.lib_common.utils.CommunityUserHelper
import com.dormelio.module_community.R
import com.dormelio.module_community.bean.CommunityListReplyBean
import com.dormelio.module_community.databinding.LayoutMoreReplyDetailListBinding
import com.dormelio.module_community.dialog.VideoReplyListDialog
import com.dormelio.module_community.ui.act.ArticleDetailAct
import com.dormelio.module_community.ui.act.MoreReplyDetailListAct
import com.dormelio.module_community.view.ReplyListOptionDialog
import com.dormelio.zt_new_common.mvvm.adapter.BaseDataBindingAdapter
import app.util.UserPrefs
import config.AppConfig
import dialog.DialogUtils
import http.HttpCallbacks
import http.HttpClient2
import org.json.JSONObject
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
import stubserver.StubServer

/**
 * The reply pages against the replacement server: the more-replies page shows a comment and its
 * replies, takes a new reply from its reply bar, orders the replies by likes or by time, and counts
 * a like on the comment once the server accepts it; the video reply dialog lists a post's comments
 * and takes a new one.
 */
@RunWith(RobolectricTestRunner::class)
class ReplyPagesTest {

    /**
     * Started fresh for every test and stopped after it, so records made in one test are not seen
     * by the next.
     */
    private lateinit var server: StubServer

    /** The session and the community profile (muting, phone-login mark) are kept across tests: none of one test reaches the next. */
    private fun forgetUser() {
        // Clears three stores: the session user info, then two keys in the community helper's
        // prefs.
        UserPrefs.remove(UserUtils.SP_USER_INFO_KEY)
        CommunityUserHelper.getInstance().prefs.remove("COMMUNITY_180_LOGIN_KEY")
        CommunityUserHelper.getInstance().prefs.remove("community_user_info_key")
    }

    @Before
    fun startServer() {
        // Clears the stored user first, so no session from an earlier run is still signed in when
        // the server starts.
        forgetUser()
        server = StubServer.start(0)
        System.setProperty(AppConfig.SERVER_PROPERTY, "http://127.0.0.1:${server.port()}/")
    }

    @After
    fun stopServer() {
        DialogUtils.dismissAll()
        // Dialogs are dismissed before the user is forgotten, and the server stops last.
        forgetUser()
        System.clearProperty(AppConfig.SERVER_PROPERTY)
        server.stop()
    }

    /**
     * millis lets a caller shorten the wait; a predicate that never holds turns the call into a
     * fixed run of the looper.
     */
    private fun settle(millis: Long = 10_000, done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < deadline) {
            // Each pass moves the main looper's clock by 50 ms, which runs frames and delayed
            // posts along with the HTTP callbacks.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(20)
        }
        return done()
    }

    private fun post(path: String, params: Map<String, String>): JSONObject {
        var body: String? = null
        HttpClient2.post(path, params, object : HttpCallbacks.HttpCallback {
            override fun onSuccess(response: String) {
                body = response
            }

            override fun onFailure(error: String) {
                body = error
            }
        })
        assertTrue(path, settle { body != null })
        // Returns the "data" object; if the call fails, the error text must itself be JSON that
        // has that key, or this throws.
        return JSONObject(body!!).getJSONObject("data")
    }

    private fun login() {
        // Saves the login's data object as the user; the token sent by every later helper comes
        // from it.
        UserUtils.saveUserInfo(post("v1/ft_account_login/login_by_password", mapOf("login_name" to "13800000000", "password" to "123456")), 1)
    }

    /**
     * The content is a JSON array holding one text item, and the title repeats the text; the new
     * post's id is returned.
     */
    private fun newPost(text: String): String =
        post("v1/ft_community_posts/add", mapOf("token" to UserUtils.getToken(), "content" to """[{"type":"text","text":"$text"}]""", "title" to text))
            .getString("id")

    /**
     * main_id and parent_id are both the comment id; with the default "0", the tests use the call
     * to make a top-level comment.
     */
    private fun reply(postId: String, text: String, mainId: String = "0"): String =
        post("v1/ft_community_posts/reply", mapOf("token" to UserUtils.getToken(), "posts_id" to postId, "content" to text, "content_type" to "1",
            "main_id" to mainId, "parent_id" to mainId)).getString("id")

    /**
     * setup() takes the activity through create, start and resume, so it has already sent its
     * first requests when this returns.
     */
    private fun openMoreReplies(postId: String, mainId: String): Pair<MoreReplyDetailListAct, LayoutMoreReplyDetailListBinding> {
        val intent = Intent(RuntimeEnvironment.getApplication(), MoreReplyDetailListAct::class.java)
            .putExtra("post_id", postId).putExtra("id", mainId)
        val activity = Robolectric.buildActivity(MoreReplyDetailListAct::class.java, intent).setup().get()
        // The layout's binding is found through its coordinator layout view.
        return activity to DataBindingUtil.findBinding(activity.findViewById(R.id.my_coord_layout))!!
    }

    @Suppress("UNCHECKED_CAST")
    private fun rows(binding: LayoutMoreReplyDetailListBinding): List<String?> =
        (binding.rvList.adapter as BaseDataBindingAdapter<CommunityListReplyBean.Record, *>).data.map { it.content }

    @Test
    fun moreRepliesShowTheCommentAndTakeANewReply() {
        login()
        val postId = newPost("回复页帖子")
        val main = reply(postId, "主评论")
        reply(postId, "第一条回复", main)
        val (_, binding) = openMoreReplies(postId, main)

        // Waits until both the header comment and its single reply have loaded, because they
        // arrive separately.
        assertTrue(settle { binding.tvContent.text.toString() == "主评论" && rows(binding).size == 1 })
        assertEquals(listOf("第一条回复"), rows(binding))

        // the reply button opens the reply bar; its send button posts to the comment
        binding.tvReply.performClick()
        assertEquals(android.view.View.VISIBLE, binding.bottomChart.visibility)
        binding.bottomChart.getBottomChart_editText().setText("新的回复")
        binding.bottomChart.findViewById<TextView>(CommonR.id.bottom_send).performClick()

        // The new reply shows at the top of the list, ahead of the reply loaded with the page.
        assertTrue(settle { rows(binding).size == 2 })
        assertEquals("新的回复", rows(binding).first())
        // the bar closes once the reply is sent
        assertEquals(android.view.View.GONE, binding.bottomChart.visibility)
    }

    @Test
    fun sortSwitchesBetweenMostLikedAndNewest() {
        login()
        val postId = newPost("排序帖子")
        val main = reply(postId, "主评论")
        val older = reply(postId, "较早的回复", main)
        // Makes the second reply at least a second newer, so the newest-first order can tell the
        // two replies apart.
        Thread.sleep(1100)
        reply(postId, "较新的回复", main)
        // Only the older reply gets a like, so the hot order and the newest order must rank the
        // two differently.
        post("v1/ft_community_posts/like", mapOf("token" to UserUtils.getToken(), "target_id" to older, "target_type" to "2", "type" to "1"))
        val (_, binding) = openMoreReplies(postId, main)

        // hot first: the liked reply leads although it is older
        assertTrue(settle { rows(binding).size == 2 })
        // The default order is by likes, so the liked but older reply comes first.
        assertEquals(listOf("较早的回复", "较新的回复"), rows(binding))

        // Tapping sort switches to newest first, and the list is reloaded; the poll waits for the
        // new first row.
        binding.tvSort.performClick()
        assertTrue(settle { rows(binding).first() == "较新的回复" })
        assertEquals(listOf("较新的回复", "较早的回复"), rows(binding))
    }

    @Test
    fun theCommentsOptionsOpenBesideItsMoreIcon() {
        login()
        val postId = newPost("选项帖子")
        val main = reply(postId, "主评论")
        val (activity, binding) = openMoreReplies(postId, main)
        assertTrue(settle { binding.tvContent.text.toString() == "主评论" })

        // the more icon sits at the row's right end: the menu opens to its left, its arrow on the right
        binding.ivMore.performClick()
        // The dialog is looked up again on every call, because it is added to the fragment manager
        // asynchronously.
        val dialog = { activity.supportFragmentManager.fragments.filterIsInstance<ReplyListOptionDialog>().firstOrNull() }
        assertTrue(settle { dialog()?.binding != null })
        val menu = dialog()!!.binding!!
        assertEquals(android.view.View.VISIBLE, menu.layoutTopRight.visibility)
        assertEquals(android.view.View.GONE, menu.layoutTopLeft.visibility)
        // Gravity.END is RIGHT (5) plus the relative-direction bit (0x00800000), so the mask must
        // give back exactly 0x00800005. A gravity of plain RIGHT would give 5 and fail.
        assertEquals(android.view.Gravity.END, dialog()!!.dialog!!.window!!.attributes.gravity and android.view.Gravity.END)
    }

    @Test
    fun commentLikeCountsOnlyWhenTheServerTakesIt() {
        login()
        val postId = newPost("点赞帖子")
        val main = reply(postId, "主评论")
        val (_, binding) = openMoreReplies(postId, main)
        assertTrue(settle { binding.tvContent.text.toString() == "主评论" })

        binding.ivLike.performClick()
        // The count text changes only after the server's answer arrives.
        assertTrue(settle { binding.tvRecordTotalCount.text.toString() == "1" })
        assertEquals(1, binding.viewModel!!.firstReply.value!!.like_status)

        // once the comment is gone the server refuses the like and the count stays
        post("v1/ft_community_posts/delete", mapOf("token" to UserUtils.getToken(), "target_id" to main, "target_type" to "2"))
        binding.ivLike.performClick()
        // The predicate never holds, so this simply runs the looper for two seconds, enough time
        // for the refused like's answer to arrive.
        settle(2_000) { false }
        // Both the count and like_status stay at 1, because the failed like changes neither.
        assertEquals("1", binding.tvRecordTotalCount.text.toString())
        assertEquals(1, binding.viewModel!!.firstReply.value!!.like_status)
    }

    @Test
    fun aVideoPostsCommentsOpenInTheVideoSheetWithTheReplyBar() {
        login()
        // Takes the first of up to 50 latest posts that has a video field; first throws if none
        // has one.
        val records = post("v1/ft_community_posts/list_latest", mapOf("rows" to "50")).getJSONArray("records")
        val postId = (0 until records.length()).map { records.getJSONObject(it) }.first { it.has("video") }.getString("id")
        // Posted as a top-level comment, with the default main id.
        reply(postId, "第一条评论")
        // the list is newest first by the second
        Thread.sleep(1100)
        // the list's comment button opens the post's details to reply at once
        val intent = Intent(RuntimeEnvironment.getApplication(), ArticleDetailAct::class.java)
            .putExtra("article_id", postId).putExtra("skip_reply_id", -1)
        val activity = Robolectric.buildActivity(ArticleDetailAct::class.java, intent).setup().get()
        val dialog = { activity.supportFragmentManager.fragments.filterIsInstance<VideoReplyListDialog>().firstOrNull() }
        // The sheet is added after the activity starts, so the test waits for its binding to
        // exist.
        assertTrue(settle { dialog()?.binding != null })
        @Suppress("UNCHECKED_CAST")
        fun comments(): List<String?> =
            ((dialog()!!.binding?.recyclerView?.adapter as? BaseDataBindingAdapter<CommunityListReplyBean.Record, *>)?.data ?: emptyList()).map { it.content }
        assertTrue(settle { comments() == listOf("第一条评论") })

        // the sheet opens its reply bar for the post once the post has loaded
        val bar = dialog()!!.binding!!.bottomChartLayout
        // The reply bar only shows once the post has loaded, so the test waits for it before
        // typing.
        assertTrue(settle { bar.visibility == android.view.View.VISIBLE })
        bar.getBottomChart_editText().setText("第二条评论")
        (bar.getChildAt(1) as TextView).performClick()

        assertTrue(settle { comments().size == 2 })
        // The new comment lands at the top, ahead of the earlier one.
        assertEquals("第二条评论", comments().first())
        dialog()!!.dismissAllowingStateLoss()
        settle { true }
    }
}
