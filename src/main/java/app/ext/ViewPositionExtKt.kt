package app.ext

import android.view.View
import android.widget.EditText
import com.blankj.utilcode.util.KeyboardUtils

/**
 * view 在 Screen 中 top 的坐标
 */
val View.screenTop: Int get() = getScreenTop()

/**
 * 获取焦点并拉起键盘
 */
fun EditText.showKeyboard() {
    requestFocus()
    KeyboardUtils.showSoftInput(this)
}
