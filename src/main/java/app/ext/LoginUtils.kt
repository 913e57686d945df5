/*
 * Gates actions on UserUtils.isLogin(). When logged in, block runs inline. Otherwise runIfLoggedIn
 * does nothing, and the other variants ask UserUtils to show the register dialog, with the
 * Activity and Fragment forms only supplying their context.
 */
package app.ext

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.dormelio.common.common.UserUtils

/**
 * 如果已经登录，则执行指定的操作
 *
 * 未登录时什么也不做
 */
inline fun runIfLoggedIn(block: () -> Unit) {
    if (UserUtils.isLogin()) {
        block()
    }
}

/**
 * 如果已经登录，则执行指定的操作，否则显示注册框
 *
 * @see runIfLoggedInOrRegister
 */
inline fun Activity.runIfLoggedInActivity(block: () -> Unit) {
    runIfLoggedInOrRegister(this, block)
}

/**
 * 如果已经登录，则执行指定的操作，否则显示注册框
 *
 * @see runIfLoggedIn
 */
inline fun runIfLoggedInOrRegister(context: Context?, block: () -> Unit) {
    if (UserUtils.isLogin()) {
        block()
    } else {
        // 未登录则显示注册框
        UserUtils.showRegisterDialog(context)
    }
}

/**
 * 如果已经登录，则执行指定的操作，否则显示注册框
 *
 * @see runIfLoggedInOrRegister
 */
inline fun Fragment.runIfLoggedInFragment(block: () -> Unit) {
    // A detached Fragment has a null context, which is passed on unchanged.
    runIfLoggedInOrRegister(context, block)
}
