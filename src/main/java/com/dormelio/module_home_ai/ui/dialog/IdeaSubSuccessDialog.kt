/*
 * Shows a bottom dialog built around an optional IdeaBean and offers two follow-up choices.
 * initData gives the bean to the view model as idea, then attaches the view model to the binding,
 * so layout expressions can read it. A tap on titleText reports 0 and a tap on messageText reports
 * 1 to the listener given to setListener, and then the dialog closes. The close icon closes it
 * with no callback.
 */
package com.dormelio.module_home_ai.ui.dialog

import android.view.View
import com.dormelio.common_ai.bean.IdeaBean
import com.dormelio.lib_common.mvvm.view.BaseFloatBottomDialog
import com.dormelio.modele_home_ai.R
import com.dormelio.modele_home_ai.databinding.DialogIdeaSubSuccessBinding
import com.dormelio.module_home_ai.viewModel.SubSuccessViewModel

class IdeaSubSuccessDialog(private val bean: IdeaBean? = null) :
    BaseFloatBottomDialog<DialogIdeaSubSuccessBinding, SubSuccessViewModel>() {

    /**
     * Stays null until setListener is called, in which case a choice only closes the dialog.
     */
    private var listener: ((Int) -> Unit)? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_idea_sub_success
    }

    override fun initView() {
    }

    override fun initData() {
        // The bean may be null when the constructor default is used; it is passed on unchanged.
        viewModel?.idea = bean
        binding?.viewModel = viewModel
        binding?.iconView?.setOnClickListener(this::onCloseClick)
        binding?.titleText?.setOnClickListener(this::onFirstOptionClick)
        binding?.messageText?.setOnClickListener(this::onSecondOptionClick)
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
