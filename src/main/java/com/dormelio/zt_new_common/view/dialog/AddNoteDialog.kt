/*
 * Shows a fixed-width dialog that lists applicants with a title and tip, and lets the user add a
 * note before joining or applying. The layout is bound to AddNoteViewModel. Both action buttons
 * call its submit with the constructor's group and item ids plus a different type number, then run
 * the matching caller callback and close. Every close path goes through the overridden dismiss, so
 * the soft keyboard is hidden first.
 */
package com.dormelio.zt_new_common.view.dialog

import android.annotation.SuppressLint
import android.text.method.ScrollingMovementMethod
import android.view.MotionEvent
import app.ext.SizeUtils
import app.ext.enableEdit
import app.ext.gone
import app.ext.visible
import com.blankj.utilcode.util.KeyboardUtils
import com.dormelio.common.R
import com.dormelio.common.databinding.DialogAddNoteBinding
import com.dormelio.lib_common.mvvm.view.BaseDialog
import com.dormelio.zt_new_common.mvvm.bind.CommonBindingAdapters
import com.dormelio.zt_new_common.viewmodel.AddNoteViewModel

class AddNoteDialog(
    private val groupId: Int?,
    private val itemId: Int?,
    private val applicantNames: List<String>?,
    private val title: String?,
    private val tipText: String?,
    private val onJoinCallback: (() -> Unit)?,
    private val onApplyCallback: (() -> Unit)?
) : BaseDialog<DialogAddNoteBinding, AddNoteViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.dialog_add_note
    }

    override fun getWindowWidth(): Int {
        return SizeUtils.dpToPx(300)
    }

    override fun dismiss() {
        // Hides the keyboard from the note field while the binding is still reachable, then lets
        // the base class close the dialog.
        binding?.etNote?.let {
            KeyboardUtils.hideSoftInput(it)
        }
        super.dismiss()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        binding?.setViewModel(viewModel)

        //点击对话框外部区域收起键盘
        dialog?.window?.decorView?.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                KeyboardUtils.hideSoftInput(dialog?.window)
            }
            // Returning false leaves the touch unconsumed, so normal handling still runs after the
            // keyboard is hidden.
            false
        }

        //拦截点击，防止穿透到下层
        binding?.root?.setOnClickListener {
        }

        //设置基本信息
        CommonBindingAdapters.bindText(binding?.titleView, title)
        binding?.tvTip?.text = tipText
        val stringBuilder = StringBuilder()
        // Builds one entry per applicant, with a blank line between entries. For example, ["A",
        // ""] gives "申请：A", a blank line, then "申请：申请入圈", because a blank name falls back to the
        // default text.
        applicantNames?.forEachIndexed { index, s ->
            if (index != 0)
                stringBuilder.append("\n\n")
            stringBuilder.append("申请：${if (s.isNullOrBlank()) "申请入圈" else s}")
        }
        // A null or empty list leaves the text view as the layout set it.
        if (!stringBuilder.isBlank()) {
            binding?.tvApplyContent?.text = stringBuilder.toString()
            binding?.tvApplyContent?.movementMethod = ScrollingMovementMethod.getInstance()
        }

        //按钮事件
        binding?.btnCancel?.setOnClickListener {
            //取消
            dismiss()
        }
        binding?.btnExpand?.setOnClickListener {
            //展开内容并隐藏展开按钮
            binding?.layoutExpand.visible()
            binding?.btnExpand.gone()
        }
        binding?.btnApply?.setOnClickListener {
            //申请按钮点击
            viewModel?.submit(groupId, itemId, 2) {
                onApplyCallback?.invoke()
                dismiss()
            }
        }
        binding?.btnJoin?.setOnClickListener {
            //加入按钮点击
            viewModel?.submit(groupId, itemId, 1) {
                onJoinCallback?.invoke()
                dismiss()
            }
        }
        binding?.btnEditNote?.setOnClickListener {
            //输入备注
            binding?.etNote?.enableEdit()
        }
    }

    override fun initListener() {

    }

    override fun initData() {

    }

}
