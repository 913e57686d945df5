/*
 * Switches an EditText between editable and locked. Focusability changes together with focus and
 * the soft keyboard, so enableEdit restores focusability before it requests focus.
 */
package app.ext

import android.widget.EditText
import com.blankj.utilcode.util.KeyboardUtils

/**
 * 让一个 EditText 失去焦点，并收起键盘
 */
fun EditText.disableEdit() {
    // 禁止自己获取焦点
    isFocusable = false
    // Clearing touch-mode focusability stops a tap from refocusing the field.
    isFocusableInTouchMode = false

    // 取消焦点
    clearFocus()

    // 收起键盘
    KeyboardUtils.hideSoftInput(this)
}

/**
 * 将光标移动到文本末尾
 */
fun EditText.moveCursorToEnd() {
    setSelection(text.length)
}

/**
 * 让 EditText 获取焦点，并拉起键盘
 */
fun EditText.enableEdit() {
    // 设置可以获取焦点
    isFocusable = true
    isFocusableInTouchMode = true

    // Picks the focus request that matches the current input mode.
    if (isInTouchMode) {
        requestFocusFromTouch()
    } else {
        requestFocus()
    }

    KeyboardUtils.showSoftInput(this)
}
