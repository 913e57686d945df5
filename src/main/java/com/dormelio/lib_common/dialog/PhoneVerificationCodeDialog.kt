/*
 * Asks the user to verify a phone number before posting or commenting. The positive button opens
 * the login screen through ARouter; the negative button only closes the dialog.
 */
package com.dormelio.lib_common.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 发帖、评论前要求绑定手机号（验证码登录）
 */
class PhoneVerificationCodeDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setMessage("为保障社区安全，请先验证手机号")
            .setPositiveButton("去验证") { _, _ ->
                ARouter.getInstance().build("/module_login/LoginActivity").navigation()
            }
            .setNegativeButton("取消", null)
            .create()
    }

    fun showDialog(manager: FragmentManager?) {
        // Calling show() after the manager saved its state would throw IllegalStateException, so
        // the dialog is skipped then, and also when there is no manager.
        if (manager == null || manager.isStateSaved) return
        show(manager, javaClass.simpleName)
    }
}
