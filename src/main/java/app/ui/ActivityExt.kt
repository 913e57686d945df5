/*
 * Activity helpers for back navigation and for closing other open activities. Back from a non-home
 * screen opens the home route instead, while on home, exiting takes two presses within two
 * seconds.
 */
package app.ui

import android.app.Activity
import app.ext.getCurrentActivityClassName
import app.ext.openRoute
import com.blankj.utilcode.util.ToastUtils

/**
 * Shared by every activity; starting at zero makes the first home press always show the warning
 * toast.
 */
private var lastBackPressTime: Long = 0

/**
 * 简单封装处理activity的返回事件
 * 返回true代表需要拦截，返回false不拦截
 */
fun Activity.handleBackPress(): Boolean {
    // Activity不为HomeActivity时不执行返回事件，跳转到HomeActivity
    val homeActivity = "com.dormelio.module_home_ai.ui.activity.HomeActivity"
    // Activity为HomeActivity时，需要双击退出
    val currentActivityClassName = getCurrentActivityClassName()
    if (homeActivity != currentActivityClassName) {
        openRoute("/module_ai_home/HomeActivity")
        return true
    } else if (System.currentTimeMillis() - lastBackPressTime > 2000) {
        ToastUtils.showShort("再次点击将退出")
        lastBackPressTime = System.currentTimeMillis()
        return true
    }
    finish()
    return false
}

/**
 * 封装关闭其他页面方法
 */
fun Activity.finishOtherActivities() {
    com.blankj.utilcode.util.ActivityUtils.getActivityList().forEach {
        // Compares class names, so other instances of this same activity class stay open.
        if (it.componentName.className != this.componentName.className) {
            it.finish()
        }
    }
}
