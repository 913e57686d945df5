/*
 * Shows a user-center page whose rows open routes, web pages or dialogs, backed by a
 * UserCenterViewModel obtained through the activity and reloaded with initData on every resume.
 * The message and account rows check login and otherwise show the register dialog. The cache row
 * shows the size from CacheUtils and, after confirmation, wipes the caches, shared preferences and
 * databases. A collapsing app bar fades in the toolbar background and swaps the back icon past
 * halfway. Scrolling of the app bar is turned off when the view is set up.
 */
package com.dormelio.module_center.ui.fgt

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.dormelio.common.common.UserUtils
import com.dormelio.common.ui.dialog.NormalAlertDialog
import com.dormelio.module_center.R
import com.dormelio.module_center.databinding.FgtUserCenterLayoutBinding
import com.dormelio.module_center.viewmodel.UserCenterViewModel
import com.dormelio.zt_new_common.mvvm.view.BaseFragment
import com.google.android.material.appbar.AppBarLayout
import util.CacheUtils
import app.util.RouteNavigator
import app.ext.openHtml
import app.ext.openRoute
import app.ext.showToast
import app.helper.ViewModels
import config.AppConfig

/**
 * Path under which ARouter looks up this fragment.
 */
@Route(path = "/module_center/UserCenterFragment")
class UserCenterFragment : BaseFragment<FgtUserCenterLayoutBinding, UserCenterViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.fgt_user_center_layout
    }

    override fun initObserver() {

    }

    override fun lazyLoad() {

    }

    override fun createViewModel(): UserCenterViewModel {
        // Fetched through ViewModels with the hosting activity instead of being created per
        // fragment.
        return ViewModels.getActivityViewModel(mActivity, UserCenterViewModel::class.java)
    }

    override fun initView() {
        binding?.setViewModel(viewModel)
        binding?.messageItem?.setOnClickListener {
            if (UserUtils.isLogin()) {
                ARouter.getInstance().build("/module_center/MessageCenterActivity").navigation()
            } else {
                UserUtils.showRegisterDialog(activity)
            }
        }
        binding?.backIcon?.setOnClickListener { mActivity?.finish() }
        //缓存大小
        binding?.cacheSizeText?.text = CacheUtils.getCacheSize(mActivity)

        binding?.accountEntry?.setOnClickListener {
            // Forwards to accountLayout's listener, set just below, so both views share its login
            // check.
            binding?.accountLayout?.callOnClick()
        }
        binding?.accountLayout?.setOnClickListener {
            if (UserUtils.isLogin()) {
                openRoute("/module_center/AccountActivity")
            } else {
                UserUtils.showRegisterDialog(activity)
            }
        }
        binding?.orderItem?.setOnClickListener {
            showToast("我的订单")
        }
        binding?.topicItem?.setOnClickListener {
            // The topic id depends only on whether apiHost contains ".ss."; the URL is webHost +
            // "/topic/" + id.
            val topicId = if (AppConfig.apiHost.contains(".ss.")) "4373" else "1599"
            openHtml(AppConfig.webHost + "/topic/" + topicId)
        }
        binding?.moreSettingItem?.setOnClickListener {
            openRoute("/module_center/MoreSettingActivity")
        }
        binding?.clearCacheItem?.setOnClickListener {
            // "0.0Byte" is the text set after a successful clear, so a second tap does nothing
            // until the text changes.
            if (binding?.cacheSizeText?.text == "0.0Byte") {
                return@setOnClickListener
            }
            NormalAlertDialog.newInstanceWithOk(
                AppUtils.getAppName() + "总共有" + CacheUtils.getCacheSize(mActivity) + "的缓存文件,确认要删除么?",
                "确定"
            ) {
                // All four stores are cleared in turn, then the label is set to "0.0Byte" directly
                // instead of being measured again.
                CacheUtils.clearInternalCache(mActivity)
                CacheUtils.clearExternalCache(mActivity)
                CacheUtils.clearSharedPreferences(mActivity)
                CacheUtils.clearDatabases(mActivity)
                binding?.cacheSizeText?.text = "0.0Byte"
            }.show(mActivity.supportFragmentManager)
        }
        binding?.updateLogItem?.setOnClickListener {
            ARouter.getInstance().build("/module_center/UpdateLogActivity").navigation()
        }
        binding?.aboutItem?.setOnClickListener {
            openRoute("/module_center/AboutAppActivity")
        }
        binding?.privacyItem?.setOnClickListener {
            RouteNavigator.openWebPageWithoutContext(AppConfig.getPrivacyUrl(), "产品隐私协议")
        }
        binding?.logoutItem?.setOnClickListener {
            UserUtils.logout()
        }
        // Called with false, which sets the first child's scroll flags to 0, keeping the app bar
        // from collapsing on scroll.
        setScrollEnabled(false)
        binding?.appBarLayout?.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            val radio = (Math.abs(verticalOffset.toFloat()) / Math.abs(appBarLayout?.totalScrollRange?.toFloat() ?: 1f)).toDouble()

            // Past halfway the fade maps 0.5..1 to 0..1. At 0.75 the back icon alpha is
            // (0.25/0.5)*255 = 127 and the toolbar alpha is 0.5, with a black icon and dark
            // status-bar text; below halfway the icon is white and opaque and the toolbar is
            // transparent.
            if (radio >= 0.5) {
                binding?.backIcon?.imageAlpha = ((radio - 0.5) / 0.5 * 255).toInt()
                binding?.toolbarBackground?.alpha = ((radio - 0.5) / 0.5).toFloat()
                setStatusBarDarkFont(true)
                binding?.backIcon?.setImageResource(R.mipmap.icon_back_black)
            } else {
                binding?.backIcon?.imageAlpha = 255
                binding?.toolbarBackground?.alpha = 0f
                setStatusBarDarkFont(false)
                binding?.backIcon?.setImageResource(R.mipmap.icon_back_white)
            }

        }

    }

    /**
     * With true, the first child gets SCROLL plus EXIT_UNTIL_COLLAPSED and its params are
     * reassigned so the new flags apply.
     */
    fun setScrollEnabled(isUnlock: Boolean) {
        binding?.appBarLayout?.run {
            val child: View = getChildAt(0)
            val params = child.layoutParams as AppBarLayout.LayoutParams
            if (isUnlock) {
                params.scrollFlags =
                    AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
                child.layoutParams = params
            } else {
                params.scrollFlags = 0
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel?.initData()
    }
}
