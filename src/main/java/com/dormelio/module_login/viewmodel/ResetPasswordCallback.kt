/*
 * Handles the password-reset result. On success it closes the progress dialog. If typePassword
 * equals PasswordTypeHolder.loginType(), it logs in again with the same mobile and new password
 * through LoginAfterResetCallback. Otherwise it shows a reset toast and calls showLoading. A
 * failure only shows the error text.
 */
package com.dormelio.module_login.viewmodel

import com.blankj.utilcode.util.ToastUtils
import com.dormelio.common.common.UserUtils
import com.dormelio.module_login.activity.SetPassWordActivity
import passwordtype.PasswordTypeHolder
import h6.ErrorReporter
import callback.ResultCallback
import dialog.DialogUtils

class ResetPasswordCallback(
    private val typePassword: String?,
    private val mobile: String?,
    private val password: String?,
    private val model: SetPassWordViewModel,
    private val activity: SetPassWordActivity?
) : ResultCallback<String> {

    override fun onResp(id: String?) {
        DialogUtils.dismissProgress()
        // The check is a string equality, so a null typePassword matches only when loginType()
        // also returns null.
        if (PasswordTypeHolder.loginType() == typePassword) {
            UserUtils.loginByAccount(mobile, password,
                LoginAfterResetCallback(model,activity))
        } else {
            ToastUtils.showShort("密码重置成功")
            model.showLoading()
        }
    }

    override fun onFailer(error: String?) {
        ErrorReporter.showMessage(error)
    }
}
