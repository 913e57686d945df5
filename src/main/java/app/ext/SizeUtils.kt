package app.ext

import com.blankj.utilcode.util.ConvertUtils

/**
 * dp -> px
 * @receiver 要转的 dp 大小
 * @return 转化后的px大小
 */
fun Float.dpToPx(): Int = ConvertUtils.dp2px(this)

/**
 * dp -> px
 * @receiver 要转的 dp 大小
 * @return 转化后的px大小
 */
fun Int.dpToPx(): Int = ConvertUtils.dp2px(this.toFloat())

/**
 * dp -> px, unrounded
 */
fun dpToPx(dp: Float): Float = dp * android.content.res.Resources.getSystem().displayMetrics.density

/**
 * sp -> px
 * @receiver 要转的 sp 大小
 * @return 转化后的px大小
 */
fun Float.spToPx(): Int = ConvertUtils.sp2px(this)

/**
 * sp -> px
 * @receiver 要转的 sp 大小
 * @return 转化后的px大小
 */
fun Int.spToPx(): Int = ConvertUtils.sp2px(this.toFloat())

/**
 * px -> dp
 * @receiver 要转的 px 大小
 * @return 转化后的dp大小
 */
fun Float.pxToDp(): Int = ConvertUtils.px2dp(this)

/**
 * px -> dp
 * @receiver 要转的 px 大小
 * @return 转化后的dp大小
 */
fun Int.pxToDp(): Int = ConvertUtils.px2dp(this.toFloat())
