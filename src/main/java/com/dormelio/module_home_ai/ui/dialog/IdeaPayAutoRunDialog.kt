/*
 * Shows a bottom dialog with two tappable options and reports the choice as an integer. A tap on
 * titleText sends 0 and a tap on descriptionText sends 1 to the listener given to setListener, and
 * then the dialog closes. The close icon closes the dialog without notifying anyone, and no view
 * model state is used.
 */
package com.dormelio.module_home_ai.ui.dialog

import android.view.View
import androidx.lifecycle.ViewModel
import com.dormelio.lib_common.mvvm.view.BaseFloatBottomDialog
import com.dormelio.modele_home_ai.R
import com.dormelio.modele_home_ai.databinding.DialogIdeaPayAutoRunBinding

class IdeaPayAutoRunDialog : BaseFloatBottomDialog<DialogIdeaPayAutoRunBinding, ViewModel>() {

    /**
     * Stays null until setListener is called; an option tap then only closes the dialog.
     */
    private var listener: ((Int) -> Unit)? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_idea_pay_auto_run
    }

    override fun initView() {
    }

    override fun initData() {
        binding?.iconView?.setOnClickListener(this::onCloseClick)
        binding?.titleText?.setOnClickListener(this::onFirstOptionClick)
        binding?.descriptionText?.setOnClickListener(this::onSecondOptionClick)
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onFirstOptionClick(view: View) {
        listener?.invoke(0)
        dismiss()
    }

    private fun onSecondOptionClick(view: View) {
        listener?.invoke(1)
        dismiss()
    }

    override fun initListener() {
    }

    fun setListener(listener: (Int) -> Unit) {
        this.listener = listener
    }

}
