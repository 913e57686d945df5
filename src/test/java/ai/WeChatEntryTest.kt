/*
 * Drives WXEntryActivity as WeChat would, handing onReq a ShowMessageFromWX request whose
 * messageExt JSON names a web page. The test then checks that the entry screen finishes and that
 * the next started activity is WebActivity carrying the card's url as web_url. After each test,
 * dialogs are dismissed, StartFlow closes its screens and the main looper is drained, so nothing
 * carries into the next test.
 */
package ai

import android.os.Looper
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.zalvarex.gogoalai.wxapi.WXEntryActivity
import dialog.DialogUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.StartFlow

/**
 * WeChat opening the app from a shared card (the SDK hands WXEntryActivity a ShowMessageFromWX
 * request): the card's page opens and the relay screen goes away.
 */
@RunWith(RobolectricTestRunner::class)
class WeChatEntryTest {

    private val flow = StartFlow(null, null)

    @After
    fun close() {
        DialogUtils.dismissAll()
        flow.closeAll()
        // Idling last runs the callbacks queued by the dismissals and closes above.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun cardFromWeChatOpensItsPageAndTheRelayCloses() {
        val entry = flow.launch(WXEntryActivity::class.java.name, null) as WXEntryActivity
        entry.onReq(ShowMessageFromWX.Req().apply {
            message = WXMediaMessage().apply { messageExt = """{"type":"web","params":{"id":"1","url":"http://127.0.0.1/home"}}""" }
        })
        // Checked before any looper idling: the entry screen is already finishing when onReq
        // returns.
        assertTrue("the relay closes", entry.isFinishing)
        assertTrue(flow.settle(3000) { flow.activityRequested() })
        assertEquals("com.dormelio.common.ui.activity.WebActivity", flow.requestedActivity())
        // The url checked is the one given in messageExt's params.
        assertEquals("http://127.0.0.1/home", shadowOf(flow.app).peekNextStartedActivity().getStringExtra("web_url"))
    }
}
