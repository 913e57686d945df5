/*
 * Screen for entering a new password and sending it to SetPassWordViewModel.resetPassword together
 * with the routed mobile, access_token and type_password values. The confirm button's state is set
 * once from the current text and again after every edit, each time passing true as the last
 * argument. Its click handler reads and trims the password field again before sending.
 */
package com.dormelio.module_login.activity

import android.text.Editable
import android.text.TextWatcher
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dormelio.module_login.R
import com.dormelio.module_login.databinding.LayoutSetPasswordActivityBinding
import com.dormelio.module_login.viewmodel.SetPassWordViewModel
import com.dormelio.zt_new_common.mvvm.view.ToolbarActivity
import h6.ErrorReporter
import textutil.TextTrimUtils

/**
 * PS：设置密码界面
 */
@Route(path = "/module_login/SetPassWordActivity")
class SetPassWordActivity :
    ToolbarActivity<LayoutSetPasswordActivityBinding, SetPassWordViewModel>() {
    @JvmField
    @Autowired(name = "access_token")
    var accessToken: String? = null

    @JvmField
    @Autowired(name = "mobile")
    var mobile: String? = null

    @JvmField
    @Autowired(name = "type_password")//密码的类型 判断是重置 还是修改密码
    var typePassword: String? = null

    override fun getLayoutRes() = R.layout.layout_set_password_activity
    override fun loadData() {
    }

    override fun initView() {
        binding?.btnConfirm?.let { bt ->
            bt.setOnClickListener {
                val newPassWord = TextTrimUtils.trim(binding?.etPassword?.text.toString())

                // The routed values are passed unchanged, so an extra missing from the route
                // arrives as null.
                viewModel?.resetPassword(this, mobile, accessToken, typePassword, newPassWord)

            }
        }

        // Sets the initial state before any typing; the watcher below repeats the same call on
        // each change.
        ErrorReporter.updateButtonState(binding?.btnConfirm, TextTrimUtils.trim(binding?.etPassword?.text.toString()), null, true)

        binding?.etPassword?.let { et ->
            et.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {

                    ErrorReporter.updateButtonState(
                        binding?.btnConfirm, TextTrimUtils.trim(binding?.etPassword?.text.toString()), null, true
                    )
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
        }
    }

    override fun bindEvents() {
    }

    override fun getDefaultTitle() = "设置密码"
}
