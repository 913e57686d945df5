/*
 * Shows a prompt for applying for visitor benefits that is left only through its buttons: the back
 * key is consumed, and both outside taps and cancel are disabled. onViewCreated binds the already
 * inflated view and attaches three handlers. Confirm opens the benefit page for logged-in users
 * and shows the register dialog to everyone else. Open goes straight to the page, and close only
 * dismisses. Every handler dismisses the dialog as its last step.
 */
package com.dormelio.lib_common.dialog

import android.content.DialogInterface
import android.view.KeyEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import app.ext.openHtml
import app.helper.ViewModels
import com.dormelio.common.R
import com.dormelio.common.common.UserUtils
import com.dormelio.common.databinding.DialogTouristsWelfareBinding
import com.dormelio.common.ui.dialog.base.BaseCentDailog
import com.dormelio.common.viewmodel.StateViewModel
import config.AppConfig

/**
 * 游客资格申请弹窗
 */
class TouristsWelfareDialog : BaseCentDailog() {

    private val stateViewModel: StateViewModel = ViewModels.getApplicationViewModel(StateViewModel::class.java)


    override fun onViewCreated(view: View?) {
        // The key listener is set before the null check, so the back key is blocked even when no
        // view is supplied.
        dialog?.setOnKeyListener { di, i, event -> isBackKey(di, i, event) }
        if (view == null){ return }
        // Binds to the view that is already inflated; if this yields null, no click listeners are
        // attached.
        val binding: DialogTouristsWelfareBinding? = DataBindingUtil.bind(view)
        binding?.d?.setOnClickListener { onConfirmClick(it) }
        binding?.e?.setOnClickListener { onOpenClick(it) }
        binding?.a?.setOnClickListener { onCloseClick(it) }
    }

    private fun onConfirmClick(view: View) {
        if (UserUtils.isLogin()) {
            openHtml(AppConfig.getWelfareUrl())
        } else {
            UserUtils.showRegisterDialog(context)
        }
        // Dismiss runs in both branches, after the page is opened or the register dialog has been
        // shown with this dialog's context.
        dismiss()
    }

    private fun onOpenClick(view: View) {
        openHtml(AppConfig.getWelfareUrl())
        dismiss()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_tourists_welfare
    }

    override fun isTouchOutside(): Boolean {
        return false
    }

    /**
     * dialog 是否可取消
     */
    override fun isCancelable(): Boolean {
        return false
    }

    /**
     * Returning true consumes the event, so both the down and up events of the back key are
     * swallowed, while other keys return false and get default handling.
     */
    private fun isBackKey(di: DialogInterface?, i: Int, event: KeyEvent?): Boolean {
        //防止dialog出现时 触发返回键
        if (i == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return false
    }
}
