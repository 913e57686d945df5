package net

import ai.service.SecSnapshotApi
import com.sun.net.httpserver.HttpServer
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
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import urls.ServerUrls

/** The "app.server" setting points the app's network stack at a server on this machine. */
@RunWith(RobolectricTestRunner::class)
class ServerSettingTest {

    private lateinit var server: HttpServer
    private lateinit var base: String

    @Before
    fun startServer() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { ex ->
            val query = (ex.requestURI.rawQuery ?: "").split("&").filter { it.contains("=") }
                .associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
            val body = if (ex.requestURI.path.endsWith("/v1/ft_hqs_snapshot/get"))
                """{"code":0,"message":"success","data":{"sec_id":"${query["sec_id"]}","sec_name":"星河科技","close_price":27.4,"listed_status":1}}"""
            else """{"code":404,"message":"no such endpoint","data":null}"""
            val bytes = body.toByteArray()
            ex.responseHeaders.set("Content-Type", "application/json; charset=utf-8")
            ex.sendResponseHeaders(200, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        server.start()
        base = "http://127.0.0.1:${server.address.port}"
        System.setProperty(AppConfig.SERVER_PROPERTY, "$base/")
    }

    @After
    fun stopServer() {
        System.clearProperty(AppConfig.SERVER_PROPERTY)
        server.stop(0)
    }

    @Test
    fun everyHostFollowsTheSetting() {
        for (url in listOf(AppConfig.getBaseUrl(), AppConfig.baseUrl, AppConfig.getNPMServer(), AppConfig.getWebBaseUrl(),
                AppConfig.h5BaseUrl(), AppConfig.getShareBaseUrl(), AppConfig.shareUrlFormat, AppConfig.getFundDetailUrl(),
                AppConfig.getPrivacyUrl(), ServerUrls.MARKET_SERVER, UrlUtils.toFullUrl("/files/a.pdf"))) {
            assertTrue(url, url.startsWith(base))
        }
        AppConfig.putString("WEB_NEW_URL", "https://mg-canary.corp.example")
        assertEquals("$base/#", AppConfig.pointed("https://mg.corp.example/#"))
        assertTrue(AppConfig.getWebHost().startsWith(base))
        AppConfig.putString("WEB_NEW_URL", "https://mg.corp.example")
        System.clearProperty(AppConfig.SERVER_PROPERTY)
        assertEquals("https://api.corp.example", AppConfig.getBaseUrl())
    }

    @Test
    fun snapshotThroughRetrofit() {
        val api = ServerFactory.getInstance().getRetrofitService(ServerUrls.MARKET_SERVER, SecSnapshotApi::class.java)
        val response = api.getSecSnapshot("600917.SH", "sec_name;close_price").blockingFirst()
        assertEquals(0, response.code)
        assertEquals("600917.SH", response.data.sec_id)
        assertEquals("星河科技", response.data.sec_name)
        assertTrue(response.data.close_price!! > 0)
    }

    @Test
    fun snapshotThroughHttpClient2() {
        val done = CountDownLatch(1)
        var result: JsonObject? = null
        var code = 0
        HttpClient2.request("v1/ft_hqs_snapshot/get", mapOf("sec_id" to "600917.SH"), object : ListCallback<JsonObject>() {
            override fun parse(json: String): JsonObject = com.google.gson.JsonParser.parseString(json).asJsonObject

            override fun onResult(c: Int, value: JsonObject?) {
                code = c
                result = value
                done.countDown()
            }
        })
        val deadline = System.currentTimeMillis() + 10_000
        while (done.count > 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            done.await(20, TimeUnit.MILLISECONDS)
        }
        assertEquals(ListCallback.SUCCESS, code)
        assertEquals("星河科技", result!!.get("sec_name").asString)
    }
}
