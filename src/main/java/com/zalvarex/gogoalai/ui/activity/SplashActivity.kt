/*
 * Entry screen that shows the privacy dialog and routes onward once the dialog's callback runs.
 * Returning users whose stored version code is set and not below the current one go to
 * AdvertrisementActivity. First launches and upgrades go to GuideActivity with is_splash set, and
 * this activity finishes once navigation arrives. Back is swallowed so the splash cannot be left.
 */
package com.zalvarex.gogoalai.ui.activity

import android.content.Intent
import android.view.KeyEvent
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.AppUtils
import com.dormelio.zt_new_common.mvvm.view.BaseActivity
import com.dormelio.zt_new_common.mvvm.viewmodel.BaseViewModel
import com.zalvarex.gogoalai.R
import com.zalvarex.gogoalai.databinding.ActivityMainSplashBinding
import com.zalvarex.gogoalai.presenter.PrivacyAgreementPresenter

@Route(path = "/app/SplashActivity")
class SplashActivity : BaseActivity<ActivityMainSplashBinding, BaseViewModel>() {

    private var oldInstallCode  = 0L
    private  var installCode = 0L
    /**
     * Finishing only on arrival keeps the splash showing until the guide has actually been
     * reached.
     */
    class FinishOnArrivalCallback(private val activity: SplashActivity) : NavCallback() {
        override fun onArrival(postcard: Postcard?) {
            activity.finish()
        }
    }
    override fun initView() {
        PrivacyAgreementPresenter.showPrivacyDialog(this) { this.checkInstallAndNavigate() }
    }

    private fun checkInstallAndNavigate() {

        val isFirstLaunch = SPUtils.getInstance().getBoolean("is_first_launch", true)
        // A missing value reads as 0, which forces the guide path below.
        oldInstallCode = SPUtils.getInstance().getInt("old_install_code", 0).toLong()
        installCode = AppUtils.getAppVersionCode().toLong()
        // Example: stored 5 and current 5 shows the ad screen, while current 6 after an upgrade,
        // or stored 0, shows the guide.
        if (!isFirstLaunch && oldInstallCode != 0L && installCode <= oldInstallCode) {
            ActivityUtils.startActivity(Intent(this@SplashActivity,AdvertrisementActivity::class.java));
            finish()
        } else {
            ARouter.getInstance().build("/app/GuideActivity")
                .withBoolean("is_splash", true)
                .navigation(this, SplashActivity.FinishOnArrivalCallback(this))
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            // Back is consumed so the splash cannot be left; other keys get the default handling.
            KeyEvent.KEYCODE_BACK ->                     // 返回键

                // 返回键
                return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_main_splash;
    }

    override fun loadData() {

    }

    override fun bindEvents() {

    }


}
