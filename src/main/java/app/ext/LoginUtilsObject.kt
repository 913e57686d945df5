/*
 * Groups the login-gated extensions under one object. Each member is inline and forwards
 * unchanged; the fragment variant calls the Fragment extension on its argument.
 */
package app.ext

import android.content.Context
import androidx.fragment.app.Fragment

/**
 * 登录后才执行的操作（见 LoginUtils.kt 的同名扩展）
 */
object LoginUtils {

    inline fun runIfLoggedIn(block: () -> Unit) = app.ext.runIfLoggedIn(block)

    inline fun runIfLoggedInOrRegister(context: Context?, block: () -> Unit) =
        app.ext.runIfLoggedInOrRegister(context, block)

    inline fun runIfLoggedInFragment(fragment: Fragment, block: () -> Unit) =
        fragment.runIfLoggedInFragment(block)
}
