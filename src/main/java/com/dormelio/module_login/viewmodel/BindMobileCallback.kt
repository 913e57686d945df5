/*
 * Handles the result of binding a phone number. On code 0 it records "1" under BIND_PHONE, closes
 * the activity and stores the number in the local user info. Any other code, or a request failure,
 * records "-1" instead.
 */
package com.dormelio.module_login.viewmodel

import com.blankj.utilcode.util.ToastUtils
import com.dormelio.common.common.UserUtils
import com.dormelio.module_login.activity.ForgetPassWordActivity
import h6.ErrorReporter
import app.util.SpHelper
import callback.ResultCallback
import dialog.DialogUtils

class BindMobileCallback(
    private val activity: ForgetPassWordActivity?,
    private val mobile: String?
) : ResultCallback<Int> {

    override fun onResp(errCode: Int?) {
        // This dismisses the progress dialog that ForgetPassWordViewModel.bindMobile opened.
        DialogUtils.dismissProgress()
        // A null errCode falls into the else branch, so it is handled the same way as a number
        // that is already taken.
        if (errCode != null && errCode == 0) {
            ToastUtils.showShort("手机号绑定成功!")
            SpHelper.getInstance().put("BIND_PHONE", "1")
            activity?.finish()
            UserUtils.updateLocalUserInfo(
                "mobile",
                mobile
            )
        } else {
            ToastUtils.showShort("手机号已存在")
            SpHelper.getInstance().put("BIND_PHONE", "-1")
        }
    }

    override fun onFailer(error: String?) {
        ErrorReporter.showMessage(error)
        SpHelper.getInstance().put("BIND_PHONE", "-1")
    }
}
