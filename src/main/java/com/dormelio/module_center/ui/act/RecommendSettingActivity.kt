/*
 * Shows one switch for personalised recommendations and stores its state on the device under
 * "personal_recommend", which is read back the next time the page opens.
 */
package com.dormelio.module_center.ui.act

import ch.ielse.view.SwitchView
import com.blankj.utilcode.util.SPUtils
import com.dormelio.module_center.R
import com.dormelio.module_center.databinding.ActRecommendSettingBinding
import com.dormelio.zt_new_common.mvvm.view.ToolbarActivity
import com.dormelio.zt_new_common.mvvm.viewmodel.ToolbarViewModel

/**
 * 个性化推荐: one switch, kept on the device (on unless turned off).
 */
class RecommendSettingActivity : ToolbarActivity<ActRecommendSettingBinding, ToolbarViewModel>() {

    override fun getLayoutRes(): Int = R.layout.act_recommend_setting

    override fun getDefaultTitle(): String = "个性化推荐"

    override fun initView() {
        binding?.switchView?.setOpened(SPUtils.getInstance().getBoolean("personal_recommend", true))
        binding?.switchView?.setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
            override fun toggleToOn(view: SwitchView?) {
                // The switch is moved here by toggleSwitch before the new state is saved, so the
                // shown state and the stored value change together on each tap.
                view?.toggleSwitch(true)
                SPUtils.getInstance().put("personal_recommend", true)
            }

            override fun toggleToOff(view: SwitchView?) {
                view?.toggleSwitch(false)
                SPUtils.getInstance().put("personal_recommend", false)
            }
        })
    }

    override fun loadData() {
    }

    override fun bindEvents() {
    }
}
