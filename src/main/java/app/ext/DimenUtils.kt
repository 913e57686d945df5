/*
 * Static dp-to-px wrappers over ConvertUtils.dp2px. dpToPx(Float) and dpToPxInt return identical
 * results.
 */
package app.ext

import com.blankj.utilcode.util.ConvertUtils

/**
 * dp -> px
 */
object DimenUtils {

    @JvmStatic
    fun dpToPx(dp: Int): Int = ConvertUtils.dp2px(dp.toFloat())

    @JvmStatic
    fun dpToPx(dp: Float): Int = ConvertUtils.dp2px(dp)

    @JvmStatic
    fun dpToPxInt(dp: Float): Int = ConvertUtils.dp2px(dp)
}
