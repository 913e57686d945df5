package app.ext

import com.blankj.utilcode.util.i_2

/**
 * dp -> px
 * @receiver 要转的 dp 大小
 * @return 转化后的px大小
 */
fun Float.dpToPx(): Int = i_2.b(this)

/**
 * dp -> px
 * @receiver 要转的 dp 大小
 * @return 转化后的px大小
 */
fun Int.dpToPx(): Int = i_2.b(this.toFloat())

/**
 * sp -> px
 * @receiver 要转的 sp 大小
 * @return 转化后的px大小
 */
fun Float.spToPx(): Int = i_2.e(this)

/**
 * sp -> px
 * @receiver 要转的 sp 大小
 * @return 转化后的px大小
 */
fun Int.spToPx(): Int = i_2.e(this.toFloat())

/**
 * px -> dp
 * @receiver 要转的 px 大小
 * @return 转化后的dp大小
 */
fun Float.pxToDp(): Int = i_2.f(this)

/**
 * px -> dp
 * @receiver 要转的 px 大小
 * @return 转化后的dp大小
 */
fun Int.pxToDp(): Int = i_2.f(this.toFloat())
