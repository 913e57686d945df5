/*
 * Receives the outcome of the automatic login that follows a password reset. On success it shows a
 * toast, passes the result and view model to ErrorReporter.onLoginSuccess, and logs an "S" page
 * event. On failure it tells the user to log in manually, calls showLoading on the model, and logs
 * an "F" event with the error message.
 */
package com.dormelio.module_login.viewmodel

import com.blankj.utilcode.util.ToastUtils
import com.dormelio.module_login.activity.SetPassWordActivity
import h6.ErrorReporter
import app.util.LogReporter
import org.json.JSONObject
import callback.JsonResultCallback

class LoginAfterResetCallback(
    private val model: SetPassWordViewModel,
    private val activity: SetPassWordActivity?
) : JsonResultCallback<JSONObject> {

    override fun onSuccess(errCode: Int, result: JSONObject?) {
        ToastUtils.showShort("登录成功!")
        ErrorReporter.onLoginSuccess(result, model)
        LogReporter.reportPageLog(activity, "20", "2003", true, "$errCode", "S", "登录成功")
    }

    override fun onFailure(errCode: Int, errMsg: String?) {
        ToastUtils.showShort("密码重置成功,请前往登录!")
        model.showLoading()
        LogReporter.reportPageLog(activity, "20", "2003", true, "$errCode", "F", errMsg)
    }
}
