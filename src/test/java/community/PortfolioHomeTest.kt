/*
 * Drives the portfolio home fragment against a stub server. It logs in over HTTP and hosts
 * ZuHeHomeFragment in a bare AppCompatActivity. Then it reads the ranked names out of the paging
 * adapter's snapshot while switching the application-scoped scoreLevel. A follow is clicked on a
 * hand-bound first row, and the test checks it both in the adapter and through a fresh list_board
 * call to the server. Each wait polls with settle, which idles the main looper in 50 ms steps.
 */
package community

import android.os.Looper
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.dormelio.common.common.UserUtils
import com.dormelio.common.viewmodel.StateViewModel
import com.dormelio.module_community.R
import com.dormelio.module_community.databinding.FmZuheHomeBinding
import com.dormelio.module_community.ui.fgt.ZuHeHomeFragment
import com.dormelio.module_community.viewmodel.ZuHeHomeViewModel
import com.dormelio.zt_new_common.bean.PortfolioRankBean
import com.dormelio.zt_new_common.mvvm.adapter.PagingViewAdapter
import androidx.lifecycle.ViewModelProvider
import app.helper.ViewModels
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
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/**
 * The portfolio home against the replacement server: it ranks the portfolios of the kind picked
 * (ETF by default, stocks after the switch) by total return, and a follow tapped on a row is kept
 * by the server and shown on the row.
 */
@RunWith(RobolectricTestRunner::class)
class PortfolioHomeTest {

    private lateinit var server: StubServer
    /**
     * This is a getter, so every access fetches the application-scoped StateViewModel again; that
     * view model outlives the test.
     */
    private val state get() = ViewModels.getApplicationViewModel(StateViewModel::class.java)

    @Before
    fun startServer() {
        // Only the stored user info is removed, so a session from an earlier test does not log
        // this one in.
        UserPrefs.remove(UserUtils.SP_USER_INFO_KEY)
        server = StubServer.start(0)
        System.setProperty(AppConfig.SERVER_PROPERTY, "http://127.0.0.1:${server.port()}/")
    }

    @After
    fun stopServer() {
        // The test leaves scoreLevel at 0, and the application-scoped view model keeps that value,
        // so it is set back to 1 before the next test.
        state.scoreLevel.value = 1
        DialogUtils.dismissAll()
        UserPrefs.remove(UserUtils.SP_USER_INFO_KEY)
        System.clearProperty(AppConfig.SERVER_PROPERTY)
        server.stop()
    }

    private fun settle(done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            // Advances the main looper by 50 ms per pass, running delayed posts, while the 20 ms
            // sleep lets the HTTP threads answer.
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
        // Unlike the shared base class's post, this one returns only the "data" object and adds no
        // token, so callers must pass one themselves.
        return JSONObject(body!!).getJSONObject("data")
    }

    @Test
    fun homeRanksTheKindPickedAndKeepsAFollow() {
        // The login answer's data object is saved as the user info; the token used by later calls
        // comes from it.
        UserUtils.saveUserInfo(post("v1/ft_account_login/login_by_password", mapOf("login_name" to "13800000000", "password" to "123456")), 1)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = ZuHeHomeFragment()
        // commitNow attaches the fragment and creates its view synchronously, so requireView works
        // on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The binding is found from the rv_rank view inside the fragment's layout.
        val binding = DataBindingUtil.findBinding<FmZuheHomeBinding>(fragment.requireView().findViewById(R.id.rv_rank))!!
        @Suppress("UNCHECKED_CAST")
        val adapter = binding.rvRank.adapter as PagingViewAdapter<PortfolioRankBean.Record>
        // Reads the items the paging adapter currently holds, in display order, so the checks
        // compare ranks and not only membership.
        fun names() = adapter.snapshot().items.map { it.name }

        // ETF by default
        assertTrue(settle { names() == listOf("宽基ETF轮动") })

        // the stock board, best total return first, under its own title
        state.scoreLevel.value = 0
        assertTrue(settle { names() == listOf("科技先锋", "稳健成长一号", "红利低波") })
        // The provider is scoped to the fragment, so it reads the view model whose title the page
        // shows.
        assertEquals("股票达人榜", ViewModelProvider(fragment)[ZuHeHomeViewModel::class.java].kindOfTitle.value)

        // follow the leader from its row
        val holder = adapter.onCreateViewHolder(FrameLayout(activity), adapter.getItemViewType(0))
        adapter.onBindViewHolder(holder, 0)
        holder.itemView.findViewById<android.view.View>(com.dormelio.common.R.id.btn_follow).performClick()
        // The row's is_follower only changes after the follow call returns, so the test polls
        // until it does.
        assertTrue(settle { adapter.snapshot().items[0].is_follower == 1 })
        // Asks the server directly, which proves the follow was stored and not just drawn on the
        // row.
        val kept = post("v1/ft_portfolio_info/list_board", mapOf("token" to UserUtils.getToken(), "classify" to "1")).getJSONArray("records")
        // The row with portfolio_id 9102 must now carry is_follower 1; first throws if the server
        // list lacks that id.
        assertEquals(1, (0 until kept.length()).map { kept.getJSONObject(it) }.first { it.getInt("portfolio_id") == 9102 }.getInt("is_follower"))
    }
}
