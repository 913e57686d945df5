/*
 * Checks the new password and starts the reset. A password shorter than six characters stops with
 * a message. Otherwise a progress dialog is shown and UserUtils.newResetPassword receives the
 * mobile, token and password, with nulls sent as "".
 */
package com.dormelio.module_login.viewmodel

import com.dormelio.common.common.UserUtils
import com.dormelio.module_login.activity.SetPassWordActivity
import com.dormelio.zt_new_common.mvvm.viewmodel.ToolbarViewModel
import h6.ErrorReporter
import dialog.DialogUtils

class SetPassWordViewModel : ToolbarViewModel() {

    /**
     * 重置密码
     */
    fun resetPassword(
        activity: SetPassWordActivity?,
        mobile: String?,
        accessToken: String?,
        typePassword: String?,
        password: String?
    ) {
        if (password?.length!! < 6) {
            ErrorReporter.showMessage("密码长度至少6位")
            return
        }
        DialogUtils.showProgress(activity)
        UserUtils.newResetPassword(
            mobile ?: "", accessToken ?: "", password ?: "",
            ResetPasswordCallback(typePassword, mobile, password, this, activity))
    }


}
