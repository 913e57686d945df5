/*
 * Registers a full-screen personal center page with the router. It supplies only its layout; the
 * view setup, event binding and data loading hooks are left empty, so the screen shows only what
 * the layout and base activity provide.
 */
package com.dormelio.module_center.ui.act

import com.alibaba.android.arouter.facade.annotation.Route
import com.dormelio.module_center.R
import com.dormelio.module_center.databinding.ActUserCenterBinding
import com.dormelio.module_center.viewmodel.UserCenterViewModel
import com.dormelio.zt_new_common.mvvm.view.BaseActivity

/**
 * describe: 个人中心主页
 *
 */
@Route(path = "/module_center/UserCenterActivity")
class UserCenterActivity : BaseActivity<ActUserCenterBinding, UserCenterViewModel>() {
    override fun getLayoutRes(): Int {
        return R.layout.act_user_center
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    override fun initView() {
    }

    override fun bindEvents() {
    }

    override fun loadData() {
    }
}
