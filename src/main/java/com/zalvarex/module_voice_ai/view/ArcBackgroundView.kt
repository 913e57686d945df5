/*
 * Draws a filled shape whose top edge is an upward-bowing quadratic curve, shaded by a
 * top-to-bottom three-stop gradient. Each onDraw eases currentOffset toward targetOffset and
 * requests another frame until they are within 1px, and the eased value is added to arcBaseHeight
 * to set where the curve meets the sides.
 */
package com.zalvarex.module_voice_ai.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import kotlin.math.abs

class ArcBackgroundView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val path = Path()

    // 初始彩色渐变
    private var arcColors = intArrayOf(
        Color.parseColor("#E0F7FF"),
        Color.parseColor("#6796FF"),
        Color.parseColor("#6192FF")
    )

    private val arcBaseHeight = 120f // 基础高度
    private val arcMaxHeight = 150f  // 最大高度


    // 目标高度和当前高度（插值动画核心变量）
    private var targetOffset = 0f
    private var currentOffset = 0f
    private val smoothFactor = 0.5f // 平滑系数，越小越慢

    init {
        paint.style = Paint.Style.FILL
    }

    /**
     * The list should hold exactly three colours, because onDraw pairs it with three gradient
     * stops and LinearGradient rejects arrays of different lengths.
     */
    fun setArcColorList(arcColorList: IntArray) {
        this.arcColors = arcColorList
        invalidate()  // 刷新界面
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)


        val width = width.toFloat()
        val height = height.toFloat()

        // Each frame closes half the remaining gap, e.g. from 0 toward 30 the offset goes 15,
        // 22.5, 26.25, 28.1, 29.1, 29.5, then snaps to 30 once the gap is under 1px.
        if (abs(currentOffset - targetOffset) > 1f) {
            currentOffset += (targetOffset - currentOffset) * smoothFactor
            postInvalidateOnAnimation()
        } else {
            currentOffset = targetOffset
        }

        // 动态圆弧高度
        val dynamicArcHeight = arcBaseHeight + currentOffset

        // 创建渐变
        val gradient = LinearGradient(
            0f, 0f, 0f, height,
            arcColors,
            floatArrayOf(0f, 0.5f, 1f),
            Shader.TileMode.CLAMP
        )
        paint.shader = gradient

        // 绘制上凹圆弧形状
        path.reset()
        // MoveTo 左侧起点
        path.moveTo(0f, dynamicArcHeight)
        // 曲线，控制点在中间
        path.quadTo(width / 2, -dynamicArcHeight, width, dynamicArcHeight)
        // 完成整个形状下方闭合
        path.lineTo(width, height)
        // With the control point at minus the end height, the curve's midpoint lies at 0.25h −
        // 0.5h + 0.25h = 0, so for h = 120 the edge rises from y = 120 at the sides to the top of
        // the view at the centre.
        path.lineTo(0f, height)
        path.close()

        canvas.drawPath(path, paint)
    }
}
