/*
 * Keeps the current account's community profile in its own SharedPreferences file and decides
 * whether the user may post or comment. fetchUserInfo loads a profile from the server and caches
 * the JSON only when it belongs to the logged-in account. It also stores a boolean flag taken from
 * the latest-login-date endpoint. userInfo and the accessors built on it re-read that cache on
 * every access, so the permission checks see whatever the last fetch stored. Both checks first
 * require login, then use the StateViewModel page index and the stored flag to choose between the
 * phone verification dialog and the mute and account-type rules.
 */
package com.dormelio.lib_common.utils

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import app.helper.ViewModels
import util.StringUtils
import app.ext.showToast
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.dormelio.common.R
import com.dormelio.common.common.UserUtils
import com.dormelio.common.viewmodel.StateViewModel
import com.dormelio.lib_common.bean.CommunityUserInfoBean
import com.dormelio.lib_common.dialog.PhoneVerificationCodeDialog
import http.HttpCallbacks.HttpCallback
import http.HttpClient2
import org.json.JSONObject
import dialog.DialogUtils

/**
 * 获取当前账号的社区用户信息
 * 发帖、评论权限依赖于该账号类型及禁言状态
 * */
class CommunityUserHelper {
    /**
     * Preferences file named after this class, so its keys stay apart from other SPUtils files; it
     * can be replaced only from inside the class.
     */
    var prefs: SPUtils = SPUtils.getInstance(
        CommunityUserHelper::class.java.simpleName
    )
        private set

    /**
     * Application-scoped StateViewModel; only its pageIndex is read, in the two permission checks.
     */
    private val stateViewModel = ViewModels.getApplicationViewModel(StateViewModel::class.java)

    private val userIds = arrayOf(
        TimeUtils.getNowMills(),
        null
    )

    /**
     * Each of these accessors goes through userInfo, so every read parses the cached JSON again;
     * with no cache they return the empty bean's values.
     */
    val matchUser get() = userInfo.match_user

    val accountType get() = userInfo.account_type?.toString()

    val account_type get() = accountType

    val muted: String?
        get() = userInfo.muted

    // 获取社区用户信息并保存到本地
    fun fetchUserInfo(
        accountId: String?, onSuccess: (result: CommunityUserInfoBean) -> Unit
    ) {
        // The token is added only when logged in, and other_account_id only when a non-empty id is
        // given, so a logged-out call for the own profile leaves the map empty.
        val params = hashMapOf<String, String?>().apply {
            if (UserUtils.isLogin()) this["token"] = UserUtils.getToken()
            if (!StringUtils.isEmpty(accountId)) this["other_account_id"] = accountId
        }

        // Nothing identifies a user: the callback gets an empty bean at once and the cached
        // profile is cleared, so userInfo falls back to an empty bean. This return also skips the
        // latest-login request below.
        if (params.isEmpty()) {
            onSuccess(CommunityUserInfoBean())
            prefs.put("community_user_info_key", "")
            return
        }

        HttpClient2.request("v1/ft_community_user/get_info", params, object : HttpCallback {
            override fun onSuccess(response: String?) {
                response?.let {
                    val responseJson = JSONObject(it)
                    // Only code 0 is handled; any other code or a null response leaves onSuccess
                    // uncalled and the cache unchanged.
                    if (responseJson.optInt("code") == 0) {
                        val data = responseJson.optJSONObject("data")
                        // 如果当前登录账号与配置一致时，则保存配置
                        // avatar nickname brief
                        if (UserUtils.getAccountId() == data?.getString("account_id")) {
                            prefs.put("community_user_info_key", data?.toString())
                            // The own profile also refreshes the shared local user record; the
                            // server key nick_name is stored under nickname.
                            UserUtils.updateLocalUserInfo("avatar", data?.optString("avatar"))
                            UserUtils.updateLocalUserInfo("nickname", data?.optString("nick_name"))
                            UserUtils.updateLocalUserInfo("brief", data?.optString("brief"))
                        }
                        // Runs for any account, so viewing another user's profile returns their
                        // bean without touching this account's cache.
                        onSuccess.invoke(
                            GsonUtils.fromJson(
                                data?.toString(), CommunityUserInfoBean::class.java
                            )
                        )
                    }
                }
            }

            // Failure is treated like having nothing to request: the callback gets an empty bean,
            // and the same key is reset only when the own account's info was requested.
            override fun onFailure(e: String?) {
                onSuccess.invoke(CommunityUserInfoBean())
                if (StringUtils.isEmpty(accountId)) prefs.put("community_user_info_key", "")
            }
        })

        // Sent on every call that passes the empty check, whatever the first request returns;
        // mobile is always included, the token only when logged in.
        val latestDateParams = hashMapOf<String, String?>().apply {
            if (UserUtils.isLogin()) this["token"] = UserUtils.getToken()
            this["mobile"] = UserUtils.getPhone()
        }

        HttpClient2.request("v1/ft_community_user/get_login_latest_date",
            latestDateParams,
            object : HttpCallback {
                override fun onSuccess(response: String?) {
                    response?.let {
                        val responseJson = JSONObject(it)
                        if (responseJson.optInt("code") == 0) {
                            val data = responseJson.getJSONObject("data")
                            // Stores true when latest_login_time is empty or absent and false when
                            // the server returns a time; hasPhoneLoginFlag reads this value.
                            // Failures and non-zero codes keep the previous value.
                            prefs.put(
                                "COMMUNITY_180_LOGIN_KEY",
                                StringUtils.isEmpty(data.optString("latest_login_time"))
                            )
                        }

                    }
                }

                override fun onFailure(e: String?) {
                }
            })

    }


    /**
     *  本地缓存的用户配置（包含角色配置、禁言），无缓存时返回空对象
     * */
    val userInfo: CommunityUserInfoBean
        get() = if (!StringUtils.isEmpty(prefs.getString("community_user_info_key", "")))
            /**
             * Parses the same string that fetchUserInfo writes; the cleared value written on
             * failure or on an empty request yields a fresh CommunityUserInfoBean.
             */
            GsonUtils.fromJson(prefs.getString("community_user_info_key", ""), CommunityUserInfoBean::class.java)
        else CommunityUserInfoBean()

    /**
     * 检测发帖权限
     * @param context Context
     * @return Boolean 是否有权限发帖
     */
    fun checkPostPermission(context: AppCompatActivity?): Boolean {
        // Logged-out users get the register dialog and no permission.
        if (!UserUtils.isLogin()) {
            UserUtils.showRegisterDialog(context)
            return false
        }

        // Profile rules apply when pageIndex is 1 or 2, or when the stored flag is false. On any
        // other page with the flag true, the phone verification dialog is shown and posting is
        // refused. A null pageIndex value is not in the array, so then only the flag decides.
        if (stateViewModel.pageIndex.value in arrayOf(1, 2) || !hasPhoneLoginFlag()) {
            // Only account_type 2 may post, and only when muted is not "1". A muted user gets a
            // dialog offering a call; any other type, including null, gets a prompt that leads to
            // the account page.
            if (accountType == "2") {
                if (muted == "1") {
                    DialogUtils.showConfirmDialog(
                        context,
                        SpanUtils()
                            .append("您已被禁言，如有疑问请拨打\n").setForegroundColor(ColorUtils.getColor(R.color.textColor_333333)).append("000-000-0000").setForegroundColor(
                                ColorUtils.getColor(
                                    R.color.c_337AFF
                                )
                            ).create(), "拨打电话", "取消"
                    ) {
                        dialPhone(
                            context
                        )
                    }
                    return false
                }
            } else {
                DialogUtils.showConfirmDialog(
                    context,
                    SpanUtils().append("发帖仅针对认证创作者开放").setForegroundColor(ColorUtils.getColor(R.color.textColor_333333)).create(),
                    "创作者认证",
                    "取消"
                ) { openAccountPage() }
                return false
            }
        } else {
            PhoneVerificationCodeDialog().showDialog(context?.supportFragmentManager)
            return false
        }

        return true
    }

    /**
     * Same gate as checkPostPermission but without the account-type requirement: any logged-in,
     * unmuted user passes, and then enable decides. Example: enable false with an unmuted user
     * shows the toast and returns false.
     */
    fun checkCommentPermission(context: FragmentActivity?, enable: Boolean = true): Boolean {
        if (!UserUtils.isLogin()) {
            UserUtils.showRegisterDialog(context)
            return false
        }

        if (stateViewModel.pageIndex.value in arrayOf(1, 2) || !hasPhoneLoginFlag()) {
            if (muted == "1") {
                DialogUtils.showConfirmDialog(
                    context,
                    SpanUtils()
                        .append("您已被禁言，如有疑问请拨打\n").setForegroundColor(ColorUtils.getColor(R.color.textColor_333333)).append("000-000-0000").setForegroundColor(
                            ColorUtils.getColor(
                                R.color.c_337AFF
                            )
                        ).create(), "拨打电话", "取消"
                ) {
                    dialSupportPhone(context)
                }
                return false
            }
        } else {
            PhoneVerificationCodeDialog().showDialog(context?.supportFragmentManager)
            return false
        }

        // Checked last, so the login, verification and mute dialogs take priority over the
        // disabled-comments toast.
        if (!enable) {
            "该帖子不允许评论".showToast()
            return false
        }

        return true
    }

    private fun hasPhoneLoginFlag(): Boolean {
        // True when the last latest-login fetch reported no login time.
        return prefs.getBoolean("COMMUNITY_180_LOGIN_KEY")
    }

    /**
     * Same as checkCommentPermission.
     */
    fun checkCanReply(context: FragmentActivity?, enable: Boolean = true): Boolean =
        checkCommentPermission(context, enable)

    fun markReplied() {
        // Persisted in the same preferences file, so it survives restarts; nothing in this class
        // clears it.
        prefs.put("getUserIsHaveReply", true)
    }

    fun hasReplied() = prefs.getBoolean("getUserIsHaveReply", false)

    companion object {
        @Volatile
        private var sInstance: CommunityUserHelper? = null

        @JvmStatic
        fun getInstance(): CommunityUserHelper = get()

        // Without the rename, the property getter would compile to getInstance() and clash with
        // the JvmStatic function above; both return the same singleton.
        @get:JvmName("instanceValue")
        val instance: CommunityUserHelper
            get() = get()

        fun get(): CommunityUserHelper {
            // Double-checked locking: the volatile field lets the fast path skip the lock, and the
            // second check inside the lock stops two threads from each creating an instance.
            return sInstance ?: synchronized(this) {
                return sInstance ?: CommunityUserHelper().also {
                    sInstance = it
                }
            }
        }

        // Opens the account page through ARouter; used by the creator prompt in the post check.
        private fun openAccountPage(view: View? = null) {
            ARouter.getInstance().build("/module_center/AccountActivity").navigation()
        }

        // Both dialers pass the same number to DialogUtils.callPhone; the post check uses this one
        // and the comment check uses the FragmentActivity variant.
        private fun dialPhone(context: AppCompatActivity?, view: View? = null) {
            // 拨打电话
            DialogUtils.callPhone(context, "000-000-0000")
        }

        private fun dialSupportPhone(
            context: FragmentActivity? = null, view: View? = null
        ) {
            // 拨打电话
            DialogUtils.callPhone(context, "000-000-0000")
        }
    }
}
