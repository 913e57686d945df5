/*
 * Binds the on/off switch to the view model's bindWechat and unbindWechat, passing the switch
 * itself along. On each resume the switch is reset from UserUtils.getWXstate().
 */
package com.dormelio.module_center.ui.act

import ch.ielse.view.SwitchView
import com.alibaba.android.arouter.facade.annotation.Route
import com.dormelio.common.common.UserUtils
import com.dormelio.module_center.R
import com.dormelio.module_center.databinding.ActBindThirdBinding
import com.dormelio.module_center.viewmodel.BindThirdViewModel
import com.dormelio.zt_new_common.mvvm.view.ToolbarActivity

/**
 * 绑定第三方
 */
@Route(path = "/module_center/BindThirdActivity")
class BindThirdActivity : ToolbarActivity<ActBindThirdBinding, BindThirdViewModel>() {
    override fun getLayoutRes(): Int {
        return R.layout.act_bind_third
    }

    override fun loadData() {

    }

    override fun bindEvents() {
    }

    override fun initView() {
        binding?.a?.setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
            override fun toggleToOn(v: SwitchView?) {
                viewModel?.bindWechat(v)
            }

            override fun toggleToOff(v: SwitchView?) {
                viewModel?.unbindWechat(v)
            }

        })
    }

    override fun onResume() {
        super.onResume()
        // Only the exact string "true" opens the switch. Null or any other stored value shows it
        // closed.
        binding?.a?.setOpened("true" == UserUtils.getWXstate())
    }

    override fun getDefaultTitle(): String {
        return "绑定第三方帐号"
    }

}
