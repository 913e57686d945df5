/*
 * Static dp and px conversions over ConvertUtils. The Int overloads widen to Float first, so they
 * give the same result as the Float versions for equal values.
 */
package app.ext

import com.blankj.utilcode.util.ConvertUtils

/**
 * dp 与 px 的换算
 */
object DensityUtils {

    @JvmStatic
    fun dp2px(dp: Float): Int = ConvertUtils.dp2px(dp)

    @JvmStatic
    fun dp2px(dp: Int): Int = ConvertUtils.dp2px(dp.toFloat())

    @JvmStatic
    fun px2dp(px: Float): Int = ConvertUtils.px2dp(px)

    @JvmStatic
    fun px2dp(px: Int): Int = ConvertUtils.px2dp(px.toFloat())
}
