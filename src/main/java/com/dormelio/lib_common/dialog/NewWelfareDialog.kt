/*
 * Shows a welcome-benefit dialog with two buttons: b opens the user centre route and then
 * dismisses the dialog, and a only dismisses it.
 */
package com.dormelio.lib_common.dialog

import android.view.View
import androidx.lifecycle.ViewModel
import app.ext.openRoute
import com.dormelio.common.R
import com.dormelio.common.databinding.DialogNewWelfareBinding
import com.dormelio.lib_common.mvvm.view.BaseDialog

/**
 * 新人福利 dialog
 */
class NewWelfareDialog: BaseDialog<DialogNewWelfareBinding, ViewModel>() {



    override fun initListener() {
    }

    override fun initData() {
    }

    override fun initView() {
        binding?.b?.setOnClickListener { view -> onJoinClick(view) }
        binding?.a?.setOnClickListener { view -> onCloseClick(view) }
    }

    private fun onJoinClick(view: View) {
        openRoute("/module_center/UserCenterActivity")
        dismiss()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_new_welfare
    }

    /**
     * Returning false means a tap outside the dialog does not close it; the two click handlers
     * close it instead.
     */
    override fun isCanceledOnTouchOutside(): Boolean {
        return false
    }
}
