/*
 * Validates and submits a mobile-number registration. register checks the number, a six-character
 * minimum password and a non-empty captcha. It stops at the first check that fails and shows a
 * message. Otherwise it POSTs the fields together with wxCode and reads a two-level response: both
 * codes must be 0. On success it passes data to ErrorReporter.onLoginSuccess and logs two page
 * events. Every failure path shows a message and sends a code and text to ErrorReporter.report.
 */
package com.dormelio.module_login.viewmodel

import com.blankj.utilcode.util.ToastUtils
import com.dormelio.module_login.R
import com.dormelio.module_login.activity.RegisterActivity
import com.dormelio.zt_new_common.mvvm.viewmodel.ToolbarViewModel
import h6.ErrorReporter
import http.HttpCallbacks
import http.HttpClient2
import app.util.LogReporter
import app.util.PhoneNumberValidator
import util.StringUtils
import org.json.JSONObject
import resource.ResourceUtils
import dialog.DialogUtils

class RegisterViewModel : ToolbarViewModel() {

    /**
     * 注册
     */
    fun register(
        activity: RegisterActivity?,
        mobile: String?,
        password: String?,
        captcha: String?,
        wxCode: String?
    ) {
        if (!PhoneNumberValidator.isValid(mobile)) {
            ErrorReporter.showMessage(ResourceUtils.getString(R.string.mobile_phone_number_is_not_correct))
            return
        }
        // Length is counted in chars, so "12345" is rejected and "123456" passes.
        if (password?.length!! < 6) {
            ErrorReporter.showMessage("密码长度至少6位")
            return
        }
        if (StringUtils.isEmpty(captcha)) {
            ErrorReporter.showMessage("请填写验证码")
            return
        }
        // The dialog is dismissed only in onSuccess.
        DialogUtils.showProgress(activity)
        val map = HashMap<String, String>()
        // Password and captcha are known to be present at this point. A missing wxCode is sent as
        // an empty string.
        map["mobile"] = mobile ?: ""
        map["password"] = password ?: ""
        map["captcha"] = captcha ?: ""
        map["application"] = "159"
        map["wx_code"] = wxCode ?: ""
        HttpClient2.post("v1/ft_account_login/register_by_mobile", map, object : HttpCallbacks.HttpCallback {
            override fun onFailure(error: String?) {
                ErrorReporter.showMessage("请求出错,请检查网络")
                // A transport failure reports code "100" together with the error text, or "" when
                // that text is null.
                ErrorReporter.report("100", error ?: "", activity)
            }

            override fun onSuccess(result: String) {
                DialogUtils.dismissProgress()
                try {
                    val jsonObject = JSONObject(result)
                    // Same two-level check as the access-token request: the root code and then
                    // data.code must both be 0.
                    if (jsonObject.has("code") && jsonObject.getInt("code") == 0) {
                        val data = jsonObject.getJSONObject("data")
                        if (data.has("code") && data.getInt("code") == 0) {
                            ToastUtils.showShort("注册成功!")
                            ErrorReporter.onLoginSuccess(data,this@RegisterViewModel)
                            // Two events are logged in sequence, 1003 and then 1004. Both use the
                            // inner code as their status.
                            LogReporter.reportPageLog(
                                activity,
                                "19",
                                "1003",
                                true,
                                data.optString("code"),
                                "S",
                                "收到验证码"
                            )
                            LogReporter.reportPageLog(
                                activity,
                                "19",
                                "1004",
                                true,
                                data.optString("code"),
                                "S",
                                "注册成功"
                            )
                        } else if (data.has("message")) {
                            ErrorReporter.showMessage(data.optString("message"))
                            // Each error report uses the code and message from whichever level
                            // failed. When the inner level has no message, "注册失败" is both shown
                            // and reported.
                            ErrorReporter.report(
                                data.optString("code"),
                                data.optString("message"),
                                activity
                            )
                        } else {
                            ErrorReporter.showMessage("注册失败")
                            ErrorReporter.report(data.optString("code"), "注册失败", activity)
                        }
                    } else {
                        ErrorReporter.showMessage(jsonObject.optString("message"))
                        ErrorReporter.report(
                            jsonObject.optString("code"),
                            jsonObject.optString("message"),
                            activity
                        )
                    }
                } catch (e: Exception) {
                    ErrorReporter.showMessage("请求出错,请稍后重试")
                    // toString turns a null exception message into the text "null".
                    ErrorReporter.report("100", e.message.toString(), activity)
                }

            }
        })
    }

}
