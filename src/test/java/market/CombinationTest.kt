/*
 * Drives the portfolio list screen against a local stub server. Each test starts the server,
 * points the app's server property at it, logs in over HTTP for a token, and follows a portfolio
 * with a direct request before the activity exists. It then builds the activity and pumps the main
 * looper until the list shows the expected names. A row click is checked through the started
 * activity's web_url extra. Teardown resets the login state and drains queued main-looper work
 * before it clears the property and stops the server.
 */
package market

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.UserPrefs
import com.dormelio.common.common.UserUtils
import com.dormelio.moudle_market.R
import com.dormelio.moudle_market.ui.activity.CombinationActivity
import config.AppConfig
import http.HttpCallbacks
import http.HttpClient2
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.time.Duration

/** "My portfolios": the user's own and followed portfolios from the server; a row opens its portfolio's detail page. */
@RunWith(RobolectricTestRunner::class)
class CombinationTest {

    /**
     * A new server per test, so no state from the server carries over between tests.
     */
    private lateinit var server: StubServer
    private lateinit var base: String

    @Before
    fun startServer() {
        // The bound port is read back with port() rather than assumed, so base always matches the
        // running server.
        server = StubServer.start(0)
        base = "http://127.0.0.1:${server.port()}/"
        System.setProperty(AppConfig.SERVER_PROPERTY, base)
    }

    @After
    fun stopServer() {
        // Runs before the looper is drained and the server is stopped, so login state from this
        // test cannot leak into the next one.
        UserPrefs.resetOnLogout()
        shadowOf(Looper.getMainLooper()).idle()
        System.clearProperty(AppConfig.SERVER_PROPERTY)
        server.stop()
    }

    /**
     * Polls done for up to 10 seconds. Each round advances the paused main looper by 20 ms and
     * sleeps 20 ms so callbacks from network threads can arrive. It returns the final check, so a
     * timeout yields false and the caller's assertTrue fails.
     */
    private fun settle(done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        return done()
    }

    private fun login(): String {
        // Stays null until a callback runs. A failure sets it to an empty string so the wait still
        // ends, and parsing that string then throws, which fails the test.
        var body: String? = null
        HttpClient2.post("v1/ft_account_login/login_by_password", mapOf("login_name" to "13800000000", "password" to "123456"),
            object : HttpCallbacks.HttpCallback {
                override fun onSuccess(response: String) { body = response }
                override fun onFailure(error: String) { body = "" }
            })
        assertTrue(settle { body != null })
        val data = JSONObject(body!!).getJSONObject("data")
        // Stores the login data as the current user, so the activity's own requests go out logged
        // in.
        UserUtils.saveUserInfo(data, 0)
        return data.getString("token")
    }

    /**
     * Reads only rows that are currently laid out as children. Rows without an R.id.name view are
     * dropped by mapNotNull rather than failing the lookup.
     */
    private fun RecyclerView.names(): List<String> =
        (0 until childCount).mapNotNull { getChildAt(it).findViewById<TextView>(R.id.name)?.text?.toString() }

    @Test
    fun ownAndFollowedPortfoliosListAndARowOpensItsDetail() {
        val token = login()
        // Follows portfolio 9102 over plain OkHttp before the activity opens, so the first load
        // already contains it. The response is closed unread.
        OkHttpClient().newCall(Request.Builder().url("${base}v1/ft_portfolio_follower/follower_portfolio?token=$token&portfolio_id=9102").build()).execute().close()

        val activity = Robolectric.buildActivity(CombinationActivity::class.java).setup().resume().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // Waits for the network load, then requires exactly these three names in this order.
        assertTrue(settle { list.names() == listOf("稳健成长一号", "科技先锋", "宽基ETF轮动") })

        // a followed portfolio (classify 1, no running match) opens its detail page
        val app = RuntimeEnvironment.getApplication()
        // ARouter keeps the context of the first test's application (it is initialised once per JVM)
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext").apply { isAccessible = true }.set(null, app)
        // Child 1 is the second laid-out row, the followed portfolio 9102 that the URL check below
        // expects.
        list.getChildAt(1).performClick()
        // peekNextStartedActivity only looks, so the intent is still there for nextStartedActivity
        // to take on the next line.
        assertTrue(settle { shadowOf(app).peekNextStartedActivity() != null })
        val url = shadowOf(app).nextStartedActivity.getStringExtra("web_url")!!
        assertTrue(url, url.contains("/portfolio/detail?portfolio_id=9102&"))
        activity.finish()
    }
}
