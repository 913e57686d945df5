/*
 * Static wrappers over the EditText extensions for editing state, cursor and length limit, so Java
 * can call them; only setMaxLength has logic of its own.
 */
package app.ext

import android.text.InputFilter
import android.widget.EditText

/**
 * EditText 的焦点、键盘与长度限制
 */
object EditTextUtils {

    @JvmStatic
    fun disableEdit(editText: EditText) = editText.disableEdit()

    @JvmStatic
    fun enableEdit(editText: EditText) = editText.enableEdit()

    @JvmStatic
    fun moveCursorToEnd(editText: EditText) = editText.moveCursorToEnd()

    /**
     * 最多输入 [maxLength] 个字符，保留其他过滤器
     */
    @JvmStatic
    fun setMaxLength(editText: EditText, maxLength: Int) {
        // Removes any earlier LengthFilter before appending the new one, so the limit is replaced
        // rather than stacked. For example, setting 10 then 20 leaves only 20 in force, where
        // stacking would keep the stricter 10.
        editText.filters = editText.filters.filterNot { it is InputFilter.LengthFilter }.toTypedArray() +
                InputFilter.LengthFilter(maxLength)
    }
}
