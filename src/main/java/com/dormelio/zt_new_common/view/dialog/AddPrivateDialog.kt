/*
 * Shows a fixed-width dialog for entering content for a group, backed by AddPrivateViewModel. The
 * view model loads its data in initData and sends the content when confirm is tapped. The
 * constructor's group id is handed to the view model in initView before the layout is bound, and
 * each close path hides the keyboard first.
 */
package com.dormelio.zt_new_common.view.dialog

import android.annotation.SuppressLint
import android.view.MotionEvent
import app.ext.SizeUtils
import app.ext.enableEdit
import com.blankj.utilcode.util.KeyboardUtils
import com.dormelio.common.R
import com.dormelio.common.databinding.DialogAddPrivateBinding
import com.dormelio.lib_common.mvvm.view.BaseDialog
import com.dormelio.zt_new_common.viewmodel.AddPrivateViewModel

class AddPrivateDialog(
    private val groupId: Int?
) : BaseDialog<DialogAddPrivateBinding, AddPrivateViewModel>() {



    override fun getLayoutId(): Int {
        return R.layout.dialog_add_private
    }

    override fun getWindowWidth(): Int {
        return SizeUtils.dpToPx(300)
    }

    override fun initData() {
        viewModel?.loadData()
    }

    override fun initListener() {

    }


    override fun dismiss() {
        binding?.etContent?.let {
            KeyboardUtils.hideSoftInput(it)
        }
        super.dismiss()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        // Gives the view model the group id before submit can be called from the confirm button.
        viewModel?.setGroupId(groupId)
        binding?.setViewModel(viewModel)

        //点击对话框外部区域收起键盘
        dialog?.window?.decorView?.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                KeyboardUtils.hideSoftInput(dialog?.window)
            }
            // Returning false keeps the touch unconsumed, so the window still handles it.
            false
        }
        binding?.root?.setOnClickListener {
            //防止下层被点击
        }

        //按钮控件绑定
        binding?.btnCancel?.setOnClickListener {
            dismiss()
        }
        binding?.btnConfirm?.setOnClickListener {
            // The dialog closes only when the view model calls back from submit; otherwise it
            // stays open.
            viewModel?.submit {
                dismiss()
            }
        }
        binding?.btnEdit?.setOnClickListener {
            binding?.etContent?.enableEdit()
        }
    }
}
