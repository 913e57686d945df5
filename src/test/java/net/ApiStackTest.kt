/*
 * Runs the app's API interfaces, obtained from their providers, against a StubServer on this
 * machine and checks that their answers parse into the app's beans. Each test logs in a user read
 * from the stub's data files through HttpClient2, changes something through one API and reads it
 * back through another. The server's address goes into AppConfig.SERVER_PROPERTY before each test
 * and is cleared after it, so the setting does not outlast the test.
 */
package net

import android.os.Looper
import app.market.api.MarketApiProvider
import center.api.CenterApiProvider
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import config.AppConfig
import http.HttpCallbacks
import http.HttpClient2
import mainapi.MainApiProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * With the "app.server" setting, the app's API interfaces, from their factories, reach the
 * replacement server and parse its answers into the app's beans.
 */
@RunWith(RobolectricTestRunner::class)
class ApiStackTest {

    private lateinit var server: StubServer

    @Before
    fun startServer() {
        // Port 0 lets the system choose a free port; server.port() then reports the port that was
        // chosen.
        server = StubServer.start(0)
        // The trailing slash lets relative paths such as "v1/..." be appended to the base URL.
        System.setProperty(AppConfig.SERVER_PROPERTY, "http://127.0.0.1:${server.port()}/")
    }

    @After
    fun stopServer() {
        System.clearProperty(AppConfig.SERVER_PROPERTY)
        server.stop()
    }

    /**
     * Reads a JSON array from the stub's data directory, relative to the working directory, as a
     * list of objects, so expected values come from the data files instead of being written into
     * the test.
     */
    private fun data(name: String) = JsonParser.parseString(File("stubs/server/data/$name").readText()).asJsonArray.map { it.asJsonObject }

    /** The token of a login through HttpClient2, which answers on the main looper. */
    private fun login(user: JsonObject): String {
        // Either callback counts the latch down, so a failure also ends the wait; body then stays
        // null and the parse at the end throws a NullPointerException.
        val done = CountDownLatch(1)
        var body: String? = null
        HttpClient2.post("v1/ft_account_login/login_by_password",
                mapOf("login_name" to user.get("mobile").asString, "password" to user.get("password").asString),
                object : HttpCallbacks.HttpCallback {
                    override fun onSuccess(response: String) {
                        body = response
                        done.countDown()
                    }

                    override fun onFailure(error: String) {
                        done.countDown()
                    }
                })
        // Waits at most 10 s. Each pass runs the tasks queued on the main looper, where the
        // callback is delivered, then waits 20 ms on the latch; an answer that takes 100 ms ends
        // the loop after about five passes.
        val deadline = System.currentTimeMillis() + 10_000
        while (done.count > 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            done.await(20, TimeUnit.MILLISECONDS)
        }
        return JsonParser.parseString(body!!).asJsonObject.getAsJsonObject("data").get("token").asString
    }

    /** A stock added through MainApi comes back, with its quote, from MarketApi's watch list. */
    @Test
    fun addedStockIsListedWithItsQuote() {
        val token = login(data("users.json")[0])
        // The first security whose sec_type is 101.
        val stock = data("securities.json").first { it.get("sec_type").asInt == 101 }
        val secId = stock.get("sec_id").asString

        // blockingFirst waits on the test thread for the first emission; "-1" is the group id the
        // stock is added to.
        val added = MainApiProvider.getInstance().addStockToGroups(secId, "-1", token).blockingFirst()
        assertEquals(0, added.code)

        val listed = MarketApiProvider.getMarketApi().getMyStocksList(mapOf("token" to token)).blockingFirst()
        assertEquals(0, listed.code)
        // single fails when the stock is listed twice or not at all.
        val bean = listed.data!!.single { it.sec_id == secId }
        assertEquals(stock.get("sec_name").asString, bean.sec_name)
        // price is a string: null or unparsable counts as 0 and fails the check, and the raw value
        // becomes the failure message.
        assertTrue(bean.price, (bean.price?.toDoubleOrNull() ?: 0.0) > 0)
    }

    /** A notice switched on through CenterApi (from its first-commit provider) is listed as on. */
    @Test
    fun noticeSwitchIsKept() {
        val token = login(data("users.json")[0])
        // A switch that starts off (subscribe 0), so reading 1 afterwards can only come from the
        // call below.
        val notice = data("notice_switches.json").first { it.get("subscribe").asInt == 0 }
        val api = CenterApiProvider.instance.getCenterApi()

        // The switch is set by its type; the read-back below finds it by its code.
        assertEquals(0, api.setNoticeSwitchState(token, notice.get("type").asInt, 1).blockingFirst().code)

        val bean = api.getNoticeSwitchList(token).blockingFirst().data!!.single { it.code == notice.get("code").asString }
        assertEquals(notice.get("name").asString, bean.name)
        // subscribe reads 1 after the set call above.
        assertEquals(1, bean.subscribe)
    }
}
