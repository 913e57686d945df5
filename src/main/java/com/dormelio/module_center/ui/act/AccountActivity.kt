package com.dormelio.module_center.ui.act

import com.alibaba.android.arouter.facade.annotation.Route
import com.dormelio.common.common.UserUtils
import com.dormelio.module_center.R
import com.dormelio.module_center.databinding.ActAccountBinding
import com.dormelio.module_center.viewmodel.AccountViewModel
import com.dormelio.zt_new_common.mvvm.view.ToolbarActivity
import app.util.PhoneNumberValidator
import util.StringUtils

@Route(path = "/module_center/AccountActivity")
class AccountActivity : ToolbarActivity<ActAccountBinding, AccountViewModel>() {
    override fun getDefaultTitle(): String? = "个人资料"

    override fun getLayoutRes(): Int = R.layout.act_account

    override fun initView() {
        binding?.setVm(viewModel)
    }

    /**
     * Runs on every resume, so profile changes made on other pages show when returning here.
     */
    override fun onResume() {
        super.onResume()
        viewModel?.avatar?.postValue(UserUtils.getAvatar())
        // Falls back to the account name when no nickname is set.
        viewModel?.nickName?.postValue(if (!StringUtils.isEmpty(UserUtils.getNickName())) UserUtils.getNickName() else UserUtils.getAccountName())
        viewModel?.accountName?.postValue(UserUtils.getAccountName())
        // An empty phone posts nothing, so any earlier value stays.
        if (!StringUtils.isEmpty(UserUtils.getPhone()))
        viewModel?.phone?.postValue(PhoneNumberValidator.format(UserUtils.getPhone()))
    }

    override fun loadData() {}
    override fun bindEvents() {}
}
