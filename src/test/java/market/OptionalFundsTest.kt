package market

import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.util.UserPrefs
import com.dormelio.common.common.UserUtils
import com.dormelio.moudle_market.R
import com.dormelio.moudle_market.ui.fragment.OptionalFundsPublicFragment
import com.google.gson.JsonParser
import config.AppConfig
import dialog.DialogUtils
import http.HttpCallbacks
import http.HttpClient2
import okhttp3.OkHttpClient
import okhttp3.Request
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
import java.io.File
import java.time.Duration

/** The watch list's public-fund tab: the funds the user keeps in the default fund group, with the add row after them. */
@RunWith(RobolectricTestRunner::class)
class OptionalFundsTest {

    private lateinit var server: StubServer
    private lateinit var base: String

    @Before
    fun startServer() {
        server = StubServer.start(0)
        base = "http://127.0.0.1:${server.port()}/"
        System.setProperty(AppConfig.SERVER_PROPERTY, base)
    }

    @After
    fun stopServer() {
        DialogUtils.dismissAll()
        UserPrefs.resetOnLogout()
        shadowOf(Looper.getMainLooper()).idle()
        System.clearProperty(AppConfig.SERVER_PROPERTY)
        server.stop()
    }

    private fun settle(done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        return done()
    }

    private fun login(): String {
        val user = JsonParser.parseString(File("stubs/server/data/users.json").readText()).asJsonArray[0].asJsonObject
        var body: String? = null
        HttpClient2.post("v1/ft_account_login/login_by_password",
            mapOf("login_name" to user.get("mobile").asString, "password" to user.get("password").asString),
            object : HttpCallbacks.HttpCallback {
                override fun onSuccess(response: String) { body = response }
                override fun onFailure(error: String) { body = "" }
            })
        assertTrue(settle { body != null })
        val data = JSONObject(body!!).getJSONObject("data")
        UserUtils.saveUserInfo(data, 0)
        return data.getString("token")
    }

    @Test
    fun keptFundsListWithTheAddRowAfterThem() {
        val token = login()
        OkHttpClient().newCall(Request.Builder().url("${base}v1/sf_faa_general_favor/add?token=$token&type=2&sec_id=510390.SH&group_id=-1").build()).execute().close()

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, OptionalFundsPublicFragment()).commitNow()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        assertTrue(settle { list.childCount == 2 })
        val fund = list.getChildAt(0) as ViewGroup
        assertEquals("沪深精选ETF", (fund.getChildAt(0) as TextView).text.toString())
        assertEquals("510390.SH", (fund.getChildAt(1) as TextView).text.toString())
    }
}
