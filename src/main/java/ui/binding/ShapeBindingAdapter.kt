/*
 * Builds a GradientDrawable from positional binding arguments and sets it as the view's
 * background. A missing or non-numeric argument reads as 0.
 */
package ui.binding

import android.graphics.drawable.GradientDrawable
import android.view.View
import com.blankj.utilcode.util.ConvertUtils

/**
 *     desc   : 形状背景的 DataBinding 适配器
 *
 * 只用前 11 项：形状（0 矩形、1 椭圆、2 线、3 环）、填充色、描边色、描边宽、虚线长、虚线间隔、
 * 圆角、左上、右上、左下、右下圆角（尺寸单位 dp）；其余各项（状态色、渐变等）不处理
 */
object ShapeBindingAdapter {

    @JvmStatic
    fun setShapeBackground(view: View?, vararg attrs: Any?) {
        view ?: return
        fun int(i: Int) = (attrs.getOrNull(i) as? Number)?.toInt() ?: 0
        fun dp(i: Int) = ConvertUtils.dp2px((attrs.getOrNull(i) as? Number)?.toFloat() ?: 0f).toFloat()

        val drawable = GradientDrawable()
        // The shape index is clamped to RECTANGLE through RING, so 7 gives a ring and -1 a
        // rectangle.
        drawable.shape = int(0).coerceIn(GradientDrawable.RECTANGLE, GradientDrawable.RING)
        drawable.setColor(int(1))
        // A stroke is drawn only when its width is above 0, and a dash length and gap of 0 give a
        // solid line.
        if (dp(3) > 0) {
            drawable.setStroke(dp(3).toInt(), int(2), dp(4), dp(5))
        }
        val corners = floatArrayOf(dp(7), dp(8), dp(9), dp(10))
        // Any non-zero per-corner radius wins over the uniform radius at index 6. cornerRadii runs
        // top-left, top-right, bottom-right, bottom-left, so index 10 goes before index 9.
        if (corners.any { it > 0 }) {
            drawable.cornerRadii = floatArrayOf(
                corners[0], corners[0], corners[1], corners[1],
                corners[3], corners[3], corners[2], corners[2]
            )
        } else {
            drawable.cornerRadius = dp(6)
        }
        view.background = drawable
    }
}
