package market

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.UserPrefs
import com.dormelio.common.common.UserUtils
import com.dormelio.common.ui.dialog.NormalAlertDialog
import com.dormelio.moudle_market.R
import com.dormelio.moudle_market.ui.activity.StockCodeEditActivity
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

/** The watch-list code editor: the default group's stocks in their order, moved to the top and deleted on the server. */
@RunWith(RobolectricTestRunner::class)
class WatchListEditTest {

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
            // the editor reloads on a 100 ms delay: the main looper's clock moves on with the wait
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

    private fun serverCodes(token: String): List<String> =
        OkHttpClient().newCall(Request.Builder().url("${base}v1/ft_mystock/list?token=$token&group_id=-1").build()).execute()
            .use { JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonArray("data").map { r -> r.asJsonObject.get("sec_id").asString } }

    private fun RecyclerView.rows(): List<View> = (0 until childCount).map { getChildAt(it) }

    private fun View.name() = ((this as ViewGroup).getChildAt(1) as ViewGroup).getChildAt(0).let { (it as TextView).text.toString() }

    @Test
    fun codesMoveToTheTopAndCheckedOnesAreDeleted() {
        val token = login()
        OkHttpClient().newCall(Request.Builder().url("${base}v1/ft_mystock/add_stock?token=$token&sec_ids=600917.SH;300871.SZ;000725.SZ&group_ids=-1").build()).execute().close()

        val activity = Robolectric.buildActivity(StockCodeEditActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // the newest add shows first
        assertTrue(settle { list.rows().map { it.name() } == listOf("青禾食品", "瑞能新材", "星河科技") })

        // 置顶 on the last row: the server takes the new order, and the list is read again from it
        list.rows()[2].findViewById<View>(R.id.move_end_view).performClick()
        assertTrue(settle { list.rows().map { it.name() } == listOf("星河科技", "青禾食品", "瑞能新材") })
        assertEquals(listOf("600917.SH", "000725.SZ", "300871.SZ"), serverCodes(token))

        // check the second row, delete, confirm: it leaves the group
        list.rows()[1].findViewById<CheckBox>(R.id.check_view).performClick()
        activity.findViewById<View>(R.id.delete_view).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val confirm = activity.supportFragmentManager.fragments.filterIsInstance<NormalAlertDialog>().single()
        assertTrue(confirm.requireView().findViewById<TextView>(R.id.tv_dialog_message).text.contains("中 1 支个股"))
        confirm.requireView().findViewById<View>(R.id.btn_ok).performClick()
        assertTrue(settle { list.rows().map { it.name() } == listOf("星河科技", "瑞能新材") })
        assertEquals(listOf("600917.SH", "300871.SZ"), serverCodes(token))
    }
}
