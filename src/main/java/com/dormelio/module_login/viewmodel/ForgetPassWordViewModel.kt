/*
 * Drives the phone-verification steps of the forgotten-password flow. bindMobile passes the
 * number, captcha and token to UserUtils along with a BindMobileCallback, which handles the
 * outcome. requestMobileAccessToken sends the number and captcha as a GET request. When both the
 * outer and the inner response code are 0, it opens the set-password screen through ARouter with
 * the returned access_token, the password type and the mobile.
 */
package com.dormelio.module_login.viewmodel

import com.alibaba.android.arouter.launcher.ARouter
import com.dormelio.common.common.UserUtils
import com.dormelio.module_login.activity.ForgetPassWordActivity
import com.dormelio.zt_new_common.mvvm.viewmodel.ToolbarViewModel
import h6.ErrorReporter
import config.AppConfig
import http.HttpCallbacks
import http.HttpClient2
import org.json.JSONObject
import dialog.DialogUtils

class ForgetPassWordViewModel : ToolbarViewModel() {

    /**
     * 设置手机号
     */
    fun bindMobile(
        activity: ForgetPassWordActivity?,
        mobile: String?,
        captcha: String?,
        accessToken: String?
    ) {
        // BindMobileCallback.onResp closes this dialog.
        DialogUtils.showProgress(activity)
        UserUtils.newBindMobile(
            "v1/ft_account_info/bind_mobile", AppConfig.appId,
            mobile, captcha, accessToken, BindMobileCallback(activity,mobile))
    }


    /**
     * 通过手机号请求access_token
     */
    fun requestMobileAccessToken(
        activity: ForgetPassWordActivity?,
        mobile: String?,
        captcha: String?,
        typePassword: String?
    ) {
        DialogUtils.showProgress(activity)
        val map = HashMap<String, String>()
        // The map only holds non-null values, so missing inputs are sent as empty strings.
        map["mobile"] = mobile ?: ""
        map["captcha"] = captcha ?: ""
        map["use"] = "3"
        map["application"] = "159"
        // The progress dialog is dismissed only once a success callback arrives.
        HttpClient2.get("v1/ft_account_login/get_mobile_access_token", map, object : HttpCallbacks.HttpCallback {
            override fun onFailure(error: String) {
                ErrorReporter.showMessage("请求出错，请检查网络")
            }

            override fun onSuccess(result: String) {
                DialogUtils.dismissProgress()
                try {
                    val jsonObject = JSONObject(result)
                    // The response has two status levels: code in the root object and code inside
                    // data. Both must be 0 to continue. An inner failure shows data.message, or a
                    // generic retry text if there is no message. An outer failure shows the root
                    // message.
                    if (jsonObject.has("code") && jsonObject.getInt("code") == 0) {
                        val data = jsonObject.getJSONObject("data")
                        if (data.has("code") && data.getInt("code") == 0) {
                            showLoading()
                            ARouter.getInstance().build("/module_login/SetPassWordActivity")
                                .withString("access_token", data.optString("access_token"))
                                .withString("type_password", typePassword)
                                .withString("mobile", mobile)
                                .navigation();
                        } else if (data.has("message")) {
                            ErrorReporter.showMessage(data.optString("message"))
                        } else {
                            ErrorReporter.showMessage("请求出错,请稍后重试")
                        }
                    } else {
                        ErrorReporter.showMessage(jsonObject.optString("message"))
                    }
                } catch (e: Exception) {
                    // This is reached when the body is not JSON, or when data is missing or not an
                    // object, because getJSONObject and getInt throw in those cases.
                    ErrorReporter.showMessage("请求出错,请稍后重试")
                }

            }
        })
    }
}
