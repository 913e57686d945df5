/*
 * Renders a row of rounded bars centred on the view's vertical midline as a scrolling level meter.
 * setAmplitude smooths each volume sample, shifts every bar one slot left and appends a new
 * rightmost bar scaled between minBarHeight and maxBarHeight. onSizeChanged shrinks bar width and
 * gap to fit the view, and onDraw centres the row horizontally.
 */
package com.zalvarex.module_voice_ai.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.math.max
import kotlin.math.min

class VoiceWaveView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.WHITE
    }

    private var barCount = 40
    private var barWidth = dpToPx(3f)
    private var barGap = dpToPx(4f)
    private var minBarHeight = dpToPx(2f)
    private var maxBarHeight = dpToPx(50f)
    private var barHeights = FloatArray(barCount) { minBarHeight }

    private var amplitude = 0f

    private fun dpToPx(dp: Float): Float {
        return dp * resources.displayMetrics.density
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // 根据总宽度缩放，保证不超出视图宽度
        val totalWidth = barCount * barWidth + (barCount - 1) * barGap
        // At density 1 the row needs 40·3 + 39·4 = 276px; in a 200px view scale is about 0.725,
        // giving bars of about 2.17px and gaps of about 2.9px. Bars never go below 1px, and scale
        // is capped at 1, so wide views don't enlarge them.
        val scale = min(1f, w / totalWidth)
        barWidth = max(1f, barWidth * scale)
        barGap *= scale
    }

    override fun onDraw(canvas: Canvas) {
        val centerY = height / 2f
        var left = (width - (barCount * barWidth + (barCount - 1) * barGap)) / 2f

        for (i in 0 until barCount) {
            val heightVal = barHeights[i]
            val top = centerY - heightVal / 2f
            val bottom = centerY + heightVal / 2f
            val right = left + barWidth
            canvas.drawRoundRect(left, top, right, bottom, dpToPx(2f), dpToPx(2f), paint)
            left += barWidth + barGap
        }
    }

    /**
     * The divisor maps 32767 to just under 100, and louder inputs are clamped to 100.
     */
    fun setAmplitude(volume: Int) {
        // volume 0~32767 映射到 0~100
        val normalized = min(100f, volume / 327.68f)

        // 平滑过渡
        val smoothFactor = 0.5f
        // Each call keeps half the old amplitude and adds half of normalized scaled to 0..1. For
        // example, starting from 0, volume 3277 gives normalized 10 and amplitude 0.05.
        amplitude = amplitude * smoothFactor + (normalized / 100f) * (1 - smoothFactor)

        // 当前最大音振幅高度
        val maxHeight = minBarHeight + (maxBarHeight - minBarHeight) * amplitude
        // 新数组：左滚动，最后一个增长
        val newHeights = FloatArray(barCount)
        // The oldest height in slot 0 is dropped, so the bars scroll left one slot per call.
        for (i in 0 until barCount - 1) {
            newHeights[i] = barHeights[i + 1]
        }
        // At density 1 with amplitude 0.05, the new bar is 2 + 48·0.05 = 4.4px tall.
        newHeights[barCount - 1] = maxHeight
        barHeights = newHeights
        invalidate()
    }

    fun setColor(color: Int) {
        paint.color = color
        invalidate()
    }
}
