/*
 * A dialog that puts the given text in its points field and closes when confirm is tapped.
 */
package com.dormelio.module_center.ui.dialog

import androidx.lifecycle.ViewModel
import com.dormelio.lib_common.mvvm.view.BaseDialog
import com.dormelio.module_center.R
import com.dormelio.module_center.databinding.DialogSignTaskLayoutBinding

/**
 * Shows the reward text of a finished sign-in task.
 */
class SignTaskDialog(private val data: String?) : BaseDialog<DialogSignTaskLayoutBinding, ViewModel>() {

    /**
     * The no-argument form passes null, which leaves the points text empty.
     */
    constructor() : this(null)

    override fun getLayoutId(): Int = R.layout.dialog_sign_task_layout

    override fun initView() {
        binding?.pointsText?.text = data
    }

    override fun initListener() {
        binding?.confirmButton?.setOnClickListener { hideDialog() }
    }

    override fun initData() {
    }
}
