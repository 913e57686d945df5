/*
 * Hosts the main screen and runs startup work in loadData. It creates an AppDownloader, then,
 * guarded by the needsSizing flag, starts socket state observation, queues an empty task on
 * StockGroupManager, shows the privacy flow and may check for updates. onActivityResult hands
 * request code 17 back to the same downloader.
 */
package com.zalvarex.gogoalai.ui.activity

import android.content.Intent
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.dormelio.module_home_ai.presenter.PrivacyFlow
import com.dormelio.zt_new_common.mvvm.view.BaseActivity
import com.zalvarex.gogoalai.R
import com.zalvarex.gogoalai.databinding.ActivityMainBinding
import com.zalvarex.gogoalai.viewModel.MainViewModel
import app.socket.SocketManager
import stock.StockGroupManager
import app.util.AppDownloader
import app.util.AppUpdateChecker

class MainActivity : BaseActivity<ActivityMainBinding, MainViewModel>() {
    private var startupHelper: AppDownloader? = null
    override fun loadData() {
        // Created before the one-time guard, so onActivityResult has a downloader even when the
        // one-time work is skipped.
        startupHelper = AppDownloader()
        // Runs only once; the flag is cleared right after the check
        if (!needsSizing()) return
        setNeedsSizing(false)
        SocketManager.getInstance().observeStates(this)
        StockGroupManager.getInstance().runWhenReady { }
        PrivacyFlow.show(this)
        // The update check runs only when AppUtils.isAppDebug() is true.
        if (AppUtils.isAppDebug()) {
            AppUpdateChecker.checkForUpdate(supportFragmentManager, false)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 17) {
            // The result for request code 17 goes to the downloader, which checks the install
            // permission and installs.
            startupHelper?.checkInstallPermissionAndInstall(this)
        }
    }

    override fun initView() {
        BarUtils.setStatusBarLightMode(this, true)
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_main;
    }

    override fun bindEvents() {
    }

    override fun isFullScreen(): Boolean {
        return true;
    }

}
