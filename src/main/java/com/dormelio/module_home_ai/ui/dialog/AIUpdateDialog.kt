/*
 * Shows a fixed-width two-button dialog that reports the user's choice to a caller-supplied
 * callback as an integer and then closes itself.
 */
package com.dormelio.module_home_ai.ui.dialog

import android.view.View
import androidx.lifecycle.ViewModel
import app.ext.SizeUtils
import com.dormelio.lib_common.mvvm.view.BaseDialog
import com.dormelio.modele_home_ai.R
import com.dormelio.modele_home_ai.databinding.DialogAiUpdateBinding

class AIUpdateDialog : BaseDialog<DialogAiUpdateBinding, ViewModel>() {
    /**
     * Called with 0 from the primary text and 1 from the secondary text. While null, either click
     * only dismisses.
     */
    private var choiceListener: ((Int) -> Unit)? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_ai_update
    }

    override fun getWindowWidth(): Int {
        return SizeUtils.dpToPx(300)
    }

    override fun initData() {
    }

    override fun initView() {
        mBinding?.primaryText?.setOnClickListener { onCancelClick(it) }
        mBinding?.secondaryText?.setOnClickListener { onConfirmClick(it) }
    }

    override fun initListener() {
    }

    fun setOnChoiceListener(listener: (Int) -> Unit) {
        choiceListener = listener
    }

    private fun onCancelClick(view: View) {
        // The callback runs before dismiss is requested, so the caller gets the choice first.
        choiceListener?.invoke(0)
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        choiceListener?.invoke(1)
        dismiss()
    }
}
