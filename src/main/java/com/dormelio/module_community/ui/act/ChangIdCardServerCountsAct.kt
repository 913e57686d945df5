/*
 * Edits one setting, either the number of people served or the user's phone number, picking the
 * mode from intent extras in initView. In phone mode, the send button's state follows whether
 * editPhone holds a valid number, and tapping it requests a verification code that
 * SendCodeCallback answers by restoring the label and, on success, starting the countdown. Submit
 * checks phone format and code presence in phone mode, then sends edit's text, or "0" when blank,
 * to viewModel.updateSetting with the matching type. The screen closes once updateSuccess emits
 * true.
 */
package com.dormelio.module_community.ui.act

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.dormelio.common.common.UserUtils
import com.dormelio.common.ui.view.CountDownButton
import com.dormelio.module_community.R
import com.dormelio.module_community.databinding.ActChangeServeCountsBinding
import com.dormelio.module_community.viewmodel.IdCardSettingViewModel
import com.dormelio.zt_new_common.mvvm.view.ToolbarActivity
import com.luck.picture.lib.utils.ToastUtils
import app.util.PhoneNumberValidator
import util.StringUtils
import textutil.TextTrimUtils
import resource.ResourceUtils
import callback.JsonResultCallback
import dialog.DialogUtils

@Route(path = "/module_community/ChangIdCardServerCountsAct")
class ChangIdCardServerCountsAct :
    ToolbarActivity<ActChangeServeCountsBinding, IdCardSettingViewModel>() {

    /**
     * False means serve-count mode, true means phone mode; set once in initView and read by the
     * submit handler.
     */
    private var isChangePhone = false

    /**
     * Trimmed editPhone text captured on each send tap.
     */
    private var pendingPhone: String? = null

    override fun getLayoutRes(): Int {
        return R.layout.act_change_serve_counts
    }

    override fun loadData() {
    }

    override fun initView() {
        // A missing extra reads as 0, which leaves the field empty; for example change_counts 5
        // fills edit with "5".
        val changeCounts = intent.getIntExtra("change_counts", 0)
        val changePhone = intent.getStringExtra("change_phone")
        binding?.setViewModel(viewModel)
        binding?.edit?.bindClearButton(binding?.clearnPhone)
        if (changeCounts != 0) {
            isChangePhone = false
            binding?.edit?.setText("$changeCounts")
        }
        // Checked after the count, so when both extras are present phone mode wins and edit shows
        // the phone.
        if (!changePhone.isNullOrEmpty()) {
            isChangePhone = true
            binding?.edit?.setText(changePhone)
        }
        // Publishes the chosen mode to the view model.
        viewModel?.toastEvent?.postValue(isChangePhone)
        // Caps input at 11 characters in phone mode and 6 in count mode.
        binding?.edit?.filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(
                if (isChangePhone) 11 else 6
            )
        )
        setTitleText(if (isChangePhone) "修改号码" else "服务人数")
        binding?.tvSubTitle?.text =
            if (isChangePhone) "请输入正确的手机号" else "请输入服务人数，仅支持数字"
    }

    override fun bindEvents() {
        binding?.editPhone?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                // The button is only touched while isCountDownStop() returns false; otherwise its
                // current state is left alone.
                if (PhoneNumberValidator.isValidPhone(editable?.toString())) {
                    //验证成功 - 开放发送验证码
                    if (binding?.tvSendKey?.isCountDownStop() == false) {
                        binding?.tvSendKey?.isEnabled = true
                        binding?.tvSendKey?.setTextColor(ColorUtils.getColor(R.color.color_register_clause))
                        binding?.tvSendKey?.text = getString(R.string.new_login_reset_get_code)
                    }
                } else {
                    //验证失败
                    if (binding != null && binding?.tvSendKey != null && binding?.tvSendKey?.isCountDownStop() == false) {
                        binding?.tvSendKey?.isEnabled = false
                        binding?.tvSendKey?.setTextColor(ColorUtils.getColor(R.color.textColor_999999_hint))
                        binding?.tvSendKey?.text = getString(R.string.new_login_reset_get_code)
                    }
                }
            }
        })

        binding?.tvSendKey?.setOnClickListener {
            // A blank field gives an empty string, which fails validation in sendVerifyCode and
            // only shows a toast.
            pendingPhone = TextTrimUtils.trim(binding?.editPhone?.text.toString())
            sendVerifyCode(this, pendingPhone ?: "", binding?.tvSendKey)
        }

        viewModel?.updateSuccess?.observe(this) { updateSuccess ->
            if (updateSuccess) {
                ToastUtils.showToast(this, "修改成功")
                finish()
            }
        }

        binding?.btnSubmit?.setOnClickListener {
            if (isChangePhone) {
                //修改个人手机号
                if (!StringUtils.isMobileNumber(binding?.editPhone?.text.toString())) {
                    ToastUtils.showToast(this, "请输入正确手机号码格式")
                    return@setOnClickListener
                }
                // Only emptiness of the code is checked here; the code itself is not validated on
                // this screen.
                if (binding?.bindCode?.text.toString().isEmpty()) {
                    ToastUtils.showToast(this, "请输入验证码")
                    return@setOnClickListener
                }
            }
            //其他属性修改
            if (binding?.edit?.text.toString().isEmpty()) {
                viewModel?.updateSetting(
                    if (isChangePhone) viewModel?.mobileType else viewModel?.serveNumType,
                    "0"
                )
            } else {
                viewModel?.updateSetting(
                    if (isChangePhone) viewModel?.mobileType else viewModel?.serveNumType,
                    "${binding?.edit?.text}"
                )
            }
        }
    }

    /**
     * Shows the wait text and a loading dialog before the request; SendCodeCallback must dismiss
     * that dialog. An invalid number only shows a toast and leaves the button unchanged.
     */
    fun sendVerifyCode(activity: AppCompatActivity, phone: String, countDownButton: CountDownButton?) {
        if (PhoneNumberValidator.isValidPhone(phone)) {
            countDownButton?.setText(ResourceUtils.getString(R.string.wait_a_moment))
            DialogUtils.showLoading(activity)
            UserUtils.newSendCode(phone, "4", false, SendCodeCallback(countDownButton))
        } else {
            com.blankj.utilcode.util.ToastUtils.showShort("请输入正确手机号")
        }
    }

    /**
     * Both outcomes dismiss the loading dialog, show the server message and restore the label;
     * only success starts the countdown, so a failed send can be retried at once.
     */
    class SendCodeCallback(private val button: CountDownButton?) : JsonResultCallback<String> {
        override fun onSuccess(i: Int, s: String?) {
            com.blankj.utilcode.util.ToastUtils.showShort(s)
            DialogUtils.dismissLoading()
            button?.setText(ResourceUtils.getString(R.string.new_login_reset_get_code))
            button?.startCountDown()
        }

        override fun onFailure(i: Int, s: String?) {
            DialogUtils.dismissLoading()
            com.blankj.utilcode.util.ToastUtils.showShort(s)
            button?.setText(ResourceUtils.getString(R.string.new_login_reset_get_code))
        }
    }

}
