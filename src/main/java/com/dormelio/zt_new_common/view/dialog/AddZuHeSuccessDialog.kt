/*
 * Shows a 330dp-wide confirmation dialog whose single button closes it; it has no view model
 * logic, so the plain ViewModel type is used.
 */
package com.dormelio.zt_new_common.view.dialog

import androidx.lifecycle.ViewModel
import app.ext.SizeUtils
import com.dormelio.common.R
import com.dormelio.common.databinding.DialogAddZuheSuccessBinding
import com.dormelio.lib_common.mvvm.view.BaseDialog

class AddZuHeSuccessDialog : BaseDialog<DialogAddZuheSuccessBinding, ViewModel>() {

    private val layoutId = R.layout.dialog_add_zuhe_success


    override fun getLayoutId(): Int = layoutId

    override fun getWindowWidth(): Int {
        return SizeUtils.dpToPx(330)
    }

    override fun initView() {
        binding?.btnConfirm?.setOnClickListener {
            dismiss()
        }


    }

    override fun initListener() {


    }

    override fun initData() {

    }

    /**
     * A tap outside is ignored, leaving the confirm button to close the dialog.
     */
    override fun isCanceledOnTouchOutside(): Boolean {
        return false
    }


}
