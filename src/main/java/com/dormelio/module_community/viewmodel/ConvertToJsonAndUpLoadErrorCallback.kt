/*
 * Reports a throwable by logging its message, showing a short system-error toast and dismissing
 * the dialog given at construction.
 */
package com.dormelio.module_community.viewmodel

import android.app.Dialog
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils

internal class ConvertToJsonAndUpLoadErrorCallback(private val dialog: Dialog) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        LogUtils.e(throwable.message)
        ToastUtils.showShort("系统错误,请再试一次")

        dialog.dismiss()
    }
}
