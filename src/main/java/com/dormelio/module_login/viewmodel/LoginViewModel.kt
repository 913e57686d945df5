/*
 * Holds the login screen's input fields as LiveData and sets up one-key login. initOneKeyLogin
 * creates a LoginHelper and a GGPhoneNumberUtils for the activity. It links the carrier callback
 * to the icon and registers a result listener that closes the auth page or the activity. onDestroy
 * clears and detaches both helpers. loadBanner sends the first banner image to phoneNumberUtils,
 * so it only has an effect after initOneKeyLogin has run.
 */
package com.dormelio.module_login.viewmodel

import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.AppUtils
import com.dormelio.common.bean.BannerData
import com.dormelio.common.common.GGPhoneNumberUtils
import com.dormelio.module_login.R
import com.dormelio.module_login.activity.LoginActivity
import com.dormelio.zt_new_common.mvvm.viewmodel.BaseViewModel
import app.util.AdBannerLoader
import app.util.LoginHelper
import callback.ResultCallback

/**
 * 登录
 */
class LoginViewModel : BaseViewModel() {


    val phoneNumber = MutableLiveData<String>()
    val password = MutableLiveData<String>()
    val captcha = MutableLiveData<String>()
    val carrier = MutableLiveData<String>()

    var oneKeyLoginHelper: LoginHelper? = null
        private set

    var phoneNumberUtils: GGPhoneNumberUtils? = null
        private set

    /**
     * 根据运营商更新图标
     */
    private fun updateCarrierIcon(icon: ImageView?, name: String?) {
        // The carrier code is first mapped to a display name. For example, "CTCC" becomes 中国电信 and
        // selects icon_zh_dianxin. Unknown codes map to "" and leave the icon unchanged.
        val operatorName = mapCarrierName(name)
        when (operatorName) {
            "中国移动" -> icon?.setImageResource(R.mipmap.icon_zh_yidong)
            "中国电信" -> icon?.setImageResource(R.mipmap.icon_zh_dianxin)
            "中国联通" -> icon?.setImageResource(R.mipmap.icon_zh_liantong)
        }
    }

    fun loadBanner() {
        // Nothing is loaded when no login_type preference is stored, because the default is -1.
        if (SPUtils.getInstance().getInt("login_type", -1) == -1) return


        val adType = "250830"
        AdBannerLoader.loadBanners(adType, object : ResultCallback<List<BannerData>> {
            override fun onResp(data: List<BannerData>?) {
                // Only the first banner's image_url is used. A null or empty list is ignored, and
                // load failures are dropped.
                if (!data.isNullOrEmpty()) {
                    phoneNumberUtils?.setPageIntroduction(data.firstOrNull()?.image_url)
                }
            }

            override fun onFailer(error: String?) {

            }
        })

    }

    /**
     * Any code other than the three listed, including null, maps to an empty string.
     */
    fun mapCarrierName(name: String?): String {
        return when (name) {
            "CMCC" -> {
                "中国移动"
            }
            "CUCC" -> {
                "中国联通"
            }
            "CTCC" -> {
                "中国电信"
            }
            else -> ""
        }
    }

    /**
     * Releases both helpers before the base teardown. The safe calls allow this to run even if
     * initOneKeyLogin never ran.
     */
    override fun onDestroy() {
        phoneNumberUtils?.clear()
        oneKeyLoginHelper?.detach()
        super.onDestroy()
    }

    /**
     * 一键登录
     */
    fun initOneKeyLogin(
        activity: LoginActivity?, imgNumber: ImageView?
    ) {
        oneKeyLoginHelper = LoginHelper(activity)
        phoneNumberUtils = GGPhoneNumberUtils(activity)

        phoneNumberUtils?.run {
            setNumberLister {
                updateCarrierIcon(imgNumber, it)
            }
           val supportedAbis= DeviceUtils.getABIs()
            // The ABI array is wrapped in a list. Number initialisation is skipped when that list
            // contains "x86".
            if (!listOf(*supportedAbis).contains("x86")) {
                initOneNumber()
            }
        }

        // On failure, the listener quits the auth page and switches the activity to view state 2.
        // On success, type 1 quits the auth page and then finishes the activity, type 4 only
        // finishes it, and every other type does nothing.
        oneKeyLoginHelper?.setResultListener(object : LoginHelper.LoginResultListener {
            override fun failed(type: Int) {
                // 登录失败
                phoneNumberUtils?.mPhoneNumberAuthHelper?.quitLoginPage()
                activity?.upDataView(2)
            }

            override fun success(type: Int) {
                when (type) {
                    1 -> {
                        phoneNumberUtils?.mPhoneNumberAuthHelper?.quitLoginPage()
                        activity?.finish()
                    }
                    4 ->
                        activity?.finish()
                    else -> {
                    }
                }
            }
        })
    }
}
