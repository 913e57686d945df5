/*
 * Static wrappers that let Java call the package-level current-activity functions; each one
 * forwards unchanged and has a nullable result.
 */
package app.ext

import androidx.appcompat.app.AppCompatActivity

/**
 * 当前 Activity（见 ActivityUtils.kt 的同名函数）
 */
object ActivityUtils {

    @JvmStatic
    fun getCurrentAppCompatActivity(): AppCompatActivity? = app.ext.getCurrentAppCompatActivity()

    @JvmStatic
    fun getCurrentActivityClassName(): String? = app.ext.getCurrentActivityClassName()
}
