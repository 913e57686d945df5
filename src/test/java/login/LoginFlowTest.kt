package login

import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import app.util.UserPrefs
import com.dormelio.common.common.UserUtils
import com.dormelio.module_login.R
import com.dormelio.module_login.activity.LoginActivity
import config.AppConfig
import dialog.DialogUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import stubserver.StubServer

/**
 * The login screen against the replacement server: password login and SMS-code login each end
 * with the session's token stored for the signed-in user.
 */
@RunWith(RobolectricTestRunner::class)
class LoginFlowTest {

    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = StubServer.start(0)
        System.setProperty(AppConfig.SERVER_PROPERTY, "http://127.0.0.1:${server.port()}/")
    }

    @After
    fun stopServer() {
        // the loading dialog and the signed-in user live in static fields: dismissed and signed out
        // here, so that a later test meets neither (nor a dialog of this test's window)
        DialogUtils.dismissAll()
        UserPrefs.resetOnLogout()
        shadowOf(Looper.getMainLooper()).idle()
        System.clearProperty(AppConfig.SERVER_PROPERTY)
        server.stop()
    }

    /** Runs the main looper until done() holds (the HTTP answers are posted to it). */
    private fun settle(done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return done()
    }

    private fun open(): LoginActivity {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.findViewById<CheckBox>(R.id.agreementCheckBox).isChecked = true
        return activity
    }

    private fun LoginActivity.input(id: Int, text: String) {
        findViewById<View>(R.id.inputContainer).findViewById<EditText>(id).setText(text)
    }

    @Test
    fun passwordLoginStoresTheToken() {
        val activity = open()
        activity.findViewById<View>(R.id.passwordLoginView).performClick()
        activity.input(R.id.phoneEditText, "13800000000")
        activity.input(R.id.authCodeEditText, "123456")

        activity.findViewById<View>(R.id.loginButton).performClick()

        assertTrue("signed in", settle { UserUtils.getToken().isNotEmpty() })
        assertEquals("13800000000", UserUtils.getPhone())
    }

    @Test
    fun smsCodeLoginStoresTheToken() {
        val activity = open()
        activity.findViewById<View>(R.id.codeLoginView).performClick()
        activity.input(R.id.phoneEditText, "13800000000")

        // the replacement server's "SMS" is a line on standard output
        val sent = ByteArrayOutputStream()
        val out = System.out
        System.setOut(PrintStream(sent, true))
        try {
            activity.findViewById<View>(R.id.sendCodeButton).performClick()
            assertTrue("code sent", settle { sent.toString().contains("SMS code for 13800000000") })
        } finally {
            System.setOut(out)
        }
        val code = Regex("SMS code for 13800000000: (\\d+)").find(sent.toString())!!.groupValues[1]
        activity.input(R.id.authCodeEditText, code)

        activity.findViewById<View>(R.id.loginButton).performClick()

        assertTrue("signed in", settle { UserUtils.getToken().isNotEmpty() })
        assertEquals("13800000000", UserUtils.getPhone())
    }
}
