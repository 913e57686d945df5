@file:JvmName("NavExtKt")

package app.ext

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.util.AnalyticsTracker
import app.util.QrShareHelper
import app.util.RouteNavigator
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils

/**
 * This Handler is bound to the main Looper, whichever thread first initializes this file.
 * runDelayed posts to that Looper.
 */
private val mainHandler = Handler(Looper.getMainLooper())

/**
 * 打开指定路由
 */
fun openRoute(route: String?) = openRouteWithBundle(route, null)

/**
 * 打开指定路由 带参数
 */
fun openRouteWithBundle(route: String?, bundle: Bundle?) {
    // A null route does nothing. A null bundle navigates with no extras.
    route?.let {
        ARouter.getInstance()
            .build(route)
            .with(bundle)
            .navigation()
    }
}


/**
 * 跳指定Activity
 */
fun <T> Activity.startActivity(clazz: Class<T>) =
    startActivityWithExtras(clazz, null)

/**
 * 跳指定Activity，带跳转参数
 */
fun <T> Activity.startActivityWithExtras(clazz: Class<T>, bundle: Bundle?) =
    startActivity(
        Intent(this, clazz).apply {
            bundle?.let { putExtras(bundle) }
        }
    )

/**
 * 延迟指定时间后，运行代码块，delay 为空时为 0 ms
 */
fun runDelayed(delay: Long?, action: () -> Unit) {
    // No token is kept, so an action posted here can't be removed later. It runs on the Looper
    // bound by mainHandler.
    mainHandler.postDelayed({
        action()
    }, (delay ?: 0))
}

/**
 * 打开H5页面（路由）
 * @param url
 */
fun openHtml(url: String?) = openHtmlWithTitle(url, null)

fun openHtmlWithTitle(url: String?, title: String?) {
    // The url and title are logged only when AppUtils.isAppDebug() is true. Navigation happens either way.
    if (com.blankj.utilcode.util.AppUtils.isAppDebug()) {
        LogUtils.d("toHtml", "url $url , title $title")
    }
    // No Context is passed, so this can be called from non-UI code.
    RouteNavigator.openWebPageWithoutContext(url, title)
}

fun FragmentActivity.showBitmap(bitmap: Bitmap) {
    // This goes to QrShareHelper.shareBitmap, while shareBitmap below goes to shareScreenshot.
    QrShareHelper.shareBitmap(supportFragmentManager, bitmap)
}

fun FragmentActivity.shareBitmap(bitmap: Bitmap) {
    QrShareHelper.shareScreenshot(supportFragmentManager, bitmap)
}

/**
 * 打点
 * @param eventId 点击的事件
 * @param labelName 当前页面
 */
fun Activity.trackEvent(eventId: String, labelName: String) {
    AnalyticsTracker.getInstance(this).trackEvent(eventId, labelName)
}

/**
 * 打点
 * @param eventId 点击的事件
 * @param labelName 当前页面
 * @param postId
 */
fun Activity.trackEventWithPostId(eventId: String, labelName: String, postId: String) {
    // postId is passed to trackEventWithPostLabel. actId further down goes to trackEventWithPost
    // instead.
    AnalyticsTracker.getInstance(this).trackEventWithPostLabel(eventId, labelName, postId)
}

/**
 * 打点
 * @param eventId 点击的事件
 * @param labelName 当前页面
 */
fun View.trackViewEvent(eventId: String, labelName: String) {
    context?.let {
        AnalyticsTracker.getInstance(it)
            .trackEvent(eventId, labelName)
    }
}

/**
 * 打点
 * @param eventId 点击的事件
 * @param labelName 当前页面
 */
fun Fragment.trackFragmentEvent(eventId: String, labelName: String) {
    // A fragment that is not attached has a null context, so the event is dropped without notice.
    context?.let {
        AnalyticsTracker.getInstance(it)
            .trackEvent(eventId, labelName)
    }

}

/**
 * 打点
 * @param eventId 点击的事件
 * @param labelName 当前页面
 * @param actId 活动id
 */
fun Activity.trackEventWithActId(eventId: String, labelName: String, actId: String) {
    AnalyticsTracker.getInstance(this).trackEventWithPost(eventId, labelName, actId)
}
