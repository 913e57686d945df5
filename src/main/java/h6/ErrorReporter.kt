package h6

import android.app.Activity
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.dormelio.common.R
import com.dormelio.common.common.UserUtils
import com.dormelio.common.ui.view.CountDownButton
import com.dormelio.zt_new_common.mvvm.viewmodel.BaseViewModel
import app.util.LogReporter
import app.util.SpHelper
import app.util.UserPrefs
import callback.JsonResultCallback
import dialog.DialogUtils
import org.json.JSONObject
import util.StringUtils

/**
 * Shared steps of the login screens: button states, the code request, the end of a login and the
 * report of a failed one.
 */
object ErrorReporter {

    fun showMessage(message: String?) {
        DialogUtils.dismissLoading()
        if (!message.isNullOrEmpty()) ToastUtils.showShort(message)
    }

    /**
     * Failures are logged as "F" under page "20", event "2001".
     */
    fun report(code: String?, message: String?, activity: Activity?) {
        LogReporter.reportPageLog(activity, "20", "2001", true, code, "F", message)
    }

    /**
     * The login button is enabled once both fields hold text.
     */
    fun updateLoginButton(button: TextView?, account: String?, secret: String?, hint: String?) {
        updateButtonState(button, account, secret, false)
    }

    /**
     * With single set only the first text is needed; otherwise both.
     */
    fun updateButtonState(button: TextView?, first: String?, second: String?, single: Boolean?) {
        button ?: return
        button.isEnabled = !first.isNullOrEmpty() && (single == true || !second.isNullOrEmpty())
        button.alpha = if (button.isEnabled) 1f else 0.5f
    }

    /**
     * Asks the server for an SMS code; the button counts down once it is sent.
     */
    fun sendCode(activity: Activity?, phone: String, type: String?, wxCode: String?, button: CountDownButton) {
        if (phone.isEmpty()) {
            ToastUtils.showShort("请填写手机号")
            return
        }
        if (!StringUtils.isPhoneNumber(phone)) {
            ToastUtils.showShort(com.blankj.utilcode.util.StringUtils.getString(R.string.mobile_phone_number_is_not_correct))
            return
        }
        DialogUtils.showLoading(activity)
        val use = if (type == PasswordTypeUse.BIND || !wxCode.isNullOrEmpty()) "3" else if (type == null) "1" else "2"
        UserUtils.newSendCode(phone, use, type != null, object : JsonResultCallback<String> {
            override fun onError(errCode: Int, errMsg: String?) {
                showMessage(errMsg)
            }

            override fun onSuccess(errCode: Int, result: String?) {
                DialogUtils.dismissLoading()
                ToastUtils.showShort(result)
                button.startCountDown()
            }
        })
    }

    /**
     * Keeps the session of a login that the server answered with user data, then opens the home.
     */
    fun onLoginSuccess(result: JSONObject?, model: BaseViewModel?) {
        DialogUtils.dismissLoading()
        if (result == null) return
        UserUtils.saveUserInfo(result, SPUtils.getInstance().getInt("login_type", 3))
        SpHelper.getInstance().clear()
        ARouter.getInstance().build("/module_ai_home/HomeActivity").navigation()
    }

    /**
     * The WeChat user left the phone binding: the half-made session is dropped.
     */
    fun onBindCancelled() {
        UserPrefs.resetOnLogout()
        SpHelper.getInstance().put("BIND_PHONE", "-1")
    }

    private object PasswordTypeUse {
        const val BIND = "revise_phone"
    }
}
