package ai

import android.os.Looper
import app.util.UserPrefs
import com.blankj.utilcode.util.SPUtils
import config.AppConfig
import dialog.DialogUtils
import org.junit.After
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import start.StartFlow
import stubserver.StubServer

/**
 * What the AI home's screen tests share: the replacement server per test, the start's flow, and a
 * signed-out, cleared app afterwards.
 */
abstract class AiScreenTest {

    protected lateinit var server: StubServer
    protected lateinit var base: String
    protected val flow = StartFlow(null, null)

    @Before
    fun startServer() {
        server = StubServer.start(0)
        base = "http://127.0.0.1:${server.port()}/"
        System.setProperty(AppConfig.SERVER_PROPERTY, base)
    }

    @After
    fun stopServer() {
        DialogUtils.dismissAll()
        flow.closeAll()
        UserPrefs.resetOnLogout()
        SPUtils.getInstance().clear()
        shadowOf(Looper.getMainLooper()).idle()
        System.clearProperty(AppConfig.SERVER_PROPERTY)
        server.stop()
    }
}
