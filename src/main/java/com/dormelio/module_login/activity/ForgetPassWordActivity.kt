/*
 * Screen that takes a phone number and a verification code, then either binds the phone or
 * requests a mobile access token, depending on the type_password value injected by ARouter.
 * initView sets the label of the next button and adds text watchers that keep the next and
 * get-code buttons in step with the inputs. It also hooks up the click handlers, each of which
 * re-reads and trims the phone field into phone before using it. getDefaultTitle chooses one of
 * four titles from typePassword and the stored user phone. onDestroy may call
 * UserPrefs.resetOnLogout when the screen was opened with goto_type weChart.
 */
package com.dormelio.module_login.activity

import android.text.Editable
import android.text.TextWatcher
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.dormelio.common.common.UserUtils
import com.dormelio.module_login.R
import com.dormelio.module_login.databinding.LayoutForgetPasswordActivityBinding
import com.dormelio.module_login.viewmodel.ForgetPassWordViewModel
import com.dormelio.zt_new_common.mvvm.view.ToolbarActivity
import passwordtype.PasswordTypeHolder
import h6.ErrorReporter
import app.util.PhoneNumberValidator
import app.util.SpHelper
import util.StringUtils
import app.util.UserPrefs
import textutil.TextTrimUtils

/**
 * PS：更换手机号码 和 绑定手机号码
 */
@Route(path = "/module_login/ForgetPassWordActivity")
class ForgetPassWordActivity :
    ToolbarActivity<LayoutForgetPasswordActivityBinding, ForgetPassWordViewModel>() {

    /**
     * Compared against PasswordTypeHolder's type values to choose the button label, the title and
     * which view-model call the next button makes; a value matching neither forget nor modify
     * falls to the bind/change phone title branch.
     */
    @JvmField
    @Autowired(name = "type_password")//密码的类型 判断是重置 还是修改密码
    var typePassword: String? = null

    /**
     * Read only in onDestroy, where the exact value "weChart" turns on the BIND_PHONE check.
     */
    @JvmField
    @Autowired(name = "goto_type")
    var gotoType: String? = null

    /**
     * Passed unchanged to ErrorReporter.sendCode with each get-code request.
     */
    @JvmField
    @Autowired(name = "wx_code")
    var wxCode: String? = null

    private var phone: String? = null

    /**
     * Defaults to -1; the back handler acts on it only when it is exactly 1.
     */
    @JvmField
    @Autowired(name = "is_weixinbind")
    var weixinBind: Int = -1//判断是否绑定

    override fun getLayoutRes() = R.layout.layout_forget_password_activity
    override fun loadData() {

    }

    override fun initView() {

        binding?.viewModel = viewModel

        // Shadows the nullable property with a non-null local so the listeners below can use it
        // without null checks; if binding is null, nothing below is wired.
        var binding = binding ?: return

        if (PasswordTypeHolder.bindPhoneType() == typePassword) {
            binding.btnNext.text = getString(R.string.finish)
        } else {
            binding.btnNext.text = getString(R.string.new_login_reset_next)
        }

        // Runs once with the initial field contents so the next button starts in a state matching
        // both trimmed inputs before anything is typed.
        ErrorReporter.updateButtonState(
            binding.btnNext,
            TextTrimUtils.trim(binding.etResetPhone.text.toString()),
            TextTrimUtils.trim(binding.etResetVerficateCode.text.toString()),
            null
        )

        binding.etResetPhone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

                ErrorReporter.updateButtonState(
                    binding.btnNext,
                    TextTrimUtils.trim(binding.etResetPhone.text.toString()),
                    TextTrimUtils.trim(binding.etResetVerficateCode.text.toString()),
                    null
                )

                // The raw, untrimmed text is validated here, while the next button's handler
                // validates the trimmed text.
                if (PhoneNumberValidator.isValid(s?.toString())) {
                    // While isCounting() is true the button is left as is, so typing cannot
                    // re-enable or relabel it mid-count.
                    if (!binding.btnGetCode.isCounting()) {
                        binding.btnGetCode.isEnabled = true
                        binding.btnGetCode.setTextColor(ColorUtils.getColor(R.color.color_register_clause))
                        binding.btnGetCode.text = getString(R.string.new_login_reset_get_code)
                    }
                } else {
                    if (!binding.btnGetCode.isCounting()) {
                        binding.btnGetCode.isEnabled = false
                        binding.btnGetCode.setTextColor(ColorUtils.getColor(R.color.textColor_999999_hint))
                        binding.btnGetCode.text = getString(R.string.new_login_reset_get_code)
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        binding.etResetVerficateCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // A change in either field re-evaluates the next button from both fields, so this
                // repeats the call made in the phone watcher.
                ErrorReporter.updateButtonState(
                    binding.btnNext,
                    TextTrimUtils.trim(binding.etResetPhone.text.toString()),
                    TextTrimUtils.trim(binding.etResetVerficateCode.text.toString()),
                    null
                )
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        setBackClickListener {

            finish()

            // Only when is_weixinbind is 1: leaving without binding is reported through
            // ErrorReporter.onBindCancelled and a toast asks the user to bind a phone.
            if (weixinBind == 1) {
                ErrorReporter.onBindCancelled()
                ToastUtils.showShort("微信登录,请绑定手机号")
            }
        }

        binding.btnGetCode.setOnClickListener {
            phone = TextTrimUtils.trim(binding.etResetPhone.text.toString())
            // Only emptiness is checked here; the phone format is checked by the next button, so
            // for example "123" passes and is sent to sendCode.
            if (StringUtils.isEmpty(phone)) {//获取验证码
                ToastUtils.showShort("请输入绑定的手机号")
                return@setOnClickListener
            }
            ErrorReporter.sendCode(this, phone ?: "", typePassword, wxCode, binding.btnGetCode)
        }

        binding.btnNext.setOnClickListener {
            phone = TextTrimUtils.trim(binding.etResetPhone.text.toString())
            val code = TextTrimUtils.trim(binding.etResetVerficateCode.text.toString())

            // Checks run in order and stop at the first failure; for example, a valid phone with
            // an empty code shows only the code toast.
            if (!PhoneNumberValidator.isValid(phone)) {
                ToastUtils.showShort("请输入正确的手机号")
                return@setOnClickListener
            }

            if (StringUtils.isEmpty(code)) {
                ToastUtils.showShort("请输入验证码")
                return@setOnClickListener
            }

            // The bind-phone type binds directly with the fixed last argument "0"; every other
            // type requests an access token instead.
            if (PasswordTypeHolder.bindPhoneType() == typePassword) {
                viewModel?.bindMobile(this, phone, code, "0")
            } else {
                viewModel?.requestMobileAccessToken(this, phone, code, typePassword)
            }
        }
    }

    override fun bindEvents() {

    }

    override fun getDefaultTitle() =
        if (typePassword == PasswordTypeHolder.forgetPasswordType()) {
            getString(R.string.forget_password)
        } else if (typePassword == PasswordTypeHolder.modifyPasswordType()) {
            getString(R.string.modify_password)
        } else {
            // Fallback for any other type: with no stored phone the screen is titled as binding,
            // otherwise as changing the number.
            if (StringUtils.isEmpty(UserUtils.getPhone())) {
                getString(R.string.title_bind_phone)
            } else {
                getString(R.string.title_change_phone_number)
            }
        }


    override fun onDestroy() {
        super.onDestroy()
        // A BIND_PHONE value that is missing, not a String, or any String other than "1" leads to
        // UserPrefs.resetOnLogout; only "1" skips it.
        if ("weChart" == gotoType) {
            if (null != SpHelper.getInstance().get("BIND_PHONE") && SpHelper.getInstance()
                    .get("BIND_PHONE") is String
            ) {
                val isBind = SpHelper.getInstance().get("BIND_PHONE") as String
                if (isBind != "1") {
                    UserPrefs.resetOnLogout()
                }
            } else {
                UserPrefs.resetOnLogout()
            }
        }
    }
}
