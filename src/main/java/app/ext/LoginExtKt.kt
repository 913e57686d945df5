/*
 * Login-gated helpers for screens, plus an alias for opening an H5 page.
 */
package app.ext

import android.app.Activity
import androidx.fragment.app.Fragment
import com.dormelio.common.common.UserUtils

/**
 * 已登录则执行 [block]，否则显示注册框
 */
inline fun Fragment.loginIfNeeded(block: () -> Unit) = runIfLoggedInFragment(block)

/**
 * 已登录则执行 [block]，否则显示注册框；返回是否已登录
 */
inline fun Activity.loginToBoolean(block: () -> Unit): Boolean {
    // The login state is read before the block runs, so the returned value reflects the state at
    // call time even if the block changes it.
    val isLogin = UserUtils.isLogin()
    runIfLoggedInActivity(block)
    return isLogin
}

/**
 * 打开H5页面
 */
fun openUrl(url: String?) = openHtml(url)
