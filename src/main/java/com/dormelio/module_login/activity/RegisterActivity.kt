/*
 * Registration screen that sends a verification code and submits phone, password, code and the
 * optional wx_code to RegisterViewModel.register. initView reports a page view and builds the
 * agreement line with a tappable link. It also keeps the get-code button enabled only for a valid
 * phone and wires the back, get-code and register clicks. All view work happens inside
 * binding?.let, so nothing is wired when binding is null. The only injected value, wxCode, goes to
 * both the code request and the registration call.
 */
package com.dormelio.module_login.activity

import android.graphics.Color
import android.text.Editable
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SpanUtils
import com.dormelio.common.common.UserUtils
import com.dormelio.module_login.R
import com.dormelio.module_login.databinding.LayoutRegisterActivityBinding
import com.dormelio.module_login.viewmodel.RegisterViewModel
import com.dormelio.zt_new_common.mvvm.view.ToolbarActivity
import h6.ErrorReporter
import app.util.LoginTrackReporter
import app.util.PhoneNumberValidator
import app.util.RouteNavigator
import util.StringUtils
import app.util.UserPrefs
import textutil.TextTrimUtils
import resource.ResourceUtils
import config.AppConfig

/**
 * 注册
 */
@Route(path = "/module_login/RegisterActivity")
class RegisterActivity : ToolbarActivity<LayoutRegisterActivityBinding, RegisterViewModel>() {

    @JvmField
    @Autowired(name = "wx_code")
    var wxCode: String? = null

    override fun getLayoutRes() = R.layout.layout_register_activity
    override fun loadData() {
    }

    override fun initView() {

        //页面浏览埋点
        LoginTrackReporter.reportPageLog(this,"19","1001" ,false,null,null,null)

        binding?.let { binding ->
            binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
            binding.tvAgreement.text =
                SpanUtils().append("注册即视为同意").setForegroundColor(Color.parseColor("#FFB8B8B8"))
                    .append("《产品使用协议》").setForegroundColor(ResourceUtils.getColor(R.color.stock_kline_setting))
                    .setClickSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            RouteNavigator.openWebPageWithoutContext(
                                AppConfig.getUserAgreementUrl(),
                                "产品使用协议"
                            )
                        }

                        // Overrides the default link look, keeping the same colour as the
                        // foreground setting and dropping the underline.
                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.color = ResourceUtils.getColor(R.color.stock_kline_setting)
                            ds.isUnderlineText = false
                        }
                    }).create()

            binding.etResetPhone.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Trimmed before validation, unlike the phone watcher on the forgot-password
                    // screen; a null Editable passes null to PhoneNumberValidator.isValid.
                    val phone = if (s != null) TextTrimUtils.trim(s.toString()) else null
                    if (PhoneNumberValidator.isValid(phone)) {
                        // A running count (isCounting() true) blocks both branches, so the button
                        // keeps its countdown state while the number is edited.
                        if (!binding.btnGetCode.isCounting()) {
                            binding.btnGetCode.isEnabled = true
                            binding.btnGetCode.setTextColor(ResourceUtils.getColor(R.color.color_register_clause))
                            binding.btnGetCode.text = getString(R.string.new_login_reset_get_code)
                        }
                    } else {
                        if (!binding.btnGetCode.isCounting()) {
                            binding.btnGetCode.isEnabled = false
                            binding.btnGetCode.setTextColor(ResourceUtils.getColor(R.color.textColor_999999_hint))
                            binding.btnGetCode.text = getString(R.string.new_login_reset_get_code)
                        }
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })

            setBackClickListener {
                // With no stored token, UserPrefs.resetOnLogout runs before the screen closes; a
                // user who has a token just leaves.
                if (StringUtils.isEmpty(UserUtils.getToken())) {
                    UserPrefs.resetOnLogout()
                }
                finish()
            }

            binding.btnGetCode.setOnClickListener {
                val phone = TextTrimUtils.trim(binding.etResetPhone.text.toString())
                // null is passed as the password type; the phone goes to sendCode without a
                // separate empty check here.
                ErrorReporter.sendCode(this, phone, null, wxCode, binding.btnGetCode)
            }

            binding.btnRegister.setOnClickListener {
                val phone = TextTrimUtils.trim(binding.etResetPhone.text.toString())
                val code = TextTrimUtils.trim(binding.etCode.text.toString())
                val password = TextTrimUtils.trim(binding.etPassword.text.toString())
                // Argument order is phone, password, code, wxCode; all three fields are read and
                // trimmed at click time.
                viewModel?.register(this, phone, password, code, wxCode)
            }
        }
    }

    override fun bindEvents() {

    }

    override fun getDefaultTitle() = getString(R.string.text_register)
}
