/*
 * A dialog with two buttons: cancel only closes it, while open sends the attached activity to its
 * notification settings and then closes it.
 */
package com.dormelio.module_center.ui.dialog

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import com.dormelio.lib_common.mvvm.view.BaseDialog
import com.dormelio.module_center.R
import com.dormelio.module_center.databinding.DialogNotifyCationBinding
import app.util.NotificationHelper

/**
 * Asks once to turn on notifications; 去开启 opens the app's notification settings of the
 * attached activity.
 */
class NotifyCationDialog : BaseDialog<DialogNotifyCationBinding, ViewModel>() {
    private var host: AppCompatActivity? = null

    /**
     * Must be called before the open button is tapped; with no activity attached, or with null
     * passed, that button only closes the dialog.
     */
    fun attach(activity: AppCompatActivity?) {
        host = activity
    }

    override fun getLayoutId(): Int = R.layout.dialog_notify_cation

    override fun initView() {
    }

    override fun initListener() {
        binding?.cancelButton?.setOnClickListener { hideDialog() }
        binding?.openButton?.setOnClickListener {
            host?.let { NotificationHelper.openNotificationSettings(it) }
            hideDialog()
        }
    }

    override fun initData() {
    }
}
