/*
 * Shows a centered dialog whose layout is bound to an IdCardSettingViewModel, gives that view
 * model the card number passed to the constructor, and then asks it to load the dialog's data.
 */
package com.dormelio.module_community.dialog

import android.content.res.Resources
import android.view.Gravity
import com.dormelio.common.base.application.CommonApplication
import com.dormelio.lib_common.mvvm.view.BaseDialog
import com.dormelio.module_community.R
import com.dormelio.module_community.databinding.DialogIdCardBinding
import com.dormelio.module_community.viewmodel.IdCardSettingViewModel

class IdCardDialog(private var cardNumber: String? = null) : BaseDialog<DialogIdCardBinding, IdCardSettingViewModel>() {
    override fun getLayoutId() = R.layout.dialog_id_card
    override fun initView() {
        binding?.setViewModel(viewModel)
        // A null card number reaches the view model as an empty string.
        viewModel?.setCardId(cardNumber ?: "")
    }

    override fun initData() {
        viewModel?.loadDialogData()
    }
    /**
     * Four fifths of the display width in pixels with integer math, e.g. 1000 gives 800.
     */
    override fun getWindowWidth(): Int {
        return Resources.getSystem().displayMetrics.widthPixels * 4 / 5
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun initListener() {}
}
