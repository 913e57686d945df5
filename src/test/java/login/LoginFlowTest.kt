package login

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import app.util.UserPrefs
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.dormelio.common.common.UserUtils
import com.dormelio.module_login.R
import com.dormelio.module_login.activity.LoginActivity
import config.AppConfig
import dialog.DialogUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import start.StartFlow
import stubserver.StubServer

/**
 * The login screen against the replacement server: password login and SMS-code login each end
 * with the session's token stored for the signed-in user; a forgotten password is reset from it and
 * then logs in; the register page (by its route) makes an account with an SMS code.
 */
@RunWith(RobolectricTestRunner::class)
class LoginFlowTest {

    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = StubServer.start(0)
        System.setProperty(AppConfig.SERVER_PROPERTY, "http://127.0.0.1:${server.port()}/")
    }

    private val flows = mutableListOf<StartFlow>()

    @After
    fun stopServer() {
        flows.forEach { it.closeAll() }
        LogisticsCenter.suspend()
        ARouter.getInstance().destroy()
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

    /** Runs the action and returns the SMS code the replacement server "sent" to the phone meanwhile. */
    private fun smsCode(phone: String, action: () -> Unit): String {
        val sent = ByteArrayOutputStream()
        val out = System.out
        System.setOut(PrintStream(sent, true))
        try {
            action()
            assertTrue("code sent", settle { sent.toString().contains("SMS code for $phone") })
        } finally {
            System.setOut(out)
        }
        return Regex("SMS code for $phone: (\\d+)").find(sent.toString())!!.groupValues[1]
    }

    /** Starts what the app opened; it must be the named page. */
    private fun next(flow: StartFlow, page: String): Activity {
        assertTrue(page, flow.settle(5000) { flow.activityRequested() })
        val a = flow.follow()!!
        assertEquals(page, a.javaClass.simpleName)
        return a
    }

    /** Whether the server lets this password in. */
    private fun logsIn(phone: String, password: String): Boolean = try {
        StartFlow(null, null).signIn(base(), phone, password)
        true
    } catch (e: Exception) {
        false
    }

    private fun base() = "http://127.0.0.1:${server.port()}/"

    @Test
    fun forgottenPasswordIsResetThenUsed() {
        val flow = StartFlow(null, null)
        flows.add(flow)
        flow.launch(StartFlow.LOGIN, null)
        assertTrue(flow.tap(R.id.switchLoginTypeText, "password login"))
        assertTrue(flow.tap(R.id.forgetPasswordText, "forgotten password"))
        val forget = next(flow, "ForgetPassWordActivity")
        // the route's type_password reached the page: it is the reset, not a phone binding
        assertTrue(StartFlow.texts(forget.window.decorView).contains("忘记密码"))
        forget.findViewById<EditText>(R.id.et_reset_phone).setText("13900000001")
        val code = smsCode("13900000001") { flow.tap(R.id.btn_get_code, "get code") }
        forget.findViewById<EditText>(R.id.et_reset_verficate_code).setText(code)
        assertTrue(flow.tap(R.id.btn_next, "next"))

        val set = next(flow, "SetPassWordActivity")
        set.findViewById<EditText>(R.id.et_password).setText("new-pass-77")
        assertTrue(flow.tap(R.id.btn_confirm, "confirm"))
        // the reset logs the user in with the new password and opens the home
        assertTrue("signed in", settle { UserUtils.getToken().isNotEmpty() })
        assertEquals("13900000001", UserUtils.getPhone())
        assertEquals(StartFlow.HOME, flow.requestedActivity())
        assertTrue(logsIn("13900000001", "new-pass-77"))
        assertFalse(logsIn("13900000001", "123456"))
    }

    @Test
    fun registerWithAnSmsCode() {
        val flow = StartFlow(null, null)
        flows.add(flow)
        flow.launch(StartFlow.LOGIN, null)
        ARouter.getInstance().build("/module_login/RegisterActivity").navigation()
        val page = next(flow, "RegisterActivity")
        page.findViewById<EditText>(R.id.et_reset_phone).setText("13700000002")
        val code = smsCode("13700000002") { flow.tap(R.id.btn_get_code, "get code") }
        page.findViewById<EditText>(R.id.et_code).setText(code)
        page.findViewById<EditText>(R.id.et_password).setText("reg-pass-42")
        assertTrue(flow.tap(R.id.btn_register, "register"))

        assertTrue("signed in", settle { UserUtils.getToken().isNotEmpty() })
        assertEquals("13700000002", UserUtils.getPhone())
        // the password went out as the password: it logs in, the code does not
        assertTrue(logsIn("13700000002", "reg-pass-42"))
        assertFalse(logsIn("13700000002", code))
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
