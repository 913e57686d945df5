package ai

import app.helper.ViewModels
import app.util.RouteNavigator
import com.dormelio.common.ui.activity.WebActivity
import com.dormelio.common.viewmodel.StateViewModel
import com.dormelio.modele_home_ai.R
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.StartFlow
import java.net.URL

/**
 * The AI home's 网页版 button opens the web page of the replacement server in WebActivity. The
 * page's script (Robolectric runs none) is played as the page would: it starts the JS bridge, asks
 * through comprehensiveBridge whether notifications are on and gets the answer, and a tap on one
 * of its ideas opens that idea's detail screen.
 */
@RunWith(RobolectricTestRunner::class)
class WebPageTest : AiScreenTest() {

    @Test
    fun webPageOpensAndTheBridgeAnswers() {
        flow.signIn(base, "13800000000", "123456")
        flow.launch(StartFlow.HOME, null)
        assertTrue(flow.tap(R.id.web_button, "网页版"))
        flow.settle(3000) { flow.activityRequested() }
        val web = flow.follow() as WebActivity
        val webView = web.webView
        val shadow = shadowOf(webView)
        assertEquals(base + "home", shadow.lastLoadedUrl)

        // what the WebView would load
        val page = URL(shadow.lastLoadedUrl).readText()
        assertTrue(page, page.contains("半导体景气跟踪"))
        val ideaCall = Regex("<li data-call='([^']*)'>半导体景气跟踪").find(page)!!.groupValues[1]

        // the page asks for the bridge; the app injects it
        val client = shadow.webViewClient
        client.shouldOverrideUrlLoading(webView, "jsbridge://__bridge_loaded__/")
        assertTrue(shadow.lastEvaluatedJavascript, shadow.lastEvaluatedJavascript.contains("WebViewJavascriptBridge"))

        // the page's first call, with its callback id; the app fetches the page's queue
        fun pageSends(vararg messages: JSONObject) {
            client.shouldOverrideUrlLoading(webView, "jsbridge://__QUEUE_MESSAGE__/")
            assertTrue(shadow.lastEvaluatedJavascript.contains("_fetchQueue"))
            shadow.lastEvaluatedJavascriptCallback.onReceiveValue(JSONObject.quote(org.json.JSONArray(messages.toList()).toString()))
            flow.idle()
        }
        assertTrue(page.contains("getNotifySwitchStatus"))
        pageSends(JSONObject().put("handlerName", "comprehensiveBridge").put("data", "{\"type\":\"getNotifySwitchStatus\"}").put("callbackId", "cb_1_1"))
        val answer = shadow.lastEvaluatedJavascript
        assertTrue(answer, answer.startsWith("WebViewJavascriptBridge._handleMessageFromNative("))
        val message = JSONObject(Regex("\\('(.*)'\\);").find(answer)!!.groupValues[1].replace("\\\\", "\\"))
        assertEquals("cb_1_1", message.getString("responseId"))
        assertEquals("1", JSONObject(message.getString("responseData")).getString("status"))

        // a tap on an idea of the page
        pageSends(JSONObject().put("handlerName", "comprehensiveBridge").put("data", ideaCall))
        flow.settle(3000) { flow.activityRequested() }
        assertEquals("com.dormelio.module_home_ai.ui.activity.IdeaDetailActivity", flow.requestedActivity())
        val detail = flow.follow()!!
        assertEquals("9001", detail.intent.getStringExtra("/module_ai_home/IdeaDetailActivity_Id"))
    }

    /**
     * A page opened over the web page by a link leaves the web page its own address: when the
     * network comes back the web page loads again where the user was, not the other page.
     */
    @Test
    fun theWebPageReloadsItsOwnPageAfterAnotherWasOpenedOverIt() {
        flow.signIn(base, "13800000000", "123456")
        flow.launch(StartFlow.HOME, null)
        assertTrue(flow.tap(R.id.web_button, "网页版"))
        flow.settle(3000) { flow.activityRequested() }
        val web = flow.follow() as WebActivity
        val shadow = shadowOf(web.webView)
        // the user moves on inside the page
        shadow.webViewClient.onPageFinished(web.webView, base + "home?tab=2")
        val network = ViewModels.getApplicationViewModel(StateViewModel::class.java).startPage
        try {
            // the network drops; a link opens another web page, and the user comes back
            network.value = 0
            RouteNavigator.openWebPage(web, base + "news/detail", "")
            flow.settle(3000) { flow.activityRequested() }
            assertTrue(flow.follow() is WebActivity)
            assertTrue(flow.back())
            flow.closeFinished()
            network.value = 1
            flow.idle()
            assertEquals(base + "home?tab=2", shadow.lastLoadedUrl)
        } finally {
            network.value = 1
        }
    }
}
