/*
 * Static dp, sp and px conversions. All of them return Int through ConvertUtils except dpToPxF,
 * and dp2px simply calls dpToPx.
 */
package app.ext

import com.blankj.utilcode.util.ConvertUtils

/**
 * dp、sp 与 px 的换算
 */
object SizeUtils {

    @JvmStatic
    fun dpToPx(dp: Int): Int = ConvertUtils.dp2px(dp.toFloat())

    @JvmStatic
    fun dpToPx(dp: Float): Int = ConvertUtils.dp2px(dp)

    /**
     * Keeps the fraction and reads the system density directly; for example, 1.5 dp at density 3.0
     * gives 4.5.
     */
    @JvmStatic
    fun dpToPxF(dp: Float): Float = dp * android.content.res.Resources.getSystem().displayMetrics.density

    @JvmStatic
    fun dp2px(dp: Int): Int = dpToPx(dp)

    @JvmStatic
    fun dp2px(dp: Float): Int = dpToPx(dp)

    @JvmStatic
    fun px2dp(px: Int): Int = ConvertUtils.px2dp(px.toFloat())

    @JvmStatic
    fun px2dp(px: Float): Int = ConvertUtils.px2dp(px)

    @JvmStatic
    fun spToPx(sp: Float): Int = ConvertUtils.sp2px(sp)
}
