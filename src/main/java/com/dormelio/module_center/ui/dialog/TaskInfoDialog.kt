/*
 * A fixed dialog drawn from its layout, whose only behaviour is that the close button dismisses
 * it.
 */
package com.dormelio.module_center.ui.dialog

import androidx.lifecycle.ViewModel
import com.dormelio.lib_common.mvvm.view.BaseDialog
import com.dormelio.module_center.R
import com.dormelio.module_center.databinding.DialogTaskInfoBinding

/**
 * The rules of the welfare centre.
 */
class TaskInfoDialog : BaseDialog<DialogTaskInfoBinding, ViewModel>() {

    override fun getLayoutId(): Int = R.layout.dialog_task_info

    override fun initView() {
    }

    override fun initListener() {
        binding?.closeButton?.setOnClickListener { hideDialog() }
    }

    override fun initData() {
    }
}
