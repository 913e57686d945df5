package app.ext

import com.blankj.utilcode.util.ToastUtils

/**
 * 以字符串本身显示吐司
 */
fun String?.showToast(): Unit = ToastUtils.showShort(this)
