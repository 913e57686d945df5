/*
 * Looks up the top activity through ActivityUtils and exposes it, and its full class name, only
 * when it is an AppCompatActivity.
 */
package app.ext

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ActivityUtils

/**
 * 获取一个当前的 [AppCompatActivity]
 */
fun getCurrentAppCompatActivity(): AppCompatActivity? {
    // The is check also yields null when no top activity is returned.
    val acticity = ActivityUtils.getTopActivity()
    return if (acticity is AppCompatActivity) acticity
    else null
}

/**
 * 获取当前 [Activity] 的完整类名
 */
fun getCurrentActivityClassName(): String? {
    // Null whenever the top activity is not an AppCompatActivity, even if one exists.
    return getCurrentAppCompatActivity()?.componentName?.className
}
