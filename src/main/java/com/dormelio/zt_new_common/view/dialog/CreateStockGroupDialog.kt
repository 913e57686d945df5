/*
 * Lets the user enter a stock group name, capped through MaxLengthFilter(16), and shows a live
 * character counter. On confirm, groupType and the entered text go to the view model's
 * createStockGroup. Its completion lambda closes the dialog and then forwards the returned name
 * and id to the listener. That listener must be registered through setOnResultListener before
 * confirm is pressed, or the result is dropped. Cancel only closes the dialog and never reaches
 * the view model.
 */
package com.dormelio.zt_new_common.view.dialog

import android.annotation.SuppressLint
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import textutil.TextTrimUtils
import app.ext.SizeUtils
import com.dormelio.common.R
import com.dormelio.common.databinding.DialogCreateStockGroupBinding
import com.dormelio.common.ui.view.MaxLengthFilter
import com.dormelio.lib_common.mvvm.view.BaseDialog
import com.dormelio.zt_new_common.viewmodel.CreateStockGroupViewModel

/**
 * 创建股票分组弹窗
 *
 * @param groupType 分组类型
 */
class CreateStockGroupDialog(
    private val groupType: Int = 0
) : BaseDialog<DialogCreateStockGroupBinding, CreateStockGroupViewModel>() {

    /**
     * Holds one listener at a time. It stays null until setOnResultListener is called, and each
     * later call replaces the earlier one.
     */
    private var resultListener: ((groupName: String, groupId: Int) -> Unit)? = null

    override fun getLayoutId() = R.layout.dialog_create_stock_group

    override fun getWindowWidth(): Int {
        return SizeUtils.dpToPx(300)
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        mBinding?.apply {
            // The 16 given to the filter is the same number shown as the denominator of the
            // counter label.
            etInputGroupName?.filters = arrayOf<InputFilter>(MaxLengthFilter(16))
            etInputGroupName?.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(input: CharSequence?, start: Int, before: Int, count: Int) {
                    // The label comes from TextTrimUtils.countChars on the current text; for
                    // example, a count of 5 gives "5/16".
                    mBinding?.tvLetterCount?.text = "${TextTrimUtils.countChars(input.toString())}/16"
                }
            })
            tvCancel?.setOnClickListener { v ->
                onCancelClick(v)
            }
            tvConfirm?.setOnClickListener { v ->
                onConfirmClick(v)
            }
        }
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    /**
     * 取消事件
     */
    private fun onCancelClick(v: View) {
        // Closes the dialog without creating a group or calling the result listener.
        dismiss()
    }

    /**
     * 确定事件
     */
    private fun onConfirmClick(view: View) {
        //创建股票分组接口
        mViewModel?.createStockGroup(
            groupType,
            mBinding?.etInputGroupName?.text?.toString()
        ) { groupName, groupId ->
            dismiss()
            // This runs inside the view model's completion lambda after dismiss. The listener
            // therefore gets the name and id the view model reports, not the raw field text.
            resultListener?.let {
                it(groupName, groupId)
            }
        }
    }

    /**
     * 设置分组结果回调
     */
    fun setOnResultListener(listener: (groupName: String, groupId: Int) -> Unit) {
        // Register this before the user confirms; otherwise the result from the completion lambda
        // has nowhere to go.
        resultListener = listener
    }
}
