package market

import android.os.Looper
import android.view.View
import android.widget.TextView
import ch.ielse.view.SwitchView
import com.dormelio.common.common.UserUtils
import com.dormelio.moudle_market.R
import com.dormelio.moudle_market.newmarket.view.StockWarnSetItemView
import com.dormelio.moudle_market.ui.activity.StockWarnSettingActivity
import com.google.gson.JsonParser
import app.util.UserPrefs
import config.AppConfig
import dialog.DialogUtils
import http.HttpCallbacks
import http.HttpClient2
import org.json.JSONObject
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import org.robolectric.RuntimeEnvironment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.StartFlow
import app.util.StockNavigator
import stubserver.StubServer
import java.io.File

/** Market screens opened as the app opens them, against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class MarketScreensTest {

    private lateinit var server: StubServer
    private lateinit var flow: StartFlow

    @Before
    fun startServer() {
        server = StubServer.start(0)
        System.setProperty(AppConfig.SERVER_PROPERTY, "http://127.0.0.1:${server.port()}/")
        // ARouter keeps its routes from the run's first Application: started anew on this one
        LogisticsCenter.suspend()
        ARouter.getInstance().destroy()
        ARouter.init(RuntimeEnvironment.getApplication())
        // the app ignores a stock opened within 500 ms of the last (its double-tap guard, a static time): cleared for this test
        StockNavigator::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
        flow = StartFlow(null, null)
    }

    @After
    fun stopServer() {
        // the signed-in user and any loading dialog live in static fields: cleared for later tests
        flow.closeAll()
        DialogUtils.dismissAll()
        LogisticsCenter.suspend()
        ARouter.getInstance().destroy()
        UserPrefs.resetOnLogout()
        shadowOf(Looper.getMainLooper()).idle()
        System.clearProperty(AppConfig.SERVER_PROPERTY)
        server.stop()
    }

    private fun settle(done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return done()
    }

    /** Signs the stub's first seed user in and stores the session as the login screen does. */
    private fun login() {
        val user = JsonParser.parseString(File("stubs/server/data/users.json").readText()).asJsonArray[0].asJsonObject
        var body: String? = null
        HttpClient2.post("v1/ft_account_login/login_by_password",
            mapOf("login_name" to user.get("mobile").asString, "password" to user.get("password").asString),
            object : HttpCallbacks.HttpCallback {
                override fun onSuccess(response: String) { body = response }
                override fun onFailure(error: String) { body = "" }
            })
        assertTrue(settle { body != null })
        UserUtils.saveUserInfo(JSONObject(body!!).getJSONObject("data"), 0)
    }

    /** A stock's detail page as a link opens it, then its bottom bar's AI盯盘 entry: the bell settings. */
    private fun openBellFromDetail(): StockWarnSettingActivity {
        // StockNavigator ignores an open within 500 ms of the one before
        Thread.sleep(600)
        StockNavigator.go2StockDetailByCode("SH600917")
        assertTrue(settle { flow.activityRequested() })
        val detail = flow.follow()!!
        val bell = detail.findViewById<View>(R.id.tv_stock_institutional_view)
        assertTrue(settle { (bell as android.view.ViewGroup).let { g -> (0 until g.childCount).any { (g.getChildAt(it) as? TextView)?.text == "AI盯盘" } } })
        bell.performClick()
        assertTrue(settle { flow.activityRequested() })
        return flow.follow() as StockWarnSettingActivity
    }

    private fun StockWarnSetItemView.keys(): List<TextView> =
        (getChildAt(1) as android.view.ViewGroup).let { row -> (0 until row.childCount).map { row.getChildAt(it) as TextView } }

    /**
     * Bell settings, opened from a stock's detail page: the saved keys show selected; a change saved
     * on 确定 is what the server gives back next time.
     */
    @Test
    fun bellSettingsLoadAndSave() {
        login()
        val activity = openBellFromDetail()
        val achievement = activity.findViewById<StockWarnSetItemView>(R.id.achievement_view)
        assertTrue(settle { achievement.keys().isNotEmpty() })
        assertEquals("铃铛设置", activity.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals(listOf("业绩预告", "业绩快报", "定期报告"), achievement.keys().map { it.text.toString() })
        assertEquals("perf_forecast", achievement.selectedKeyList)
        val marketSwitch = activity.findViewById<SwitchView>(R.id.switch_market_warn)
        assertTrue(marketSwitch.isOpened)

        achievement.keys()[1].performClick()
        marketSwitch.performClick()
        assertFalse(marketSwitch.isOpened)
        activity.findViewById<View>(R.id.tv_sure).performClick()
        assertTrue(settle { activity.isFinishing })
        flow.closeAll()

        val again = openBellFromDetail()
        val saved = again.findViewById<StockWarnSetItemView>(R.id.achievement_view)
        assertTrue(settle { saved.keys().isNotEmpty() })
        assertEquals("perf_forecast;perf_express", saved.selectedKeyList)
        assertFalse(again.findViewById<SwitchView>(R.id.switch_market_warn).isOpened)
    }
}
