package net

import android.os.Looper
import app.market.api.MarketApiProvider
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
 * With the "app.server" setting, a stock added through MainApi (from its factory) comes back,
 * parsed into the app's bean, from MarketApi's watch list (from its factory).
 */
@RunWith(RobolectricTestRunner::class)
class WatchListApiTest {

    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = StubServer.start(0)
        System.setProperty(AppConfig.SERVER_PROPERTY, "http://127.0.0.1:${server.port()}/")
    }

    @After
    fun stopServer() {
        System.clearProperty(AppConfig.SERVER_PROPERTY)
        server.stop()
    }

    private fun data(name: String) = JsonParser.parseString(File("stubs/server/data/$name").readText()).asJsonArray.map { it.asJsonObject }

    /** The token of a login through HttpClient2, which answers on the main looper. */
    private fun login(user: JsonObject): String {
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
        val deadline = System.currentTimeMillis() + 10_000
        while (done.count > 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            done.await(20, TimeUnit.MILLISECONDS)
        }
        return JsonParser.parseString(body!!).asJsonObject.getAsJsonObject("data").get("token").asString
    }

    @Test
    fun addedStockIsListedWithItsQuote() {
        val token = login(data("users.json")[0])
        val stock = data("securities.json").first { it.get("sec_type").asInt == 101 }
        val secId = stock.get("sec_id").asString

        val added = MainApiProvider.getInstance().addStockToGroups(secId, "-1", token).blockingFirst()
        assertEquals(0, added.code)

        val listed = MarketApiProvider.getMarketApi().getMyStocksList(mapOf("token" to token)).blockingFirst()
        assertEquals(0, listed.code)
        val bean = listed.data!!.single { it.sec_id == secId }
        assertEquals(stock.get("sec_name").asString, bean.sec_name)
        assertTrue(bean.price, (bean.price?.toDoubleOrNull() ?: 0.0) > 0)
    }
}
