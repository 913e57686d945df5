/*
 * Gives each community screen test a stub server, a fresh router and a StartFlow, then tears them
 * down after the test. The before-step clears the stored user, starts the server and points
 * AppConfig's server property at its port, rebuilds ARouter and makes the flow; the after-step
 * undoes these steps in roughly reverse order. Every helper waits through settle, which only
 * advances the flow's clock and sleeps. That is why post and followRoute block until their answers
 * arrive on the main looper.
 */
package community

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import app.util.UserPrefs
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.dormelio.common.common.UserUtils
import config.AppConfig
import dialog.DialogUtils
import http.HttpCallbacks
import http.HttpClient2
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import start.StartFlow
import stubserver.StubServer
import java.time.Duration

/**
 * What the community's screen tests share: the replacement server and a fresh router per test, the
 * start's flow, and the looper, request and view helpers they drive the pages with.
 */
abstract class CommunityScreenTest {

    protected lateinit var server: StubServer
    protected lateinit var base: String
    protected lateinit var flow: StartFlow

    @Before
    fun startServer() {
        // Signs out any user an earlier test left behind, before the server starts and the flow is
        // made.
        UserPrefs.resetOnLogout()
        server = StubServer.start(0)
        base = "http://127.0.0.1:${server.port()}/"
        System.setProperty(AppConfig.SERVER_PROPERTY, base)
        // The router is suspended and destroyed before ARouter.init, so each test routes through a
        // freshly initialised instance.
        LogisticsCenter.suspend()
        ARouter.getInstance().destroy()
        ARouter.init(RuntimeEnvironment.getApplication())
        flow = StartFlow(null, null)
    }

    @After
    fun stopServer() {
        DialogUtils.dismissAll()
        flow.closeAll()
        LogisticsCenter.suspend()
        ARouter.getInstance().destroy()
        UserPrefs.resetOnLogout()
        System.clearProperty(AppConfig.SERVER_PROPERTY)
        server.stop()
    }

    /** Runs the main looper with its clock (frames, delayed posts) until done. */
    protected fun settle(millis: Long = 10_000, done: () -> Boolean): Boolean {
        // The limit is wall-clock time; the looper's own clock moves separately, by 50 ms per
        // pass.
        val deadline = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < deadline) {
            // The flow's clock moves forward so that frames and delayed posts run, and the real
            // sleep gives background HTTP threads time to answer; a 10 000 ms limit allows at most
            // about 500 passes.
            flow.advance(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        // Checks done() once more, so a condition reached during the last pass still counts as
        // success.
        return done()
    }

    protected fun post(path: String, params: Map<String, String>): JSONObject {
        var body: String? = null
        // With Kotlin's map plus pair, the current token replaces any "token" the caller passed in
        // params.
        HttpClient2.post(path, params + ("token" to UserUtils.getToken()), object : HttpCallbacks.HttpCallback {
            override fun onSuccess(response: String) {
                body = response
            }

            override fun onFailure(error: String) {
                // Failure text is stored too, so the wait ends either way; JSONObject then throws
                // if that text is not JSON.
                body = error
            }
        })
        assertTrue(path, settle { body != null })
        return JSONObject(body!!)
    }

    protected fun <T : View> find(v: View, type: Class<T>, out: MutableList<T> = mutableListOf()): List<T> {
        // Children of a hidden group are still visited, but they fail isShown, so only views
        // actually showing are collected.
        if (type.isInstance(v) && v.isShown) out.add(type.cast(v)!!)
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), type, out)
        return out
    }

    /** Follows the route the app opened (after its interceptor, off the main thread). */
    protected fun followRoute(): Activity {
        // Waits until the flow reports that an activity was requested, then starts it through
        // follow().
        assertTrue(settle { flow.activityRequested() })
        return flow.follow()
    }
}
