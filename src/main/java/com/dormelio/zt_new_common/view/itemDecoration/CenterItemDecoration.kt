package com.dormelio.zt_new_common.view.itemDecoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Divider between the rows of a list: a line of one colour and height (px) between neighbouring
 * rows, inset by margins given in dp. The first headerCount and the last footerCount rows get no
 * divider. orientation is RecyclerView.VERTICAL (1) for lines under the rows, HORIZONTAL (0) for
 * lines right of them.
 */
class CenterItemDecoration @JvmOverloads constructor(
    private val context: Context,
    private val orientation: Int = RecyclerView.VERTICAL,
    private var headerCount: Int = 0,
    private var footerCount: Int = 0
) : RecyclerView.ItemDecoration() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private var dividerHeight = 1
    private var marginStartPx = 0
    private var marginEndPx = 0
    private var outerMarginPx = 0

    init {
        paint.color = Color.TRANSPARENT
    }

    private fun dp(value: Float): Int = (value * context.resources.displayMetrics.density + 0.5f).toInt()

    private fun colorOf(@ColorRes colorRes: Int): Int =
        if (colorRes == 0) Color.TRANSPARENT else ContextCompat.getColor(context, colorRes)

    /**
     * Colour resource and height in px; margins in dp.
     */
    @JvmOverloads
    fun setDivider(@ColorRes colorRes: Int, height: Int, marginStart: Float = 0f, marginEnd: Float = 0f) {
        paint.color = colorOf(colorRes)
        dividerHeight = height
        marginStartPx = dp(marginStart)
        marginEndPx = dp(marginEnd)
    }

    fun setStyle(@ColorRes colorRes: Int, height: Int, marginStart: Float, marginEnd: Float) =
        setDivider(colorRes, height, marginStart, marginEnd)

    fun setDividerStyle(@ColorRes colorRes: Int, height: Int, marginStart: Float, marginEnd: Float) =
        setDivider(colorRes, height, marginStart, marginEnd)

    /**
     * A colour value (not a resource) and a height in dp.
     */
    fun setDividerStyle(@ColorInt color: Int, heightDp: Float) {
        paint.color = color
        dividerHeight = dp(heightDp).coerceAtLeast(1)
        marginStartPx = 0
        marginEndPx = 0
    }

    /**
     * A colour value (not a resource), a height and side margins in dp.
     */
    fun configure(@ColorInt color: Int, heightDp: Float, marginStart: Float, marginEnd: Float) {
        setDividerStyle(color, heightDp)
        marginStartPx = dp(marginStart)
        marginEndPx = dp(marginEnd)
    }

    /**
     * Like setDivider; outerMargin (dp) also keeps the first and last rows off the list's edges.
     */
    fun setDividerWithMargins(
        @ColorRes colorRes: Int,
        height: Int,
        marginStart: Float = 0f,
        marginEnd: Float = 0f,
        outerMargin: Float = 0f
    ) {
        setDivider(colorRes, height, marginStart, marginEnd)
        outerMarginPx = dp(outerMargin)
    }

    /**
     * A gap of spacing dp in the colour resource (0 for none) between the rows.
     */
    fun setSpacing(@ColorRes colorRes: Int, spacing: Float) {
        paint.color = colorOf(colorRes)
        dividerHeight = dp(spacing)
        marginStartPx = 0
        marginEndPx = 0
    }

    /**
     * Same as setDivider (colour resource, height px).
     */
    fun g(@ColorRes colorRes: Int, height: Int) = setDivider(colorRes, height)

    fun setColorAndHeight(@ColorRes colorRes: Int, height: Int) = setDivider(colorRes, height)

    /**
     * Same as setSpacing (colour resource, dp).
     */
    fun g(@ColorRes colorRes: Int, spacing: Float) = setSpacing(colorRes, spacing)

    fun setHeaderCount(count: Int) {
        headerCount = count
    }

    fun setFooterCount(count: Int) {
        footerCount = count
    }

    private fun hasDivider(position: Int, itemCount: Int): Boolean =
        position >= headerCount && position < itemCount - 1 - footerCount

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val itemCount = parent.adapter?.itemCount ?: 0
        val gap = if (hasDivider(position, itemCount)) dividerHeight else 0
        val first = position == 0
        val last = position == itemCount - 1
        if (orientation == RecyclerView.VERTICAL) {
            outRect.set(0, if (first) outerMarginPx else 0, 0, if (last) outerMarginPx else gap)
        } else {
            outRect.set(if (first) outerMarginPx else 0, 0, if (last) outerMarginPx else gap, 0)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (paint.color == Color.TRANSPARENT || dividerHeight <= 0) return
        val itemCount = parent.adapter?.itemCount ?: 0
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || !hasDivider(position, itemCount)) continue
            if (orientation == RecyclerView.VERTICAL) {
                val top = child.bottom.toFloat() + child.translationY
                c.drawRect(
                    (parent.paddingLeft + marginStartPx).toFloat(), top,
                    (parent.width - parent.paddingRight - marginEndPx).toFloat(), top + dividerHeight, paint
                )
            } else {
                val left = child.right.toFloat() + child.translationX
                c.drawRect(
                    left, (parent.paddingTop + marginStartPx).toFloat(),
                    left + dividerHeight, (parent.height - parent.paddingBottom - marginEndPx).toFloat(), paint
                )
            }
        }
    }
}
