/*
 * Runs the same subscription flow as the live dialog and reuses its layout, but retitles it for a
 * private consultation, shows viewPrivateTip and submits through setQsiMuConfim with a trailing 1.
 * initView fills the name and phone labels from UserUtils and lets btnEditPhone reveal etPhone. A
 * non-blank etPhone value is folded into tvPhone when the IME done action fires or the keyboard
 * hides. Submit validates the chosen number before any request, and the keyboard listener added in
 * initView is removed in onDestroyView.
 */
package com.dormelio.zt_new_common.view.dialog

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.View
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

class SubscribePrivateDialog : BaseDialog<DialogSubscribeLiveBinding, ViewModel>() {

    override fun getLayoutId(): Int = R.layout.dialog_subscribe_live

    @SuppressLint("SetTextI18n")
    override fun initView() {
        val userName = UserUtils.getTrueName()
        val nickName = UserUtils.getNickName()
        val phone = UserUtils.getPhone()
        binding?.tvName?.text =
            if (userName.isEmptyOrNullText() && !nickName.isEmptyOrNullText()) nickName else if (userName.isEmptyOrNullText()) "" else userName
        binding?.tvPhone?.text = if (phone.isEmptyOrNullText()) "" else phone

        // These two lines adapt the shared live-subscription layout for this dialog.
        binding?.tvTitle?.text = "预约咨询精品私募"
        binding?.viewPrivateTip?.visibility = View.VISIBLE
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
            // A non-blank edit wins; otherwise tvPhone's value, pre-filled or confirmed earlier,
            // is sent.
            val phone = if (phoneEdit.isNotBlank()) phoneEdit else phoneText

            // Accepts only 11 characters with a leading 1: "1380000000" (10 characters) is
            // rejected, and empty input fails the length test before first() could throw.
            if (phone.length != 11 || phone.first().toString() != "1") {
                showWarningToast("您输入的手机号有误，请重新输入")
            } else {
                // The name is sent exactly as shown in tvName, which may be an empty string.
                ApiProvider.getCommonRequest().setQsiMuConfim(userName, phone, 1)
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
                    // A blank edit keeps the existing tvPhone value rather than clearing it.
                    if (!binding?.etPhone?.text.toString().isBlank()) binding?.tvPhone?.text =
                        binding?.etPhone?.text.toString()
                    binding?.etPhone?.gone()
                    binding?.etPhone?.disableEdit()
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
                    // Pads the content by the keyboard height so it sits above the keyboard in
                    // this bottom-gravity dialog.
                    binding?.layoutContent?.setPadding(0, 0, 0, keyboardHeight)
                } else {
                    binding?.layoutContent?.setPadding(0, 0, 0, 0)

                    // Hiding the keyboard commits the edit the same way as the done action.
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
        // The keyboard listener is dropped before the base class finishes tearing down the view.
        super.onDestroyView()
    }

    override fun getWindowWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun isFullscreen(): Boolean = true

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun initListener() {}

    override fun initData() {}
}
