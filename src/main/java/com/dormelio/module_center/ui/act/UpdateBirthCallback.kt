/*
 * Handles the result of the birthday update request. Both outcomes close the loading dialog. On
 * success, the server text is used as a format string with "生日" filled in; for example, "%s修改成功"
 * becomes "生日修改成功". The new date is then written to local user info. On failure, only the message
 * is shown.
 */
package com.dormelio.module_center.ui.act

import com.blankj.utilcode.util.ToastUtils
import com.dormelio.common.common.UserUtils
import callback.ResultCallback
import dialog.DialogUtils

class UpdateBirthCallback(private val time: String) : ResultCallback<String?> {
    override fun onResp(data: String?) {
        DialogUtils.dismissLoading()
        val result = String.format(data ?: "", "生日")
        ToastUtils.showShort(result)
        UserUtils.updateLocalUserInfo("birth", time)
    }

    override fun onFailer(message: String) {
        DialogUtils.dismissLoading()
        ToastUtils.showShort(message)
    }

}
