/*
 * Holds the selection as two fractions, normalizedMin and normalizedMax in 0..1, and turns them
 * into values of absoluteMin..absoluteMax only for the getters and the listener. On down, a touch
 * grabs the thumb near the finger. On move, it shifts that fraction while staying within the
 * minimum gap of the other thumb. On up or cancel, it notifies and releases the thumb. The
 * listener always hears down and up, but hears moves only after setNotifyWhileDragging(true).
 */
package com.dormelio.lib_common.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

/**
 * A bar with two thumbs that select a range between absoluteMin and absoluteMax (for example the
 * milliseconds of a video to cut). The range is never shorter than the minimum shoot time. The
 * listener hears each change with the motion action, whether the min thumb moved, and the thumb.
 */
@SuppressLint("ViewConstructor")
class RangeSeekBarView(
    context: Context,
    private val absoluteMin: Long,
    private val absoluteMax: Long
) : View(context) {

    enum class Thumb { MIN, MAX }

    fun interface OnRangeSeekBarChangeListener {
        fun onRangeSeekBarValuesChanged(
            bar: RangeSeekBarView,
            minValue: Long,
            maxValue: Long,
            action: Int,
            isMin: Boolean,
            pressedThumb: Thumb?
        )
    }

    private val density = resources.displayMetrics.density
    private val thumbWidth = 12 * density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    private var normalizedMin = 0.0
    private var normalizedMax = 1.0
    private var minShootTime = 0L
    private var notifyWhileDragging = false
    private var pressedThumb: Thumb? = null
    private var listener: OnRangeSeekBarChangeListener? = null

    val selectedMinValue: Long
        get() = valueOf(normalizedMin)

    val selectedMaxValue: Long
        get() = valueOf(normalizedMax)

    /**
     * Truncates toward zero: with a span of 0..10000 ms, 0.25 gives 2500.
     */
    private fun valueOf(normalized: Double): Long =
        (absoluteMin + normalized * (absoluteMax - absoluteMin)).toLong()

    /**
     * Clamped into 0..1; a zero-length span maps every value to 0, so nothing is divided by zero.
     */
    private fun normalizedOf(value: Long): Double =
        if (absoluteMax == absoluteMin) 0.0
        else ((value - absoluteMin).toDouble() / (absoluteMax - absoluteMin)).coerceIn(0.0, 1.0)

    /**
     * The minimum shoot time as a fraction of the span: 3000 ms of a 15000 ms span is 0.2.
     */
    private fun minGap(): Double =
        if (absoluteMax == absoluteMin) 0.0 else minShootTime.toDouble() / (absoluteMax - absoluteMin)

    fun setSelectedMinValue(value: Long) {
        // Keeps min ≤ max but applies no minimum gap and does not notify the listener.
        normalizedMin = normalizedOf(value).coerceAtMost(normalizedMax)
        invalidate()
    }

    fun setSelectedMaxValue(value: Long) {
        normalizedMax = normalizedOf(value).coerceAtLeast(normalizedMin)
        invalidate()
    }

    fun setMinShootTime(millis: Long) {
        minShootTime = millis
    }

    fun setNotifyWhileDragging(notify: Boolean) {
        notifyWhileDragging = notify
    }

    fun setOnRangeSeekBarChangeListener(listener: OnRangeSeekBarChangeListener?) {
        this.listener = listener
    }

    /**
     * Maps 0..1 onto the track between the two thumb margins. On a 300 px view with 36 px thumbs,
     * 0.5 lands at 36 + 0.5 × 228 = 150.
     */
    private fun xOf(normalized: Double): Float =
        (thumbWidth + normalized * (width - 2 * thumbWidth)).toFloat()

    private fun normalizedAt(x: Float): Double {
        val usable = width - 2 * thumbWidth
        return if (usable <= 0) 0.0 else ((x - thumbWidth) / usable).toDouble().coerceIn(0.0, 1.0)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val minX = xOf(normalizedMin)
        val maxX = xOf(normalizedMax)
        paint.style = Paint.Style.FILL
        paint.color = Color.parseColor("#99000000")
        // Dims the bar outside the selection. Each thumb sits just outside the selected span: the
        // min thumb is left of minX and the max thumb is right of maxX.
        canvas.drawRect(0f, 0f, minX - thumbWidth, height.toFloat(), paint)
        canvas.drawRect(maxX + thumbWidth, 0f, width.toFloat(), height.toFloat(), paint)
        paint.color = Color.WHITE
        rect.set(minX - thumbWidth, 0f, minX, height.toFloat())
        canvas.drawRect(rect, paint)
        rect.set(maxX, 0f, maxX + thumbWidth, height.toFloat())
        canvas.drawRect(rect, paint)
        paint.strokeWidth = 2 * density
        canvas.drawLine(minX, 0f, maxX, 0f, paint)
        canvas.drawLine(minX, height.toFloat(), maxX, height.toFloat(), paint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val x = event.x
                // The min thumb is checked first, so when both thumbs lie within two thumb widths
                // of the finger, the min thumb wins.
                pressedThumb = when {
                    abs(x - xOf(normalizedMin)) <= 2 * thumbWidth -> Thumb.MIN
                    abs(x - xOf(normalizedMax)) <= 2 * thumbWidth -> Thumb.MAX
                    else -> null
                }
                // A down away from both thumbs returns false and is not consumed. While a thumb is
                // held, the parent may not intercept the touch.
                if (pressedThumb == null) return false
                parent?.requestDisallowInterceptTouchEvent(true)
                notifyChange(event.action)
            }
            MotionEvent.ACTION_MOVE -> {
                val thumb = pressedThumb ?: return false
                val value = normalizedAt(event.x)
                if (thumb == Thumb.MIN) {
                    // For example, with max at 0.1 and a gap of 0.2, min is first capped at -0.1
                    // and then raised to 0, so the floor wins over the gap.
                    normalizedMin = value.coerceAtMost(normalizedMax - minGap()).coerceAtLeast(0.0)
                } else {
                    normalizedMax = value.coerceAtLeast(normalizedMin + minGap()).coerceAtMost(1.0)
                }
                invalidate()
                if (notifyWhileDragging) notifyChange(event.action)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (pressedThumb == null) return false
                notifyChange(event.action)
                // Reported before being cleared, so the listener still learns which thumb was
                // released.
                pressedThumb = null
                parent?.requestDisallowInterceptTouchEvent(false)
            }
        }
        return true
    }

    private fun notifyChange(action: Int) {
        listener?.onRangeSeekBarValuesChanged(
            this, selectedMinValue, selectedMaxValue, action, pressedThumb == Thumb.MIN, pressedThumb
        )
    }
}
