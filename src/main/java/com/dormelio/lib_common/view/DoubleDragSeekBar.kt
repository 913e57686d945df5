/*
 * A range selector drawn as a bordered strip with an optional filled profile behind it and two
 * draggable markers. Both positions are kept as percentages from 0 to 100. On ACTION_DOWN,
 * onTouchEvent picks the end marker, the start marker or the band between them, and on ACTION_MOVE
 * it updates the percentages. onDraw maps them onto the width minus thumbPadding on each side. The
 * listener receives the thumb index and both positions as fractions from 0 to 1, lower value
 * first, because the markers may cross.
 */
package com.dormelio.lib_common.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import app.ext.CollectionUtils
import app.ext.SizeUtils
import com.blankj.utilcode.util.ConvertUtils
import com.dormelio.common.R
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class DoubleDragSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * Percent values; start may exceed end after dragging, and the listener call puts them in
     * order.
     */
    private var startPercent: Float=0f // 开始
    private var endPercent: Float=100f // 结束
    private var backgroundLine:MutableList<Float> = mutableListOf()

    private val thumbPadding = SizeUtils.dpToPx(10)// 边距

    private var seekBarChangeListener: ((position: Int, startPercent: Float, endPercent: Float) -> Unit)? =
        null


    private var dragging = false // 记录拖动状态
    /**
     * 0 is the start marker, 1 the end marker, 2 the whole band.
     */
    private var activeThumb = -1 // 记录激活的拖动点  -1代表没有指定激活点
    private var touchDownX = 0f // 记录按下时的 X 坐标
    /**
     * Band drags move both ends by the distance from touchDownX, measured from these saved values
     * rather than added up event by event.
     */
    private var startPercentAtDown = 0f //  记录按下时的开始百分比
    private var endPercentAtDown = 0f //  记录按下时的结束百分比


    /**
     * Clamps each value to 0..100 but does not order them; these are percentages, unlike the
     * fractions the listener reports.
     */
    fun setRange(start: Float, end: Float) {
        startPercent = min(100f,max(0f,start))
        endPercent =  min(100f,max(0f,end))
        invalidate()
    }




    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Content spans the space between the padding on both sides; profile peaks are scaled to
        // 90% of the height, so a value of 1 still leaves a gap at the top.
        var contentWidth = width-2*thumbPadding
        var contentHeight =height.toFloat()*0.9f
        //绘制边框
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = 0xFFE6EAEE.toInt()
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = SizeUtils.dpToPx(1).toFloat()

        canvas.drawRect(thumbPadding.toFloat(), 0f, (width-thumbPadding).toFloat(), height.toFloat(),
            paint)
        var lineSize = backgroundLine.size
        // A profile needs more than two samples, and with fewer nothing is drawn. Sample i is
        // placed at i/(n-1) of the content width and at height × 0.9 × (1 - value), so values are
        // expected in 0..1. With 5 samples and 400 px of content they sit at 0, 100, 200, 300 and
        // 400 px past the padding.
        if (lineSize > 2){
            var backgroundPaint =Paint()
            backgroundPaint.color = 0xFFE1E3E4.toInt()

            val backgroundPath = Path()
            backgroundPath.moveTo(thumbPadding.toFloat(),height.toFloat())

            backgroundLine.withIndex().forEach {
                backgroundPath.lineTo((it.index.toFloat()/(lineSize-1))*contentWidth+thumbPadding,contentHeight*(1-it.value))
            }
            // Closing along the bottom edge turns the line into a filled area.
            backgroundPath.lineTo((contentWidth+thumbPadding).toFloat(),height.toFloat())
            backgroundPath.lineTo(thumbPadding.toFloat(),height.toFloat())
            backgroundPath.close()
            canvas.drawPath(backgroundPath,backgroundPaint)

        }

        var dragIconWidth  = ConvertUtils.dp2px(3f)
        var dragIconHeight = ConvertUtils.dp2px(10f)

        // Same mapping as the touch code: 25% of 400 px of content plus 30 px of padding gives 130
        // px.
        val start = startPercent * (contentWidth) / 100 + thumbPadding
        val end = endPercent * (contentWidth) / 100  + thumbPadding

        //绘制进度
        val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        progressPaint.color = 0x4DC5D0DE
        progressPaint.style = Paint.Style.FILL

        canvas.drawRect(start, 0f, end, height.toFloat(), progressPaint)
        //绘制移动点
        val pointerDrawable = ContextCompat.getDrawable(context, R.drawable.icon_svg_double_bar)
        pointerDrawable?.let {
            // One drawable is reused: its bounds are set for the start marker, it is drawn, then
            // the bounds move to the end marker. Each marker is 6 dp wide and 20 dp tall around
            // the vertical centre.
            it.setBounds(
                start.toInt() - dragIconWidth,
                height / 2 - dragIconHeight,
                start.toInt() + dragIconWidth,
                height / 2 + dragIconHeight
            )
            it.draw(canvas)

            it.setBounds(
                end.toInt() - dragIconWidth,
                height / 2 - dragIconHeight,
                end.toInt() + dragIconWidth,
                height / 2 + dragIconHeight
            )
            it.draw(canvas)

        }

    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                val x = event.x
                val width = width - 2 * thumbPadding.toFloat()
                val startX = startPercent * width / 100 + thumbPadding
                val offset_start = abs(x - startX)
                val endX = thumbPadding + endPercent * width / 100
                val offset_end = abs(x - endX)
                // Band bounds are taken from whichever marker is lower, since the markers may be
                // crossed.
                val startOffset = if (startX > endX) endX - thumbPadding else startX - thumbPadding
                val endOffset = if (startX > endX) startX + thumbPadding else endX + thumbPadding

                // The end marker is tested first, so when both markers are within thumbPadding of
                // the touch the end one wins. A touch between the markers, or within thumbPadding
                // outside them, grabs the band; anything else starts no drag.
                activeThumb = if (offset_end < thumbPadding) {
                    1
                } else if (offset_start < thumbPadding) {
                    0
                } else if (x in startOffset..endOffset) {
                    2
                } else -1
                when (activeThumb) {
                    2 -> {
                        touchDownX = x
                        startPercentAtDown = startPercent
                        endPercentAtDown = endPercent
                    }
                }

                if (activeThumb != -1) {
                    dragging = true
                    // Keeps scrolling parents from taking over the gesture while dragging;
                    // released on ACTION_UP.
                    parent.requestDisallowInterceptTouchEvent(true)
                    return true
                }
            }

            MotionEvent.ACTION_UP -> {
                if (dragging) {
                    dragging = false
                    parent.requestDisallowInterceptTouchEvent(false)
                    return true
                }
            }
            MotionEvent.ACTION_MOVE -> {
                if (dragging) {
                    val x = event.x
                    val width = width - 2 * thumbPadding.toFloat()
                    // Touch position as a percentage of the content width, clamped for
                    // single-marker drags; for example, x = 230 with 30 px of padding and 400 px
                    // of content gives 50%.
                    var percent = (x - thumbPadding) / width * 100
                    when (activeThumb) {
                        0 -> startPercent = min(100f, max(0f, percent))
                        1 -> endPercent = min(100f, max(0f, percent))
                        2 -> {
                            var newStart = startPercentAtDown + (x - touchDownX) / width * 100
                            var newEnd = endPercentAtDown + (x - touchDownX) / width * 100
                            // Band width at touch-down, negative if the markers were crossed; this
                            // width is kept when the band hits an edge.
                            var progressW = endPercentAtDown - startPercentAtDown

                            // Past the right edge the upper end is pinned at 100: start 70 and end
                            // 90 dragged by +20% give 80 and 100, while crossed markers (width
                            // -20) give start 100 and end 80.
                            if (newStart > 100 || newEnd > 100) {
                                startPercent = if (progressW>0) 100 - progressW else 100f
                                endPercent = if (progressW>0) 100f else 100 + progressW
                            }else if (newStart < 0 || newEnd < 0 ){
                                startPercent = if (progressW>0) 0.toFloat() else -progressW
                                endPercent = if (progressW>0) progressW else 0.toFloat()
                            }else{
                                startPercent = newStart
                                endPercent = newEnd
                            }
                        }
                    }
                    // The listener gets the lower value first, as fractions: positions 80 and 100
                    // arrive as 0.8 and 1.0.
                    if (startPercent > endPercent) {
                        seekBarChangeListener?.invoke(
                            activeThumb,
                            endPercent / 100f,
                            startPercent / 100f
                        )
                    } else {
                        seekBarChangeListener?.invoke(
                            activeThumb,
                            startPercent / 100f,
                            endPercent / 100f
                        )
                    }
                    invalidate()
                    return true
                }
            }
        }
        // Events not consumed above go to View's default handling.
        return super.onTouchEvent(event)
    }



    fun setBackgroundLine(valueLine: List<Float>) {
        // Input that CollectionUtils.isNullOrEmpty rejects keeps the previous profile; otherwise a
        // copy is stored, so later changes to the caller's list do not reach this view.
        if (CollectionUtils.isNullOrEmpty(valueLine)) return

        backgroundLine =valueLine.toMutableList()
    }


    fun setOnSeekBarChangeListener(listener: (position: Int, startPercent: Float, endPercent: Float) -> Unit) {
        seekBarChangeListener = listener
    }
}
