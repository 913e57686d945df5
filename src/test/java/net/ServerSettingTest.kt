/*
 * Checks that setting AppConfig.SERVER_PROPERTY to a StubServer's address redirects the hosts
 * AppConfig, ServerUrls and UrlUtils give out, and that three request paths reach that server: a
 * Retrofit service from ServerFactory, HttpClient2 with its callbacks, and IdCardApiProvider. base
 * is kept without a trailing slash so the URLs can be compared by prefix, while the property gets
 * "$base/". HttpClient2 answers on the main looper, so its tests pump the looper through await;
 * the Retrofit calls block with blockingFirst.
 */
package net

import ai.service.SecSnapshotApi
import center.api.IdCardApiProvider
import http.HttpCallbacks
import config.AppConfig
import http.HttpClient2
import http.ListCallback
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import stubserver.StubServer
import urls.ServerUrls

/** The "app.server" setting points the app's network stack at a server on this machine. */
@RunWith(RobolectricTestRunner::class)
class ServerSettingTest {

    private lateinit var server: StubServer
    private lateinit var base: String

    @Before
    fun startServer() {
        server = StubServer.start(0)
        // No trailing slash: the property below adds one, and prefix checks compare against this
        // form.
        base = "http://127.0.0.1:${server.port()}"
        System.setProperty(AppConfig.SERVER_PROPERTY, "$base/")
    }

    @After
    fun stopServer() {
        System.clearProperty(AppConfig.SERVER_PROPERTY)
        server.stop()
    }

    /** The name the stub's data file gives the security. */
    private fun secName(secId: String): String =
        JsonParser.parseString(File("stubs/server/data/securities.json").readText()).asJsonArray
            .map { it.asJsonObject }.first { it.get("sec_id").asString == secId }.get("sec_name").asString

    /** Runs the main looper until done counts down: HttpClient2 answers on the main thread. */
    private fun await(done: CountDownLatch) {
        // At most 10 s: each pass runs the main looper's queued tasks, then waits 20 ms on the
        // latch. It returns quietly on timeout, and the caller's assertions then fail on the
        // missing result.
        val deadline = System.currentTimeMillis() + 10_000
        while (done.count > 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            done.await(20, TimeUnit.MILLISECONDS)
        }
    }

    @Test
    fun everyHostFollowsTheSetting() {
        // Every value is read while the property is set, including a relative file path made full
        // by UrlUtils.toFullUrl; each must begin with base.
        for (url in listOf(AppConfig.getBaseUrl(), AppConfig.baseUrl, AppConfig.getNPMServer(), AppConfig.getWebBaseUrl(),
                AppConfig.h5BaseUrl(), AppConfig.getShareBaseUrl(), AppConfig.shareUrlFormat, AppConfig.getFundDetailUrl(),
                AppConfig.getPrivacyUrl(), ServerUrls.MARKET_SERVER, UrlUtils.toFullUrl("/files/a.pdf"))) {
            // The url itself is the failure message, so a failure names the host that did not
            // follow.
            assertTrue(url, url.startsWith(base))
        }
        // Even with a different host stored under WEB_NEW_URL, pointed swaps the given URL's host
        // for base and keeps its "/#" suffix.
        AppConfig.putString("WEB_NEW_URL", "https://mg-canary.corp.example")
        assertEquals("$base/#", AppConfig.pointed("https://mg.corp.example/#"))
        assertTrue(AppConfig.getWebHost().startsWith(base))
        // Stores another WEB_NEW_URL so the value set above does not stay behind for later tests.
        AppConfig.putString("WEB_NEW_URL", "https://mg.corp.example")
        // Once the property is cleared, getBaseUrl returns its fixed host. This shows the setting
        // is read on each call, not held from an earlier one.
        System.clearProperty(AppConfig.SERVER_PROPERTY)
        assertEquals("https://api.corp.example", AppConfig.getBaseUrl())
    }

    @Test
    fun snapshotThroughRetrofit() {
        // The service is built on MARKET_SERVER, which the test above shows follows the setting.
        val api = ServerFactory.getInstance().getRetrofitService(ServerUrls.MARKET_SERVER, SecSnapshotApi::class.java)
        // The fields asked for are passed as one ';'-joined string.
        val response = api.getSecSnapshot("600917.SH", "sec_name;close_price").blockingFirst()
        assertEquals(0, response.code)
        assertEquals("600917.SH", response.data.sec_id)
        assertEquals(secName("600917.SH"), response.data.sec_name)
        // The !! fails when the snapshot has no close_price.
        assertTrue(response.data.close_price!! > 0)
    }

    @Test
    fun snapshotThroughHttpClient2() {
        val done = CountDownLatch(1)
        var result: JsonObject? = null
        var code = 0
        // ListCallback hands the raw body to parse and the parsed value, with a result code, to
        // onResult.
        HttpClient2.request("v1/ft_hqs_snapshot/get", mapOf("sec_id" to "600917.SH"), object : ListCallback<JsonObject>() {
            override fun parse(json: String): JsonObject = JsonParser.parseString(json).asJsonObject

            override fun onResult(c: Int, value: JsonObject?) {
                code = c
                result = value
                done.countDown()
            }
        })
        await(done)
        // The code must be ListCallback.SUCCESS before the parsed value is trusted.
        assertEquals(ListCallback.SUCCESS, code)
        assertEquals(secName("600917.SH"), result!!.get("sec_name").asString)
    }

    /** A login through HttpClient2, then the session's token on IdCardApi from its first-commit provider. */
    @Test
    fun loginThenIdCardThroughItsProvider() {
        // The first user in users.json, the same file the login's expected account_id comes from.
        val user = JsonParser.parseString(File("stubs/server/data/users.json").readText()).asJsonArray[0].asJsonObject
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
        await(done)
        val session = JsonParser.parseString(body!!).asJsonObject.getAsJsonObject("data")
        // Compared as longs, so a number sent as a string and one sent as a number both match.
        assertEquals(user.get("account_id").asLong, session.get("account_id").asLong)
        val token = session.get("token").asString

        // The session's token from the HttpClient2 login is sent through a separate provider, so
        // the token works across both stacks.
        val answer = IdCardApiProvider.getIdCardApi().verifyIdCard(token, "演示", "110101199001011234", AppConfig.appId).blockingFirst()
        // The answer holds a second code under data; both it and the outer code must be 0.
        assertEquals(0, answer.get("code").asInt)
        assertEquals(0, answer.getAsJsonObject("data").get("code").asInt)
    }
}
