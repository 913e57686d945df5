/*
 * Bottom-anchored dialog that shows a name and phone number and submits them with
 * setSubscribeLive. initView fills both labels from UserUtils and wires the buttons. btnEditPhone
 * reveals etPhone. Either the IME done action or the keyboard closing copies a non-blank etPhone
 * value into tvPhone and hides the field. On submit, the number is validated before any request,
 * and the keyboard listener added in initView is removed in onDestroyView.
 */
package com.dormelio.zt_new_common.view.dialog

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModel
import api.ApiProvider
import com.blankj.utilcode.util.KeyboardUtils
import com.dormelio.common.R
import com.dormelio.common.common.UserUtils
import com.dormelio.common.databinding.DialogSubscribeLiveBinding
import com.dormelio.lib_common.mvvm.view.BaseDialog
import com.dormelio.zt_new_common.mvvm.extension.onSuccess
import app.ext.disableEdit
import app.ext.enableEdit
import app.ext.gone
import app.ext.isEmptyOrNullText
import app.ext.showToast
import app.ext.showWarningToast
import app.ext.visible
import app.helper.RxSchedulers.ioComputationTransformer

class SubscribeLiveDialog : BaseDialog<DialogSubscribeLiveBinding, ViewModel>() {

    override fun getLayoutId(): Int = R.layout.dialog_subscribe_live

    @SuppressLint("SetTextI18n")
    override fun initView() {
        //获取本地的用户信息,直接进行回显旧数据
        val userName = UserUtils.getTrueName()
        val nickName = UserUtils.getNickName()
        val phone = UserUtils.getPhone()

        binding?.tvName?.text =
            if (userName.isEmptyOrNullText() && !nickName.isEmptyOrNullText()) nickName else if (userName.isEmptyOrNullText()) "" else userName
        binding?.tvPhone?.text = if (phone.isEmptyOrNullText()) "" else phone

        binding?.btnClose?.setOnClickListener {
            binding?.etPhone?.disableEdit()
            dismiss()
        }

        binding?.btnEditPhone?.setOnClickListener {
            binding?.etPhone?.visible()
            binding?.etPhone?.enableEdit()
        }

        binding?.btnSubmit?.setOnClickListener {
            binding?.etPhone?.disableEdit()
            val userName = binding?.tvName?.text.toString()
            val phoneEdit = binding?.etPhone?.text.toString()
            val phoneText = binding?.tvPhone?.text.toString()
            // Typed text takes precedence; a blank etPhone means the pre-filled or previously
            // confirmed tvPhone value is used.
            val phone = if (phoneEdit.isNotBlank()) phoneEdit else phoneText

            // Requires exactly 11 characters starting with 1: "13800000000" passes and
            // "23800000000" fails; an empty string fails the length test first, so first() is
            // never called on it.
            if (phone.length != 11 || phone.first().toString() != "1") {
                showWarningToast("您输入的手机号有误，请重新输入")
            } else {
                ApiProvider.getCommonRequest().setSubscribeLive(userName, phone)
                    .compose(ioComputationTransformer())
                    .onSuccess { codeBean ->
                        if (codeBean?.code == 200) {
                            showToast("预约成功，官方客服将在48小时内联系您")
                            dismiss()
                        }
                    }
            }
        }

        binding?.etPhone?.setOnEditorActionListener { view, actionId, keyEvent ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    if (!binding?.etPhone?.text.toString().isBlank()) binding?.tvPhone?.text =
                        binding?.etPhone?.text.toString()
                    binding?.etPhone?.gone()
                    binding?.etPhone?.disableEdit()
                    // Returning true consumes the done action; other actions return false so
                    // default handling applies.
                    true
                }
                else -> {
                    false
                }
            }
        }

        activity?.let {
            KeyboardUtils.registerSoftInputChangedListener(it) { keyboardHeight ->
                if (KeyboardUtils.isSoftInputVisible(it)) {
                    // Bottom padding equal to the keyboard height keeps the bottom-anchored
                    // content above the keyboard.
                    binding?.layoutContent?.setPadding(0, 0, 0, keyboardHeight)
                } else {
                    // The keyboard closing is treated like the done action, so hiding it any other
                    // way also commits the typed number.
                    binding?.layoutContent?.setPadding(0, 0, 0, 0)

                    if (!binding?.etPhone?.text.toString().isBlank()) binding?.tvPhone?.text =
                        binding?.etPhone?.text.toString()
                    binding?.etPhone?.gone()
                    binding?.etPhone?.disableEdit()
                }
            }
        }
    }

    override fun onDestroyView() {
        activity?.window?.let { KeyboardUtils.unregisterSoftInputChangedListener(it) }
        // The listener is removed before the base teardown runs, so keyboard callbacks stop
        // reaching this dialog's views.
        super.onDestroyView()
    }

    override fun getWindowWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun isFullscreen(): Boolean = true

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun initListener() {}

    override fun initData() {}
}
