package com.dormelio.lib_common.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dormelio.common.R

/**
 * Lays its children out in rows, left to right, wrapping to a new row when one is full. Folded,
 * it shows at most maxLines rows; canMaxLines tells whether the children need more, and
 * toggleExpand() unfolds or folds them. setFlowList fills it with text chips; a tap on a child
 * goes to the flow listener with the child's index.
 */
open class FlowLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    interface OnFlowListener {
        fun onFlowItemClick(parent: View?, position: Int, flowItem: View) {}

        fun onItemClick(parent: View?, position: Int, flowItem: View) {}
    }

    private var mOnFlowListener: OnFlowListener? = null

    protected val horizontalSpacing = dp(8f)
    protected val verticalSpacing = dp(8f)

    /**
     * Rows shown while folded.
     */
    var maxLines = 2

    /**
     * Whether the children need more than maxLines rows.
     */
    var canMaxLines = false
        private set

    /**
     * true while unfolded.
     */
    var switchState = false
        private set

    protected fun dp(value: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).toInt()

    fun setMOnFlowListener(listener: OnFlowListener?) {
        mOnFlowListener = listener
    }

    fun getMOnFlowListener(): OnFlowListener? = mOnFlowListener

    /**
     * Unfolds or folds the rows and returns the new state; null when everything already fits.
     */
    fun toggleExpand(): Boolean? {
        if (!canMaxLines) return null
        switchState = !switchState
        requestLayout()
        return switchState
    }

    fun toggle(): Boolean? = toggleExpand()

    /**
     * Replaces the children by one text chip per string.
     */
    open fun setFlowList(list: List<String>?) {
        removeAllViews()
        list?.forEach { addFlowItem(createChip(it)) }
    }

    protected fun createChip(text: CharSequence?): TextView = TextView(context).apply {
        this.text = text
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        setTextColor(ContextCompat.getColor(context, R.color.textColor_333333))
        setBackgroundResource(R.drawable.bg_flow_item)
        gravity = Gravity.CENTER
        maxLines = 1
        setPadding(dp(12f), dp(5f), dp(12f), dp(5f))
    }

    /**
     * Adds one child that reports its taps to the flow listener.
     */
    fun addFlowItem(child: View) {
        addView(child, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        child.setOnClickListener { view ->
            val index = indexOfChild(view)
            mOnFlowListener?.onFlowItemClick(this, index, view)
            mOnFlowListener?.onItemClick(this, index, view)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val maxWidth = if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) Int.MAX_VALUE
        else widthSize - paddingLeft - paddingRight
        var lineWidth = 0
        var lineHeight = 0
        var totalHeight = 0
        var lines = 0
        var usedWidth = 0
        var shownHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            val w = child.measuredWidth
            val h = child.measuredHeight
            if (lineWidth > 0 && lineWidth + horizontalSpacing + w > maxWidth) {
                lines++
                totalHeight += lineHeight + verticalSpacing
                if (lines <= maxLines) shownHeight = totalHeight
                lineWidth = 0
                lineHeight = 0
            }
            lineWidth += if (lineWidth == 0) w else horizontalSpacing + w
            lineHeight = maxOf(lineHeight, h)
            usedWidth = maxOf(usedWidth, lineWidth)
        }
        if (lineWidth > 0) {
            lines++
            totalHeight += lineHeight
            if (lines <= maxLines) shownHeight = totalHeight
        }
        canMaxLines = lines > maxLines
        val contentHeight = if (canMaxLines && !switchState) shownHeight - verticalSpacing.coerceAtMost(shownHeight)
        else totalHeight
        val width = resolveSize(usedWidth + paddingLeft + paddingRight, widthMeasureSpec)
        val height = resolveSize(contentHeight.coerceAtLeast(0) + paddingTop + paddingBottom, heightMeasureSpec)
        setMeasuredDimension(width, height)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val maxRight = r - l - paddingRight
        var x = paddingLeft
        var y = paddingTop
        var lineHeight = 0
        var line = 1
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            val w = child.measuredWidth
            val h = child.measuredHeight
            if (x > paddingLeft && x + w > maxRight) {
                line++
                x = paddingLeft
                y += lineHeight + verticalSpacing
                lineHeight = 0
            }
            if (canMaxLines && !switchState && line > maxLines) {
                child.layout(0, 0, 0, 0)
                continue
            }
            child.layout(x, y, x + w, y + h)
            x += w + horizontalSpacing
            lineHeight = maxOf(lineHeight, h)
        }
    }
}
