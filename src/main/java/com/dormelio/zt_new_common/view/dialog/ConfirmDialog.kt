/*
 * Shows a 300 dp wide prompt with the given note and two buttons, each of which runs its optional
 * callback and then closes the dialog.
 */
package com.dormelio.zt_new_common.view.dialog

import android.view.View
import androidx.lifecycle.ViewModel
import app.ext.SizeUtils
import com.dormelio.common.R
import com.dormelio.common.databinding.DialogConfirmBinding
import com.dormelio.lib_common.mvvm.view.BaseDialog

/**
 * 通用样式的提示框
 */
class ConfirmDialog(
    private val note: String,                                      //提示文字
    private val confirmCallback: (() -> Unit)? = null,             //确定回调
    private val cancelCallback: (() -> Unit)? = null               //取消回调
) : BaseDialog<DialogConfirmBinding, ViewModel>() {

    override fun getLayoutId() = R.layout.dialog_confirm

    override fun getWindowWidth(): Int {
        // The width is given in dp and converted to pixels, so the dialog keeps the same physical
        // width on screens of any density.
        return SizeUtils.dpToPx(300)
    }

    override fun initView() {
        // If the binding is null, no text is set and no clicks are wired.
        mBinding?.apply {
            tvMessage?.text = note
            btnConfirm?.setOnClickListener { v ->
                onConfirmClick(v)
            }
            btnCancel?.setOnClickListener { v ->
                onCancelClick(v)
            }
        }
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    /**
     * 确定回调
     */
    private fun onConfirmClick(v: View) {
        // The callback runs before dismiss, so it executes while the dialog is still showing; with
        // a null callback the button only closes the dialog.
        confirmCallback?.let {
            it()
        }
        dismiss()
    }

    /**
     * 取消回调
     */
    private fun onCancelClick(v: View) {
        // Same order as confirm: the optional cancel callback first, then dismiss.
        cancelCallback?.let {
            it()
        }
        dismiss()
    }
}
