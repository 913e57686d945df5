/*
 * A bottom-anchored, full-width dialog for booking a consultation, prefilled with the stored user
 * name and phone number. Tapping the modify control reveals an editable phone field. When the IME
 * Done action fires or the soft keyboard hides, a non-blank typed number is copied into the
 * displayed phone, and the field is hidden and locked again. Submitting validates the number and
 * sends it with the name through the common request API. A soft-keyboard listener registered in
 * initView must be removed in onDestroyView.
 */
package com.dormelio.zt_new_common.view.dialog

import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModel
import api.CommonRequests
import com.blankj.utilcode.util.KeyboardUtils
import com.dormelio.common.R
import com.dormelio.common.common.UserUtils
import com.dormelio.common.databinding.DialogSubscribeLiveBinding
import com.dormelio.lib_common.mvvm.view.BaseDialog
import com.dormelio.zt_new_common.bean.CodeBean
import com.dormelio.zt_new_common.mvvm.extension.onSuccess
import app.ext.EditTextUtils
import app.ext.gone
import app.ext.isEmptyOrNullText
import app.ext.showToast
import app.ext.showWarningToast
import app.ext.visible
import app.helper.RxSchedulers

class SubscribeQsimuDialog : BaseDialog<DialogSubscribeLiveBinding, ViewModel>() {

    private val layoutId = R.layout.dialog_subscribe_live

    override fun getLayoutId(): Int = layoutId
    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getWindowWidth(): Int = WindowManager.LayoutParams.MATCH_PARENT
    override fun isFullscreen(): Boolean = true


    override fun initListener() {
    }


    override fun initView() {
        val realName = UserUtils.getTrueName()
        val nickName = UserUtils.getNickName()
        val phone = UserUtils.getPhone()

        // Falls back from true name to nickname to an empty string, so a user with only a nickname
        // is submitted under that nickname.
        binding?.tvName?.text =
            if (realName.isEmptyOrNullText()) if (nickName.isEmptyOrNullText()) "" else nickName else realName
        binding?.tvPhone?.text = if (phone.isEmptyOrNullText()) "" else phone
        binding?.tvTitle?.text = "预约咨询私募号"
        binding?.viewTip?.visibility = View.VISIBLE
        binding?.ivClose?.setOnClickListener {
            binding?.etPhone?.let { EditTextUtils.disableEdit(it) }
            dismiss()
        }

        binding?.tvModify?.setOnClickListener {
            binding?.etPhone?.visible()
            binding?.etPhone?.let { EditTextUtils.enableEdit(it) }
        }



        binding?.btnSubmit?.setOnClickListener {
            binding?.etPhone?.let { EditTextUtils.disableEdit(it) }
            // The name is read from the label rather than from UserUtils, so it carries the
            // fallback chosen above.
            val trueName = binding?.tvName?.text.toString()
            val newPhone = binding?.etPhone?.text.toString()
            val oldPhone = binding?.tvPhone?.text.toString()
            // A newly typed number takes precedence over the stored one
            val mobile = if (newPhone.isBlank()) oldPhone else newPhone
            // Only the length and the first character are checked: "13800000000" passes, while a
            // 10-digit number or one starting with "2" reaches the error toast.
            if (mobile.length == 11 && "1" == mobile.first().toString()) {


                CommonRequests.getCommonRequest().setQsiMuConfim(trueName, mobile)
                    .compose(RxSchedulers.ioComputationTransformer())
                    .onSuccess<CodeBean> { bean ->
                        if (bean?.code == 200) {
                            showWarningToast("预约成功，官方客服将在48小时内联系您")
                            dismiss()
                        }
                    }
            } else {
                showToast("您输入的手机号有误，请重新输入")
            }
        }

        binding?.etPhone?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // A blank entry keeps the previously shown number instead of clearing it.
                if (binding?.etPhone?.text.toString().isNotBlank()) {
                    binding?.tvPhone?.text = binding?.etPhone?.text.toString()
                }
                binding?.etPhone?.gone()
                binding?.etPhone?.let { EditTextUtils.disableEdit(it) }
                return@setOnEditorActionListener true
            }
            false
        }

        activity?.let {
            // The callback gets the keyboard height, and bottom padding of that size keeps the
            // content above the keyboard. Hiding the keyboard by any means commits the typed
            // number just as the Done action does.
            KeyboardUtils.registerSoftInputChangedListener(it, KeyboardUtils.OnSoftInputChangedListener { height ->
                //把它弹起来
                if (KeyboardUtils.isSoftInputVisible(it)) {
                    binding?.layoutContent?.setPadding(0,0,0,height)
                } else {
                    binding?.layoutContent?.setPadding(0,0,0,0)

                    if (binding?.etPhone?.text.toString().isNotBlank()){
                        binding?.tvPhone?.text=binding?.etPhone?.text.toString()
                    }
                    binding?.etPhone?.gone()
                    binding?.etPhone?.let { view -> EditTextUtils.disableEdit(view) }
                }

            })
        }
    }

    override fun initData() {

    }

    override fun onDestroyView() {
        // This undoes the registration made in initView, so the callback no longer fires on the
        // activity after the dialog's view is gone.
        activity?.window?.let { KeyboardUtils.unregisterSoftInputChangedListener(it) }
        super.onDestroyView()
    }
}
