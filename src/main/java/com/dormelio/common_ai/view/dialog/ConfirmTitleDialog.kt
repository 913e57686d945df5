/*
 * Shows a 300 dp wide dialog with a title and a note. Its confirm and cancel buttons each run an
 * optional action and then close the dialog. Both actions default to null, so either button may
 * simply dismiss.
 */
package com.dormelio.common_ai.view.dialog

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import app.ext.SizeUtils
import com.dormelio.common.R
import com.dormelio.common.databinding.DialogConfirmTitleBinding
import com.dormelio.lib_common.mvvm.view.BaseDialog

@StabilityInferred(parameters = 1)
class ConfirmTitleDialog(
    private val title: String,
    private val note: String,
    private val confirmAction: (() -> Unit)? = null,
    private val cancelAction: (() -> Unit)? = null,
) : BaseDialog<DialogConfirmTitleBinding, ViewModel>() {

    private val layoutId = R.layout.dialog_confirm_title

    override fun getLayoutId() = layoutId
    override fun getWindowWidth() = SizeUtils.dpToPx(300)

    override fun initView() {
        binding?.titleText?.text = title
        binding?.noteText?.text = note

        // The action runs before dismiss(), so if the action throws, dismiss() is not reached.
        binding?.confirmButton?.setOnClickListener {
            confirmAction?.invoke()
            dismiss()
        }
        binding?.cancelButton?.setOnClickListener {
            cancelAction?.invoke()
            dismiss()
        }
    }

    /**
     * Left empty because all displayed content comes from constructor arguments.
     */
    override fun initData() {

    }

    override fun initListener() {

    }

}
