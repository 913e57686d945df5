package c7

import android.widget.EditText
import app.ext.EditTextUtils

/**
 * 最多输入 [maxLength] 个字
 */
fun EditText.novelChineseCounter(maxLength: Int) = EditTextUtils.setMaxLength(this, maxLength)
