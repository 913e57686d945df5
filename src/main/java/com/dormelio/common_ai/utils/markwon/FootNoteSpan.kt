/*
 * Replacement span that draws a footnote marker as a small rounded, tinted badge showing the
 * marker text without its brackets, in a smaller grey font. getSize and draw work out the same
 * visible range: from one past the span start to the first '.', or else to the last character, so
 * "[12]" shows "12" and "[1.5]" shows "1". getSize reserves width for that text, both paddings and
 * a margin on each side. draw paints the badge and then the text with copies of the incoming
 * Paint, so the line's own paint is left unchanged.
 */
package com.dormelio.common_ai.utils.markwon

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.text.style.ReplacementSpan
import app.ext.SizeUtils

class FootNoteSpan(
    private val backgroundColor: Int = 0x26494949,
    private val spanTextColor: Int = 0xFF666666.toInt(),
    private val cornerRadius : Float = SizeUtils.dpToPx(8).toFloat(),
    private val startPadding : Float = SizeUtils.dpToPxF(5.0f),
    private val endPadding   : Float = SizeUtils.dpToPxF(4.0f),
    private val topPadding   : Float = SizeUtils.dpToPxF(1.7f),
    private val bottomPadding: Float = SizeUtils.dpToPxF(1.6f),
    private val horizontalMargin: Float = SizeUtils.dpToPx(2).toFloat(),
    private val spanTextSize: Float = SizeUtils.dpToPxF(8.5f)
) : ReplacementSpan() {

    /**用于获取大小*/
    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fontMetricsInt: Paint.FontMetricsInt?): Int {
        /**复制新创建一个paint，防止污染原paint*/
        val modifyPaint = Paint(paint)
        /**设置当前可用的字号*/
        modifyPaint.textSize = spanTextSize
        // Skips the opening bracket when index start+1 exists in the text; otherwise it falls back
        // to start.
        val newStart = if ((start + 1) in text.indices) start + 1 else start
        // The end is the first '.' in the span (offset added to start), else end-1 to drop the
        // closing bracket; "[12]" at 0..4 gives 3 and "[1.5]" gives 2; an index outside the text
        // falls back to end.
        val newEnd = text.subSequence(start, end).toString().indexOf('.').let { dotIndex ->
            val index = if (dotIndex == -1) end - 1 else start + dotIndex
            if (index in text.indices) index else end
        }
        val textWidth = modifyPaint.measureText(text, newStart, newEnd)
        // For text measuring w px this returns startPadding + w + endPadding + 2 *
        // horizontalMargin, truncated to Int.
        return (startPadding + textWidth + endPadding + (2 * horizontalMargin)).toInt()
    }

    /**实现圆角矩形绘制，主要逻辑位于draw方法中*/
    override fun draw(canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        /**复制新创建一个paint，防止污染原paint*/
        val modifyPaint = Paint(paint)
        /**设置当前可用的字号*/
        modifyPaint.textSize = spanTextSize
        val newStart = if ((start + 1) in text.indices) start + 1 else start
        val newEnd = text.subSequence(start, end).toString().indexOf('.').let { dotIndex ->
            val index = if (dotIndex == -1) end - 1 else start + dotIndex
            if (index in text.indices) index else end
        }
        val textWidth = modifyPaint.measureText(text, start + 1, newEnd)
        val fontMetrics = modifyPaint.fontMetrics
        val textHeight = fontMetrics.descent - fontMetrics.ascent

        /**绘制背景*/
        modifyPaint.apply {
            color = backgroundColor
            style = Paint.Style.FILL
            isAntiAlias = true
        }

        val baseline  =  y.toFloat()
        /**文本的垂直中心位置*/
        val centerY = baseline + (fontMetrics.ascent + fontMetrics.descent) / 2
        /**垂直居中 虽然文本为中轴位置 但是下边但印象上又不需要居中*/
        val baselineBase = centerY - bottomPadding
        // The box is centred on the text's vertical centre raised by bottomPadding, then extends
        // textHeight/2 plus padding above and below it.
        val top    = baselineBase - textHeight / 2 - topPadding
        val bottom = baselineBase + textHeight / 2 + bottomPadding
        // right0 is the natural right edge; for example, with a box 14 px tall and 10 px wide, the
        // next step moves the right edge so the width becomes 14 px.
        val right0 = x + horizontalMargin + textWidth + startPadding + endPadding
        /**宽度不足高度时水平扩充，让宽度填满高，变成[类似圆形]*/
        val right = if ((bottom - top) > (right0 - (x + horizontalMargin))) (bottom - top) + (x + horizontalMargin) else right0
        val roundRect = RectF(
            /*left*/    x + horizontalMargin,
            /*top*/     top,
            /*right*/   right,
            /*bottom*/  bottom
        )
        canvas.drawRoundRect(roundRect, cornerRadius, cornerRadius, modifyPaint)

        /**绘制Text*/
        val textPaint = Paint(paint)
        textPaint.apply {
            /**字体样式设置为常规*/
            typeface = Typeface.create(typeface, Typeface.NORMAL)
            /**设置文字颜色*/
            color = spanTextColor
            /**设置字号*/
            textSize = spanTextSize
            /**填充其画*/
            style = Paint.Style.FILL
            /**左对齐*/
            textAlign = Paint.Align.LEFT
            /**关闭伪粗体*/
            isFakeBoldText = false
        }
        // The text starts after the left margin and the start padding, and its baseline is raised
        // by bottomPadding to match the raised box.
        canvas.drawText(text, newStart, newEnd, x + horizontalMargin + startPadding, baseline - bottomPadding, textPaint)
    }

}
