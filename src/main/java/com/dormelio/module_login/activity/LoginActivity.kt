/*
 * Runs the login screen, which switches between verification-code login (type 2), account-password
 * login (type 3), one-key login and authorization login (type 4). initView inflates the three
 * input sub-layouts once, wires every entry click, and shows the last-used login tag from SPUtils.
 * Each switch writes loginType and then calls upDataView. upDataView clears inputContainer,
 * attaches the matching sub-layout, posts note texts to the view model and hands that layout's
 * fields to oneKeyLoginHelper. The watcher flags keep text listeners from stacking across repeated
 * switches, and the back key is consumed so this screen cannot be dismissed with it.
 */
package com.dormelio.module_login.activity

import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.dormelio.module_login.R
import com.dormelio.module_login.databinding.AccountLayoutBinding
import com.dormelio.module_login.databinding.AuthCodeLayoutBinding
import com.dormelio.module_login.databinding.LayoutLoginActivityBinding
import com.dormelio.module_login.databinding.OneKeyLayoutBinding
import com.dormelio.module_login.viewmodel.LoginViewModel
import com.dormelio.zt_new_common.mvvm.view.BaseActivity
import passwordtype.PasswordTypeHolder
import h6.ErrorReporter
import app.util.PhoneNumberValidator
import app.util.RouteNavigator
import textutil.TextTrimUtils
import resource.ResourceUtils
import config.AppConfig
import inputfilter.WnrCharFilter

@Route(path = "/module_login/LoginActivity")
class LoginActivity : BaseActivity<LayoutLoginActivityBinding, LoginViewModel>() {
    private var oneKeyBinding: OneKeyLayoutBinding? = null
    /**
     * Becomes true once the account layout's two text watchers are registered. upDataView reuses
     * the same views on every switch, and addTextChangedListener adds rather than replaces, so
     * without this flag each return to type 3 would stack another pair of watchers.
     */
    private var accountWatchersAdded = false
    /**
     * Same guard as accountWatchersAdded, for the code layout's two watchers.
     */
    private var authCodeWatchersAdded = false
    /**
     * Public getter, private setter. The binding is created in initView and attached to
     * inputContainer again each time type 3 is shown.
     */
    var accountBinding: AccountLayoutBinding? = null
        private set
    var authCodeBinding: AuthCodeLayoutBinding? = null
        private set
    /**
     * Injected from the route extra "loginType" and defaulting to 2. The clicks below rewrite it,
     * and a null value is sent to loginByType as 2.
     */
    @Autowired(name = "loginType")
    @JvmField
    var loginType: Int? = 2
    /**
     * Posted into viewModel.captcha for both type 2 and type 3, or an empty string when null.
     */
    @Autowired(name = "loginAccount")
    @JvmField
    var loginAccount: String? = null
    /**
     * Posted into viewModel.password when type 3 is shown, or an empty string when null.
     */
    @Autowired(name = "loginPasswordNote")
    @JvmField
    var loginPasswordNote: String? = null
    /**
     * Posted into viewModel.password when type 2 is shown. When null, the text "首次登录将自动注册" ("first
     * login registers automatically") is used instead.
     */
    @Autowired(name = "loginCodeNote")
    @JvmField
    var loginCodeNote: String? = null

    override fun getLayoutRes(): Int {
        return R.layout.layout_login_activity
    }

    override fun loadData() {
        viewModel?.loadBanner()
    }

    override fun initView() {
        binding?.setViewModel(viewModel)
        // The sub-layouts are inflated detached (null parent, attachToRoot false). upDataView can
        // then move the same views in and out of inputContainer, so text typed in one layout is
        // still there after switching away and back.
        oneKeyBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.one_key_layout, null, false)
        accountBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.account_layout, null, false)
        authCodeBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.auth_code_layout, null, false)
        viewModel?.initOneKeyLogin(this, binding?.oneKeyContainer)
        if (accountBinding != null) {
            // Assigning filters replaces any filter array set in the layout XML with the single
            // WnrCharFilter.
            accountBinding!!.phoneEditText.filters = arrayOf<InputFilter>(WnrCharFilter.wnrCharFilter())
            accountBinding!!.forgetPasswordText.filters = arrayOf<InputFilter>(WnrCharFilter.wnrCharFilter())
        }
        // Runs before the null-binding return below; upDataView checks binding itself, so the
        // first layout is still drawn.
        upDataView(loginType)
        val binding = this.binding ?: return
        binding.loginButton.setOnClickListener { view: View ->
            if(binding.agreementCheckBox.isChecked){
                // Login proceeds only while the agreement box is checked, otherwise the shake tip
                // is shown. A null loginType is sent as 2.
                viewModel?.oneKeyLoginHelper?.loginByType(if(loginType == null) 2 else loginType!!)
            }else{
                showAgreementTip()
            }
        }
        // When isSdkAvailable is true, the one-key flow starts. Otherwise the one-key page is quit
        // and a toast says the phone does not support one-key login. The screen then falls back to
        // code login (type 2).
        binding.oneKeyLoginView.setOnClickListener(View.OnClickListener { v: View? ->
            if (viewModel?.phoneNumberUtils?.isSdkAvailable == true) {
                viewModel?.phoneNumberUtils?.goToOneNumber()
            } else {
                viewModel?.phoneNumberUtils?.mPhoneNumberAuthHelper?.quitLoginPage()
                ToastUtils.showShort("抱歉您的手机不支持一键登录,为您自动切换别的登录方式")
                loginType = 2
                upDataView(2)
            }
        })
        // Toggles between the two input layouts: 2 becomes 3, 4 becomes 3, and 3 becomes 2. A null
        // or any other value stays as it is and is simply redrawn.
        binding.switchLoginTypeText.setOnClickListener(View.OnClickListener { v: View? ->
            if (loginType == 2) {
                loginType = 3
            } else if (loginType == 4) {
                loginType = 3
            } else if (loginType == 3) {
                loginType = 2
            }
            upDataView(loginType)
        })
        binding.codeLoginView.setOnClickListener(View.OnClickListener { v: View? ->
            loginType = 2
            upDataView(loginType)
        })
        binding.passwordLoginView.setOnClickListener { view: View? ->
            loginType = 3
            upDataView(loginType)
        }
        // Checks the agreement first. It then sets type 4 and logs in at once without calling
        // upDataView, so whichever input layout was showing stays on screen.
        binding.authorizeLoginView.setOnClickListener {
            if(!binding.agreementCheckBox.isChecked){
                showAgreementTip()
                return@setOnClickListener
            }
            loginType = 4
            viewModel?.oneKeyLoginHelper?.loginByType(if(loginType == null) 2 else loginType!!)
        }

        // Marks the login type used last time
        when (SPUtils.getInstance().getInt("login_type", -1)) {
            // The value stored under "login_type" (default -1) selects the tag: 1 shows the
            // one-key tag, 2 the code tag, 3 the password tag and 4 the authorization tag. The
            // other three tags are set INVISIBLE, which keeps their layout space.
            1 -> {
                binding.passwordLastLoginTag.visibility = (View.INVISIBLE)
                binding.oneKeyLastLoginTag.visibility = (View.VISIBLE)
                binding.authorizeLastLoginTag.visibility = (View.INVISIBLE)
                binding.codeLastLoginTag.visibility = (View.INVISIBLE)
            }
            3 -> {
                binding.passwordLastLoginTag.visibility = (View.VISIBLE)
                binding.oneKeyLastLoginTag.visibility = (View.INVISIBLE)
                binding.authorizeLastLoginTag.visibility = (View.INVISIBLE)
                binding.codeLastLoginTag.visibility = (View.INVISIBLE)
            }
            2 -> {
                binding.passwordLastLoginTag.visibility = (View.INVISIBLE)
                binding.oneKeyLastLoginTag.visibility = (View.INVISIBLE)
                binding.authorizeLastLoginTag.visibility = (View.INVISIBLE)
                binding.codeLastLoginTag.visibility = (View.VISIBLE)
            }
            4 -> {
                binding.passwordLastLoginTag.visibility = (View.INVISIBLE)
                binding.oneKeyLastLoginTag.visibility = (View.INVISIBLE)
                binding.authorizeLastLoginTag.visibility = (View.VISIBLE)
                binding.codeLastLoginTag.visibility = (View.INVISIBLE)
            }
            else -> {
                binding.passwordLastLoginTag.visibility = (View.INVISIBLE)
                binding.oneKeyLastLoginTag.visibility = (View.INVISIBLE)
                binding.authorizeLastLoginTag.visibility = (View.INVISIBLE)
                binding.codeLastLoginTag.visibility = (View.INVISIBLE)
            }
        }

    }

    /**
     * Left empty; together with onKeyDown consuming KEYCODE_BACK, the back key never closes the
     * login screen.
     */
    override fun onBackPressed() {}
    override fun bindEvents() {}


    /**
     * Returning true for KEYCODE_BACK stops default handling; every other key goes to super.
     */
    public override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            true
        } else super.onKeyDown(keyCode, event)
    }

    /**
     * 显示同意提示
     */
    fun showAgreementTip() {
        // Hides the keyboard first so the shaking agreementLayout and the toast asking the user to
        // read and agree to the agreements are not covered.
        hideKeyboard()
        val shakeAnimation = AnimationUtils.loadAnimation(
                this, R.anim.translate_checkbox_shake)
        if (binding != null && binding!!.agreementLayout != null)
            binding!!.agreementLayout.startAnimation(shakeAnimation)
        ToastUtils.showShort("请阅读并同意相关协议")
    }

    fun upDataView(type: Int?) {
        // A view can have only one parent, so inputContainer must be emptied before a sub-layout
        // root is added. Re-adding a root that is still attached would throw
        // IllegalStateException.
        if (binding != null && binding!!.inputContainer != null) binding!!.inputContainer.removeAllViews()
        // Without LinkMovementMethod, the ClickableSpan parts of the agreement text would not
        // receive taps.
        if (binding != null && binding!!.agreementText != null) binding!!.agreementText.movementMethod = LinkMovementMethod.getInstance()
        if (binding != null && binding!!.agreementText != null) {
            // Builds "登录同意《产品使用协议》和《隐私协议》" (login agrees to the product-use and privacy
            // agreements). The connecting words are grey and the two titles are colored and
            // clickable, each opening its AppConfig address through RouteNavigator.
            binding!!.agreementText.text = SpanUtils().append("登录同意").setForegroundColor(Color.parseColor("#FFB8B8B8")).append("《产品使用协议》").setForegroundColor(ResourceUtils.getColor(R.color.stock_kline_setting)).setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    RouteNavigator.openWebPageWithoutContext(AppConfig.SoftWareAgreement, "产品使用协议")
                }

                // Overrides the default link paint so each title keeps the stock_kline_setting
                // color and has no underline.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ResourceUtils.getColor(R.color.stock_kline_setting)
                    ds.isUnderlineText = false
                }
            }).append("和").setForegroundColor(Color.parseColor("#FFB8B8B8")).append("《隐私协议》").setForegroundColor(ResourceUtils.getColor(R.color.stock_kline_setting)).setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    RouteNavigator.openWebPageWithoutContext(AppConfig.PrivateAgreement, "产品隐私协议")
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ResourceUtils.getColor(R.color.stock_kline_setting)
                    ds.isUnderlineText = false
                }
            }).create()
        }
        if (type == 3) {
            // postValue delivers these on the main thread later, so the bound views update after
            // this method returns.
            viewModel?.password?.postValue(loginPasswordNote ?: "")
            viewModel?.captcha?.postValue(loginAccount ?: "")
            val binding = this.binding
            if (binding != null) {
                binding.inputContainer.addView(accountBinding?.root)
                binding.noteText.setTextColor(ColorUtils.getColor(R.color.c_FA8C16))
                binding.loginButton.setText("登录")
                // Evaluated once on entry with the current trimmed texts of both account fields.
                // The watchers below repeat this call on every edit.
                ErrorReporter.updateLoginButton(binding?.loginButton,
                        TextTrimUtils.trim(accountBinding?.phoneEditText?.text.toString()),
                        TextTrimUtils.trim(accountBinding?.authCodeEditText?.text.toString()), null)
                binding.switchLoginTypeText.setVisibility(View.VISIBLE)
                binding.switchLoginTypeText.setText("手机验证码登录")
                val account = accountBinding
                if (account != null) {
                    // setOnClickListener replaces the previous listener, so re-running this line
                    // on each switch does not accumulate handlers, unlike the text watchers.
                    account.forgetPasswordText.setOnClickListener { view: View -> onForgetPasswordClick(view) }
                    // The watchers read accountBinding's fields when they fire, not when they are
                    // created, so they always see the latest text.
                    if (!accountWatchersAdded) account.phoneEditText.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
                        override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
                        override fun afterTextChanged(editable: Editable?) {
                            ErrorReporter.updateLoginButton(binding?.loginButton,
                                    TextTrimUtils.trim(accountBinding?.phoneEditText?.text.toString()),
                                    TextTrimUtils.trim(accountBinding?.authCodeEditText?.text.toString()), null)
                        }
                    })
                    if (!accountWatchersAdded) account.authCodeEditText.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
                        override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
                        override fun afterTextChanged(editable: Editable?) {
                            ErrorReporter.updateLoginButton(binding?.loginButton,
                                    TextTrimUtils.trim(accountBinding?.phoneEditText?.text.toString()),
                                    TextTrimUtils.trim(accountBinding?.authCodeEditText?.text.toString()), null)
                        }
                    })
                    accountWatchersAdded = true

                    // Hides the code and password entries and shows the one-key entry, the same as
                    // the type 2 branch.
                    binding.codeLoginView.setVisibility(View.GONE)
                    binding.passwordLoginView.setVisibility(View.GONE)
                    binding.oneKeyLoginView.setVisibility(View.VISIBLE)
                    // Hands the account layout's fields to oneKeyLoginHelper. The type 2 branch
                    // passes the code layout's fields instead, so the helper holds whichever
                    // layout was shown last.
                    viewModel?.oneKeyLoginHelper?.setInputs(account.phoneEditText, account.authCodeEditText)
                }
            }
        } else if (type == 2) {
            viewModel?.password?.postValue(loginCodeNote ?: "首次登录将自动注册")
            viewModel?.captcha?.postValue(loginAccount ?: "")
            // Runs before the binding null check; the safe calls let it pass null pieces on to
            // updateLoginButton.
            ErrorReporter.updateLoginButton(binding?.loginButton,
                    TextTrimUtils.trim(authCodeBinding?.phoneEditText?.text.toString()),
                    TextTrimUtils.trim(authCodeBinding?.authCodeEditText?.text.toString()), null)
            val binding = this.binding
            if (binding != null) {
                // The note is grey here and orange (c_FA8C16) in the password layout.
                binding.noteText.setTextColor(ColorUtils.getColor(R.color.textColor_999999))
                binding.codeLoginView.setVisibility(View.GONE)
                binding.passwordLoginView.setVisibility(View.GONE)
                binding.oneKeyLoginView.setVisibility(View.VISIBLE)
                binding.inputContainer.addView(authCodeBinding?.root)
                binding.loginButton.setText("登录")
                binding.switchLoginTypeText.setVisibility(View.VISIBLE)
                binding.switchLoginTypeText.setText("帐号密码登录")
            }

            val authCode = authCodeBinding
            if (authCode != null) {
                // Registered only on the first visit to type 2, for the same stacking reason as
                // the account watchers.
                if (!authCodeWatchersAdded) authCode.authCodeEditText.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                    override fun afterTextChanged(editable: Editable?) {
                        ErrorReporter.updateLoginButton(binding?.loginButton,
                                TextTrimUtils.trim(authCodeBinding?.phoneEditText?.text.toString()),
                                TextTrimUtils.trim(authCodeBinding?.authCodeEditText?.text.toString()), null)
                    }
                })
                if (!authCodeWatchersAdded) authCode.phoneEditText.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                    }

                    override fun afterTextChanged(s: Editable?) {
                        ErrorReporter.updateLoginButton(binding?.loginButton,
                                TextTrimUtils.trim(authCodeBinding?.phoneEditText?.text.toString()),
                                TextTrimUtils.trim(authCodeBinding?.authCodeEditText?.text.toString()), null)
                        // If the phone text passes isPhoneNumber, the send button is enabled with
                        // the app color; if not, it is disabled with the hint color. Both paths
                        // skip the button while isCounting() returns true, leaving its current
                        // state and text unchanged.
                        if (PhoneNumberValidator.isPhoneNumber(s?.toString())) {
                            if (!authCode.sendCodeButton.isCounting()) {
                                authCode.sendCodeButton.isEnabled = true
                                authCode.sendCodeButton.setTextColor(ResourceUtils.getColor(R.color.dormelio_app_color))
                                authCode.sendCodeButton.text = getString(R.string.new_login_reset_get_code)
                            }
                        } else {
                            if (!authCode.sendCodeButton.isCounting()) {
                                authCode.sendCodeButton.isEnabled = false
                                authCode.sendCodeButton.setTextColor(ResourceUtils.getColor(R.color.textColor_999999_hint))
                                authCode.sendCodeButton.text = getString(R.string.new_login_reset_get_code)
                            }
                        }
                    }
                })
                authCodeWatchersAdded = true
                // Re-set on each switch; it replaces the earlier listener and passes the captured
                // code binding.
                authCode.sendCodeButton.setOnClickListener { view: View -> onSendCodeClick(authCode, view) }
                viewModel?.oneKeyLoginHelper?.setInputs(authCode.phoneEditText, authCode.authCodeEditText)
            }
        }
    }

    /**
     * Opens the forget-password route, passing PasswordTypeHolder.passwordType() as the
     * "type_password" extra.
     */
    private fun onForgetPasswordClick(view: View?) {
        ARouter.getInstance().build("/module_login/ForgetPassWordActivity")
                .withString("type_password", PasswordTypeHolder.passwordType()).navigation()
    }

    private fun onSendCodeClick(binding: AuthCodeLayoutBinding, view: View?) {
        // Passes the send button itself to sendVerificationCode, so the helper receives the view
        // whose isCounting() the phone watcher checks.
        viewModel?.oneKeyLoginHelper?.sendVerificationCode(binding.sendCodeButton)
    }
}
