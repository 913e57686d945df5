/*
 * Draws a span of text as a rounded, filled "tag" that sits inside a line of ordinary text.
 * getSize reserves the horizontal room: text width, padding on both sides and a margin before and
 * after. draw then paints the background rectangle centred on the line and redraws the text
 * centred inside it. Both use the same px values, which are converted from dp when the span is
 * created.
 */
package com.dormelio.common_ai.view.span

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan
import app.ext.dpToPx

/**
 * 自定义背景圆角ReplacementSpan类
 *
 * @property radiusDp 圆角半径
 * @property paddingHorizontalDp 文字水平内边距
 * @property paddingVerticalDp 文字垂直内边距
 * @property marginStartDp 与左文字左边距
 * @property marginEndDp 与右文字右边距
 */
class RadiusBgSpan(
    private val textColor: Int,
    private val bgColor: Int,
    private val radiusDp: Float = 2f,
    private val paddingHorizontalDp: Float = 4f,
    private val paddingVerticalDp: Float = 1f,
    private val marginStartDp: Float = 2f,
    private val marginEndDp: Float = 2f
) : ReplacementSpan() {

    /**
     * These px values are computed once, when the span is constructed, and draw and getSize both
     * read them.
     */
    val radius = dpToPx(radiusDp)
    val paddingHorizontal = dpToPx(paddingHorizontalDp)
    val paddingVertical = dpToPx(paddingVerticalDp)
    val marginStart = dpToPx(marginStartDp)
    val marginEnd = dpToPx(marginEndDp)
    /**
     * The same paint is used for both passes: first it is set to the background colour for the
     * rectangle, then to the text colour and centre alignment for the text.
     */
    override fun draw(
        canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        // 设置背景颜色
        paint.color = bgColor
        paint.isAntiAlias = true

        // 获取文本宽度
        val textWidth = paint.measureText(text, start, end)
        val fontMetrics = paint.fontMetrics
        val textHeight = fontMetrics.descent - fontMetrics.ascent
        // The vertical centre of the whole line box is used, not the baseline y, so the tag is
        // centred on the line even when line spacing adds extra room.
        val textCenterY = (top + bottom) / 2f

        // 计算矩形的左边、顶部、右边和底部
        var rectTop = textCenterY - textHeight / 2f - paddingVertical
        var rectBottom = textCenterY + textHeight / 2f + paddingVertical
        val rectLeft = x + marginStart
        // The rectangle covers the text plus horizontal padding on both sides, starting after
        // marginStart; marginEnd is only reserved in getSize and is left empty here.
        val rectRight = rectLeft + textWidth + paddingHorizontal * 2
        var textY = textCenterY


        // 处理负值
        if (rectTop < 0) {
            // If the padded box would start above the canvas, it is pushed down to start at 0 and
            // keeps its height. For example, centre 10, text height 20 and padding 3 give top -3
            // and bottom 23; this becomes 0 and 26, and the text is centred at y = 13.
            rectBottom -= rectTop
            textY = rectBottom / 2f
            rectTop = 0f
        }

        // 绘制圆角矩形
        val rectF = RectF(rectLeft, rectTop, rectRight, rectBottom)
        canvas.drawRoundRect(rectF, radius, radius, paint)

        // 设置文字颜色
        paint.color = textColor
        paint.textAlign = Paint.Align.CENTER

        // 绘制文字
        val textCenterWidth = (rectLeft + rectRight) / 2f
        // ascent is negative and descent positive, so this moves the baseline down by half their
        // sum, which puts the glyphs' visual middle at textY.
        val centerY = textY - (fontMetrics.ascent + fontMetrics.descent) / 2f

        canvas.drawText(
            text,
            start,
            end,
            textCenterWidth,
            centerY,
            paint
        )
    }

    /**
     * fmi is left unchanged, so the line height still comes from the paint. The float width is
     * truncated by toInt.
     */
    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fmi: Paint.FontMetricsInt?): Int {
        // 计算可用宽度
        return (paint.measureText(text, start, end) + 2 * paddingHorizontal + marginStart + marginEnd).toInt()
    }
}
