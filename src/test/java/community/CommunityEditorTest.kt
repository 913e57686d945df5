package community

import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import app.util.PortfolioNavigator
import com.alibaba.android.arouter.launcher.ARouter
import com.dormelio.common.R as CommonR
import com.dormelio.module_community.R
import com.dormelio.module_community.adapter.CommunityPostPagingAdapter
import com.dormelio.module_community.ui.act.InvitationEditorActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import start.StartFlow
import java.io.File

/**
 * Writing a post from the community's home: the editor button opens the post editor, where the text,
 * a stock lit from it and a picture are published; the post then heads the latest list. A question or
 * an answer sent while the server can't be reached closes the upload dialog with a toast.
 */
@RunWith(RobolectricTestRunner::class)
class CommunityEditorTest : CommunityScreenTest() {

    private fun latestPosts(community: Activity): List<String> =
        find(community.findViewById(R.id.fragment_container), RecyclerView::class.java)
            .mapNotNull { it.adapter as? ConcatAdapter }.flatMap { it.adapters }.filterIsInstance<CommunityPostPagingAdapter>()
            .flatMap { a -> a.snapshot().items.mapNotNull { it.post } }
            .map { p -> (p.summaryEntity?.joinToString("") { it?.text ?: "" }).orEmpty() }

    private fun picture(): String {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "picked.png")
        val bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF5878B4.toInt()) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.path
    }

    /** The editor opened from the community home's editor button, as a creator (江边观潮). */
    private fun openEditor(): Pair<Activity, InvitationEditorActivity> {
        flow.signIn(base, "13900000001", "123456")
        val home = flow.launch(StartFlow.HOME, null)
        PortfolioNavigator.getInstance(0).dispatch("300001", null, null, null, null, null, null, home)
        val community = followRoute()
        flow.tap(R.id.iv_invitation, "the editor button")
        assertTrue(settle { flow.find(R.id.tv_publish_moment)?.isShown == true })
        flow.tap(R.id.tv_publish_moment, "发动态")
        val editor = followRoute() as InvitationEditorActivity
        // the editor's bottom bar sets up its emoji panel 200 ms after it opens, before a user can leave the page
        assertTrue(settle { editor.supportFragmentManager.findFragmentById(R.id.editor_emoji) != null })
        return community to editor
    }

    @Test
    fun postWithAStockAndAPictureHeadsTheLatestList() {
        val (community, editor) = openEditor()
        val text = "看好星河科技的存储芯片 ${System.nanoTime()}"
        editor.findViewById<EditText>(R.id.et_dynamic_content).setText(text)

        // 点亮: the stocks the text names; the one picked goes with the post
        flow.tap(R.id.tv_send, "点亮")
        val targets = { ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { find(it.window!!.decorView, RecyclerView::class.java) } }
        assertTrue(settle { targets().any { it.childCount > 0 } })
        targets().first { it.childCount > 0 }.getChildAt(0).performClick()
        flow.idle()
        assertEquals("星河科技", editor.findViewById<TextView>(R.id.tv_target).text.toString())

        // the add cell opens the picker; it hands back a picture
        val pictures = editor.findViewById<RecyclerView>(R.id.rv_pictures)
        settle { pictures.childCount > 0 }
        pictures.getChildAt(0).findViewById<View>(R.id.picture_img).performClick()
        val path = picture()
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(LocalMedia().apply { this.path = path; realPath = path; mimeType = "image/png"; width = 40; height = 30 }))
        flow.idle()
        assertEquals(2, pictures.adapter!!.itemCount)

        editor.findViewById<View>(CommonR.id.toolbar_right_text).performClick()
        assertTrue(settle(20_000) { editor.isFinishing })
        flow.closeFinished()

        val mine = post("v1/ft_community_user/list_dyna", mapOf("target_id" to "10002")).getJSONObject("data").getJSONArray("records").getJSONObject(0)
        assertTrue(mine.getString("summary").contains(text))
        assertEquals("600917.SH", mine.getJSONArray("stress_stock").getJSONObject(0).getString("sec_id"))
        val image = org.json.JSONArray(mine.getString("img_info")).getJSONObject(0).getString("url")
        assertTrue(image, image.startsWith(base.removeSuffix("/") + "/files/"))

        // back on the home, the latest list pulled down shows the post first
        find(community.findViewById(R.id.fragment_container), com.scwang.smartrefresh.layout.SmartRefreshLayout::class.java).first().autoRefresh()
        assertTrue(settle { latestPosts(community).firstOrNull()?.contains(text) == true })
    }

    @Test
    fun overlongTextIsRefusedWithoutARequest() {
        val (_, editor) = openEditor()
        val before = post("v1/ft_community_user/list_dyna", mapOf("target_id" to "10002")).getJSONObject("data").getInt("total")
        editor.findViewById<EditText>(R.id.et_dynamic_content).setText("长".repeat(100_001))
        editor.findViewById<View>(CommonR.id.toolbar_right_text).performClick()
        // the upload dialog closes, the editor stays open and nothing reaches the server
        assertTrue(settle { ShadowDialog.getLatestDialog()?.isShowing == false })
        assertEquals(false, editor.isFinishing)
        assertEquals(before, post("v1/ft_community_user/list_dyna", mapOf("target_id" to "10002")).getJSONObject("data").getInt("total"))
    }

    /** A question (3) or an answer (4) sent while the server can't be reached. */
    private fun publishWithoutTheServer(invitationType: Int) {
        flow.signIn(base, "13900000001", "123456")
        flow.launch(StartFlow.HOME, null)
        ARouter.getInstance().build("/module_community/InvitationEditorActivity").withInt("invitation_type", invitationType).navigation()
        val editor = followRoute() as InvitationEditorActivity
        assertTrue(settle { editor.supportFragmentManager.findFragmentById(R.id.editor_emoji) != null })
        editor.findViewById<EditText>(R.id.et_dynamic_content).setText("储能还能涨吗？")
        server.stop()
        editor.findViewById<View>(CommonR.id.toolbar_right_text).performClick()
        // the upload dialog closes with a toast; the editor stays open with the text
        assertTrue(settle { ShadowDialog.getLatestDialog()?.isShowing == false })
        assertEquals("系统错误,请再试一次", ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString())
        assertEquals(false, editor.isFinishing)
    }

    @Test
    fun aQuestionThatCannotReachTheServerClosesTheUploadDialogAndSaysSo() = publishWithoutTheServer(3)

    @Test
    fun anAnswerThatCannotReachTheServerClosesTheUploadDialogAndSaysSo() = publishWithoutTheServer(4)

    @Test
    fun aVoteMadeOnTheVotePageGoesWithThePostAndTakesAVote() {
        val (community, editor) = openEditor()
        editor.findViewById<EditText>(R.id.et_dynamic_content).setText("大家怎么看储能 ")

        // the vote page by its route: a title and two options, then 完成
        ARouter.getInstance().build("/module_community/CommunityVoteActivity").navigation()
        val votePage = followRoute()
        votePage.findViewById<EditText>(R.id.et_vote_title).setText("储能还能涨吗")
        val options = votePage.findViewById<RecyclerView>(R.id.rv_options)
        fun option(i: Int): EditText {
            options.scrollToPosition(i)
            assertTrue(settle { options.findViewHolderForAdapterPosition(i) != null })
            return options.findViewHolderForAdapterPosition(i)!!.itemView.findViewById(R.id.option_input)
        }
        option(0).setText("能")
        option(1).setText("不能")
        votePage.findViewById<View>(CommonR.id.toolbar_right_text).performClick()
        assertTrue(votePage.isFinishing)
        flow.closeFinished()

        // the vote is drawn into the text, and published with it
        assertTrue(settle { editor.findViewById<com.yuruiyin.richeditor.RichEditText>(R.id.et_dynamic_content).content.any { it.blockType == "vote" } })
        editor.findViewById<View>(CommonR.id.toolbar_right_text).performClick()
        assertTrue(settle(20_000) { editor.isFinishing })
        flow.closeFinished()

        // on the pulled-down latest list (the pull over, so no reload lands after the tap) the post shows its options; a tap votes
        val pull = find(community.findViewById(R.id.fragment_container), com.scwang.smartrefresh.layout.SmartRefreshLayout::class.java).first()
        pull.autoRefresh()
        assertTrue(settle { pull.state == com.scwang.smartrefresh.layout.constant.RefreshState.None && latestPosts(community).firstOrNull()?.contains("大家怎么看储能") == true })
        val list = find(community.findViewById(R.id.fragment_container), RecyclerView::class.java).first()
        val at = ((list.adapter as ConcatAdapter).adapters[0] as CommunityPostPagingAdapter).snapshot().items.indexOfFirst { it.post?.vote != null }
        list.scrollToPosition(at)
        assertTrue(settle { list.findViewHolderForAdapterPosition(at) != null })
        val box = list.findViewHolderForAdapterPosition(at)!!.itemView.findViewById<ViewGroup>(R.id.ll_vote)
        assertEquals(listOf("能", "不能"), (0 until box.childCount).map { box.getChildAt(it).findViewById<TextView>(R.id.tv_option).text.toString() })
        box.getChildAt(0).performClick()
        val postId = ((list.adapter as ConcatAdapter).adapters[0] as CommunityPostPagingAdapter).snapshot().items[at].post!!.postId.toString()
        assertTrue(settle { post("v1/ft_community_posts/get", mapOf("id" to postId)).getJSONObject("data").getJSONObject("vote").getJSONArray("voted").length() == 1 })
        assertTrue(settle { (list.findViewHolderForAdapterPosition(at)!!.itemView.findViewById<ViewGroup>(R.id.ll_vote).getChildAt(0)
            .findViewById<TextView>(R.id.tv_percent)).text.toString() == "100.00%" })
    }
}
