package app.ext

import com.blankj.utilcode.util.ToastUtils

/**
 * 显示吐司
 */
fun showToast(text: String?): Unit = ToastUtils.showShort(text)

/**
 * 显示警告吐司
 */
fun showWarningToast(text: String?): Unit = ToastUtils.showLong(text)
