/*
 * Drives the app settings screen. initView fills labels from local state, namely the cache size
 * and the stored word size, and wires each row's click to a private handler. onResume re-syncs the
 * login-dependent text and the switch every time the screen returns to the front. loadData asks
 * the server for version info and, when a newer version is reported, marks the version label and
 * makes it open the app market. Handlers that need an account check UserUtils.isLogin first and
 * otherwise show the register dialog instead of navigating.
 */
package com.dormelio.module_center.ui.act

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import app.ext.openRoute
import util.CacheUtils
import app.util.DeviceUtils
import app.util.RouteNavigator
import app.util.StockUtils
import app.util.UserPrefs
import app.util.VersionUtils
import ch.ielse.view.SwitchView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ThreadUtils
import com.dormelio.common.common.UserUtils
import com.dormelio.common.ui.dialog.NormalAlertDialog
import com.dormelio.common.ui.dialog.base.shareDialog.WordNumberDialog
import com.dormelio.lib_common.utils.GGStyleUtils
import com.dormelio.module_center.R
import com.dormelio.module_center.databinding.ActAppSettingBinding
import com.dormelio.zt_new_common.mvvm.view.ToolbarActivity
import com.dormelio.zt_new_common.mvvm.viewmodel.ToolbarViewModel
import http.HttpCallbacks
import http.HttpClient2
import org.json.JSONObject
import config.AppConfig

@Route(path = "/module_center/AppSettingActivity")
class AppSettingActivity : ToolbarActivity<ActAppSettingBinding, ToolbarViewModel>() {

    override fun getLayoutRes(): Int {
        return R.layout.act_app_setting
    }

    override fun loadData() {
        //获取版本信息
        loadVersionInfo()
    }

    override fun bindEvents() {
    }

    override fun initView() {
        //环境设置 (只在调试包中显示)
        binding?.f?.visibility = if (AppUtils.isAppDebug()) View.VISIBLE else View.GONE
        binding?.e?.visibility = if (AppUtils.isAppDebug()) View.VISIBLE else View.GONE
        //夜间模式
        binding?.q?.visibility = View.GONE

        // The cache label is computed once per initView. After that only clearCache rewrites it,
        // and onClearCacheClick reads it back to decide whether to prompt.
        binding?.r?.text = CacheUtils.getCacheSize(this)

        // The stored value maps to a label. For example, "17" shows "较大". A missing or empty
        // value, or any value outside the five listed, such as "20", falls back to "标准".
        val wordNum = UserPrefs.getString("WORT_NUM_TAG")
        val numString: String = if (!TextUtils.isEmpty(wordNum)) {
            when (wordNum) {
                "24" -> {
                    "特大"
                }
                "17" -> {
                    "较大"
                }
                "16" -> {
                    "标准"
                }
                "14" -> {
                    "较小"
                }
                "12" -> {
                    "最小"
                }
                else -> {
                    "标准"
                }
            }
        } else {
            "标准"
        }
        binding?.t?.text = numString
        //监听
        binding?.b?.setOnClickListener { openAboutApp() }
        binding?.c?.setOnClickListener { onAccountClick(this) }
        binding?.p?.setOnClickListener { onWordSizeClick(this) }
        // The switch's state is set explicitly in both callbacks, so the view only shows on when
        // the stored state is also set to 1.
        binding?.u?.setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
            override fun toggleToOn(v: SwitchView?) {
                // A guest tapping on sees the switch forced back to closed, nothing is saved, and
                // the register dialog opens instead.
                if (UserUtils.isLogin()) {
                    v?.setOpened(true)
                    //保存到本地
                    UserUtils.saveUserWiFiStates(1)
                } else {
                    v?.setOpened(false)
                    UserUtils.showRegisterDialog(this@AppSettingActivity)
                }
            }

            override fun toggleToOff(v: SwitchView?) {
                v?.setOpened(false)
                //保存到本地
                UserUtils.saveUserWiFiStates(0)
            }

        })
        binding?.j?.setOnClickListener { openMessageSetting(this) }
        binding?.g?.setOnClickListener { openProblemFeedback() }
        binding?.d?.setOnClickListener { onClearCacheClick(this) }
        binding?.k?.setOnClickListener { openAppMarket(this) }
        binding?.i?.setOnClickListener { openPrivacyAgreement(this) }
        binding?.n?.setOnClickListener { openPersonalInfoList(this) }
        binding?.l?.setOnClickListener { openThirdPartyPrivacy(this) }
        binding?.m?.setOnClickListener { openUpdateLog() }
        binding?.h?.setOnClickListener { openMoreSetting(this) }
        binding?.a?.setOnClickListener { logout(this) }
        binding?.e?.setOnClickListener { openEnvironmentSetting() }
        binding?.q?.setOnClickListener { toggleNightMode() }
    }

    /**
     * Sends the installed version name with a fixed product line. Any failure, a non-"0" code or
     * is_update false leaves the version label untouched.
     */
    fun loadVersionInfo() {
        val params = HashMap<String, String>()
        params["versions"] = AppUtils.getAppVersionName()
        params["product_line"] = "159"
        HttpClient2.request("v1/ft_gg_upgrade/get_android_version_info", params, object : HttpCallbacks.HttpCallback {
            @SuppressLint("SetTextI18n")
            override fun onSuccess(t: String?) {
                // The code is read with optString, so a missing code becomes a non-"0" string and
                // the update branch is skipped.
                val jsonObject = JSONObject(t)
                val code = jsonObject.optString("code")
                if (code != null && code == "0") {
                    val data = jsonObject.optJSONObject("data")
                    val isUpdate = data.optBoolean("is_update")
                    if (isUpdate) {
                        val newAppVersion = data.optString("versions")
                        // Both versions drop their first character before comparison, so each is
                        // expected to carry one leading prefix character. For example, "V2.1.0"
                        // against an installed "V2.0.5" compares "2.1.0" with "2.0.5".
                        if (newAppVersion.length > 0) {
                            val newVersion = newAppVersion.substring(1)
                            val appVersion = AppUtils.getAppVersionName()
                            val currentVersion = appVersion.substring(1)
                            val compareVersion = VersionUtils.compareVersion(newVersion, currentVersion)
                            // Only a result of exactly 1 marks the label and makes it clickable.
                            // Any other result leaves it as laid out.
                            if (compareVersion == 1) {
                                binding?.s?.text = "${AppUtils.getAppVersionName()}  (待更新)"
                                binding?.s?.visibility = View.VISIBLE
                                binding?.s?.setOnClickListener {
                                    DeviceUtils.openAppMarket(this@AppSettingActivity, packageName)
                                }
                            }
                        }
                    }
                }
            }

            override fun onFailure(t: String?) {

            }
        })
    }

    /**
     * Running this on every resume means a login or logout done on another screen is reflected
     * when the user comes back.
     */
    override fun onResume() {
        super.onResume()
        if (UserUtils.isLogin()) {
            binding?.a?.text = "退出登录"
        } else {
            binding?.a?.text = "登录"
        }

        // A null state counts as off, so the switch is only opened when the stored value is 1.
        val state = UserUtils.getUserWifiStates()
        binding?.u?.setOpened(state != null && 1 == state)
    }

    override fun getDefaultTitle(): String {
        return "设置"
    }

    //clicks ---------------------
    private fun openAboutApp() {
        openRoute("/module_center/AboutAppActivity")
    }

    private fun onAccountClick(activity: AppSettingActivity) {
        if (UserUtils.isLogin()) {
            ARouter.getInstance().build("/module_center/AccountActivity").navigation()
        } else {
            UserUtils.showRegisterDialog(activity)
        }
    }

    //显示字号dialog
    private fun onWordSizeClick(activity: AppSettingActivity) {
        activity.showWordSizeDialog()
    }

    private fun openMessageSetting(activity: AppSettingActivity) {
        if (UserUtils.isLogin()) {
            ARouter.getInstance().build("/module_center/MessageSettingActivity").navigation()
        } else {
            UserUtils.showRegisterDialog(activity)
        }
    }

    private fun openProblemFeedback() {
        ARouter.getInstance().build("/module_center/ProblemFeedBackActivity").navigation()
    }

    //清除缓存
    private fun onClearCacheClick(activity: AppSettingActivity) {
        // The text "0.0Byte" is the value clearCache writes. Once the label shows it, the tap does
        // nothing. The dialog message itself recomputes the size at tap time instead of reusing
        // the label.
        val cacheSize = binding?.r?.text
        if (cacheSize != "0.0Byte") {
            NormalAlertDialog.newInstanceWithOk("${AppUtils.getAppName()}总共有${CacheUtils.getCacheSize(activity)}的缓存文件,确认要删除么?", "确定") {
                clearCache(activity)
            }.show(activity.supportFragmentManager)
        }
    }

    /**
     * All four cache areas are cleared in turn. Then the label is set to the value that
     * onClearCacheClick treats as empty, without measuring again.
     */
    private fun clearCache(activity: AppSettingActivity) {
        //清除缓存
        CacheUtils.clearInternalCache(activity)
        CacheUtils.clearExternalCache(activity)
        CacheUtils.clearWebCache(activity)
        CacheUtils.clearAppCache(activity)
        binding?.r?.text = "0.0Byte"
    }

    //打开应用商店
    private fun openAppMarket(activity: AppSettingActivity) {
        DeviceUtils.openAppMarket(activity, activity.packageName)
    }

    //打开隐私协议
    private fun openPrivacyAgreement(activity: AppSettingActivity) {
        RouteNavigator.openWebPage(activity, AppConfig.getPrivacyUrl(), "产品隐私协议")
    }

    //个人信息收集清单
    private fun openPersonalInfoList(activity: AppSettingActivity) {
        RouteNavigator.openWebPage(activity, AppConfig.getPersonalInfoUrl(), "个人信息收集清单")
    }

    //第三方隐私政策
    private fun openThirdPartyPrivacy(activity: AppSettingActivity) {
        RouteNavigator.openWebPage(activity, AppConfig.getThirdPartyPrivacyUrl(), "第三方隐私政策")
    }

    //更新日志
    private fun openUpdateLog() {
        ARouter.getInstance().build("/module_center/UpdateLogActivity").navigation()
    }

    private fun openMoreSetting(activity: AppSettingActivity) {
        //更多设置
        if (UserUtils.isLogin()) {
            ARouter.getInstance().build("/module_center/MoreSettingActivity").navigation()
        } else {
            UserUtils.showRegisterDialog(activity)
        }
    }

    //登出
    private fun logout(activity: AppSettingActivity) {
        // The account id is fetched for the push unbind before touristLogout is called. The stock
        // group fields are then reset to the values written here. This handler does not navigate
        // or change the button text; that text is set again in the next onResume.
        if (UserUtils.isLogin()) {
            UserUtils.unBindAliPushAccount(null, UserUtils.getAccountId())
            UserUtils.touristLogout()
            StockUtils.stockGroupName = "我的自选"
            StockUtils.stockGroupType = 1
            StockUtils.stockGroupId = "-1"
        } else {
            UserUtils.showRegisterDialog(activity)
        }
    }

    //环境设置
    private fun openEnvironmentSetting() {
        ARouter.getInstance().build("/module_center/EnvironmentSettingActivity").navigation()
    }

    //夜间模式
    private fun toggleNightMode() {
        // The style mode is set first. AppUtils.relaunchApp(true) then runs 300 ms later on the UI thread.
        val styleUtils = GGStyleUtils.getInstance()
        if (styleUtils.isNightMode) {
            styleUtils.setStyleMode(GGStyleUtils.StyleMode.BLACK)
        } else {
            styleUtils.setStyleMode(GGStyleUtils.StyleMode.WRITE)
        }
        ThreadUtils.runOnUiThreadDelayed(Runnable { applyStyleChange() }, 300L)
    }

    private fun applyStyleChange() {
        // With the blankj AppUtils, passing true relaunches the app and also kills the current
        // process. This is why it runs only after the delay scheduled in toggleNightMode.
        AppUtils.relaunchApp(true)
    }

    //------------------------------------- 展示字号 dialog
    private fun showWordSizeDialog() {
        // A new dialog instance is created on every tap. Its confirm value goes to applyWordSize.
        val wordSizeDialog = WordNumberDialog()
        wordSizeDialog.setOnConfirmListener { value -> applyWordSize(this, value) }
        wordSizeDialog.show(supportFragmentManager)
    }

    private fun applyWordSize(activity: AppSettingActivity, value: String?) {
        // Empty values and the "取消" value leave the label as it was. Any other value is shown as
        // is, but is not written back to the "WORT_NUM_TAG" preference here.
        if (!TextUtils.isEmpty(value) && value != "取消") {
            activity.binding?.t?.text = value!!
        }
    }
}
