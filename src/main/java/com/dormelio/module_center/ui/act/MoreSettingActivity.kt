/*
 * Shows the "more settings" screen and routes each row to its destination: account cancellation,
 * recommendation settings, the app market, three policy web pages and the environment screen. The
 * debug and environment rows appear only in debug builds. Every onResume asks AccountOutViewModel
 * to refresh, and the outType observer set up in bindEvents turns "1" or "0" into the account
 * status text. The account row forwards the current outType to AccountOutActivity.
 */
package com.dormelio.module_center.ui.act

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.dormelio.module_center.R
import com.dormelio.module_center.databinding.ActMoreSettingBinding
import com.dormelio.module_center.viewmodel.AccountOutViewModel
import com.dormelio.zt_new_common.mvvm.view.ToolbarActivity
import app.util.DeviceUtils
import app.util.RouteNavigator
import config.AppConfig
import app.ext.startActivity
import app.ext.startActivityWithExtras

@Route(path = "/module_center/MoreSettingActivity")
class MoreSettingActivity : ToolbarActivity<ActMoreSettingBinding, AccountOutViewModel>() {

    override fun getLayoutRes(): Int =
        R.layout.act_more_setting

    override fun loadData() = Unit


    override fun bindEvents() {
        // Values other than "1" and "0", including null, leave the status text as it was.
        viewModel?.outType?.observe(this) {
            if (it == "1") {
                binding?.accountOutStatus?.text = "待确认注销,可随时取消"
            } else if (it == "0") {
                binding?.accountOutStatus?.text = "注销无法恢复,请谨慎操作"
            }
        }
    }

    override fun initView() {

        binding?.run {
            // The debug and environment rows share the same AppUtils.isAppDebug() check, so they always show or
            // hide together.
            debugView.visibility = if (AppUtils.isAppDebug()) View.VISIBLE else View.GONE
            environmentView.visibility = if (AppUtils.isAppDebug()) View.VISIBLE else View.GONE

            accountOutView.setOnClickListener { onAccountOutClick(it) }
            recommendView.setOnClickListener { onRecommendClick(it) }
            rateView.setOnClickListener { onRateClick(it) }
            privacyPolicyView.setOnClickListener { onPrivacyPolicyClick(it) }
            collectionListView.setOnClickListener { onCollectionListClick(it) }
            thirdPartyPolicyView.setOnClickListener { onThirdPartyPolicyClick(it) }
            environmentView.setOnClickListener { onEnvironmentClick(it) }
        }
    }

    override fun onResume() {
        super.onResume()
        // refresh runs on every resume, including the return from AccountOutActivity, so a new
        // outType can reach the observer.
        viewModel?.refresh()
    }

    override fun getDefaultTitle(): String = "更多设置"

    private fun onAccountOutClick(view: View) {
        // The extra is whatever outType holds at click time, which is null if no value has arrived
        // yet.
        startActivityWithExtras(AccountOutActivity::class.java,
            Bundle().apply { putString("out_type", viewModel?.outType?.value) })
    }

    private fun onRecommendClick(view: View) {
        startActivity(RecommendSettingActivity::class.java)
    }

    private fun onRateClick(view: View) {
        // Uses this app's own package name, so the market opens this app's listing.
        DeviceUtils.openAppMarket(this, packageName)
    }

    private fun onPrivacyPolicyClick(view: View) {
        RouteNavigator.openWebPage(
            this,
            AppConfig.privacyPolicyUrl(),
            "产品隐私协议"
        )
    }

    private fun onCollectionListClick(view: View) {
        RouteNavigator.openWebPage(
            this,
            AppConfig.collectionListUrl(),
            "个人信息收集清单"
        )
    }

    private fun onThirdPartyPolicyClick(view: View) {
        RouteNavigator.openWebPage(
            this,
            AppConfig.thirdPartyPolicyUrl(),
            "第三方隐私政策"
        )
    }

    private fun onEnvironmentClick(v: View) {
        //打开环境设置界面
        ARouter.getInstance().build("/module_center/EnvironmentSettingActivity").navigation()
    }
}
