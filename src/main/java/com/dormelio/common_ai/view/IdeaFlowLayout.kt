/*
 * Arranges child views left to right in rows, wrapping when a row's content width is exceeded, and
 * can cap the visible rows at a line limit while collapsed. onMeasure groups the visible children
 * into rows and stores each row's height in rows and rowHeights. onLayout then reads those two
 * lists to position the children, so it depends on a measure pass having run first. The measure
 * pass also reports the limit state and the new rows to the registered listeners, and wires each
 * child's click to the item listener.
 */
package com.dormelio.common_ai.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import com.blankj.utilcode.util.LogUtils
import com.dormelio.common.R
import kotlin.math.max
import kotlin.math.min

/**
 * 自定义折叠流布局
 */
open class IdeaFlowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    private val tag = javaClass.simpleName

    /**
     * 每行的ViewList
     */
    private val rows = ArrayList<MutableList<View>>()

    /**
     * 每行的高度列表
     */
    private val rowHeights = ArrayList<Int>()

    /**
     * 是否规定行数
     */
    private var maxLines: Int = -1

    /**
     * 最大行开关状态（收缩状态 true:展开 false:收缩）
     */
    var switchState = false
        /**
         * Only the init block assigns this, from flowSwitchState; while false and maxLines is
         * exceeded, rows past the limit are neither counted in the height nor laid out.
         */
        private set

    /**
     * 是否可以开启最大行模式
     */
    var canMaxLines = false
        /**
         * Recomputed on every measure: true only when maxLines is positive and smaller than the
         * row count, e.g. maxLines 2 with 3 rows.
         */
        private set

    /**
     * 监听
     */
    var mOnFlowListener: OnFlowListener? = null
    var mOnSwitchListener: OnSwitchListener? = null
    /**
     * Receives the internal rows list itself, which the next onMeasure clears and refills.
     */
    var mOnViewListListener: OnViewListListener? = null


    interface OnFlowListener {
        /**
         * 流布局 item 点击监听
         *
         * @param parent   流式布局
         * @param position 位置，0开始
         * @param flowItem 当前点击的 view
         */
        fun onFlowItemClick(parent: View?, position: Int, flowItem: View)
    }

    /**
     * 折叠、展开
     */
    interface OnSwitchListener {
        /**
         * 折叠状态改变，点击状态
         *
         * @param switched {@code true}：展开 {@code false}：收缩 {@code null} 无效
         */
        fun onSwitchChanged(switched: Boolean?)
    }

    /**
     * 拿到每行的ViewList
     */
    interface OnViewListListener {
        /**
         * 每行的ViewList
         *
         * @param rows 所有行列表，每一行是一个列表
         */
        fun onViewListChanged(rows: List<List<View>>)
    }


    /**
     * -1 and false are the defaults when the attributes are absent; any maxLines of zero or below
     * leaves the row count unlimited.
     */
    init {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.FlowLayout)
        val maxLines =
            typedArray.getInt(R.styleable.FlowLayout_flowMaxLines, -1)
        val switchState =
            typedArray.getBoolean(R.styleable.FlowLayout_flowSwitchState, false)
        typedArray.recycle()
        this.maxLines = maxLines
        this.switchState = switchState
    }


    private fun onItemClick(parent: IdeaFlowLayout, position: Int, flowItem: View) {
        mOnFlowListener?.onFlowItemClick(parent, position, flowItem)
    }


    /**
     * Only MarginLayoutParams pass, so other params are converted through generateLayoutParams(p);
     * onMeasure and onLayout cast every child's params to MarginLayoutParams and rely on this.
     */
    override fun checkLayoutParams(p: LayoutParams): Boolean {
        return p is MarginLayoutParams
    }

    override fun generateDefaultLayoutParams(): LayoutParams? {
        return MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
    }

    override fun generateLayoutParams(attrs: AttributeSet): LayoutParams? {
        return MarginLayoutParams(context, attrs)
    }

    override fun generateLayoutParams(p: LayoutParams): LayoutParams? {
        return MarginLayoutParams(p)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        LogUtils.d(tag, "onLayout() called with: changed = $changed, l = $l, t = $t, r = $r, b = $b")
        // Starts at the top-left padding corner; each row restarts at paddingLeft, and the next
        // row's top lies this row's stored height lower.
        var curX = paddingLeft
        var curY = paddingTop
        for ((rowInd, row) in rows.withIndex()) {
            // 收缩状态下超出最大行的不再布局
            if (!switchState && maxLines > 0 && maxLines < rowInd + 1) {
                break
            }
            val rowHeight: Int = rowHeights[rowInd]
            for (view in row) {
                val lp = view.layoutParams as MarginLayoutParams
                // A child's left edge is the previous child's right edge plus its right margin
                // plus this child's left margin; the row advance uses rowHeights, which already
                // include vertical margins.
                val left = curX + lp.leftMargin
                val top = curY + lp.topMargin
                val right = left + view.measuredWidth
                val bottom = top + view.measuredHeight
                view.layout(left, top, right, bottom)
                curX = right + lp.rightMargin
            }
            curX = paddingLeft
            curY += rowHeight
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 重置
        rows.clear()
        rowHeights.clear()
        // The size set here is provisional; the final one comes from setMeasuredDimension at the
        // end.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The width is the spec size in every mode, and rows wrap against it minus horizontal
        // padding.
        val selfWidth = View.MeasureSpec.getSize(widthMeasureSpec)
        var selfHeight = View.MeasureSpec.getSize(heightMeasureSpec)
        val selfHeightMode = View.MeasureSpec.getMode(heightMeasureSpec)

        // rowSpec is the width used so far in the current row, margins included; lastRowMaxHeight
        // is that row's tallest child, vertical margins included.
        var rowSpec = 0
        // 所有行高度之和
        var contentHeight = 0
        var lastRowMaxHeight = 0
        var row: MutableList<View> = ArrayList()
        for ((index, child) in children.withIndex()) {
            // Set before the GONE check, so the reported position is the index among all children,
            // hidden ones included.
            child.setOnClickListener { onItemClick(this, index, it) }
            if (child.visibility == View.GONE) {
                continue
            }
            // 测量
            measureChild(child, widthMeasureSpec, heightMeasureSpec)

            val lp = child.layoutParams as MarginLayoutParams
            var childWidth = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val childHeight = child.measuredHeight + lp.topMargin + lp.bottomMargin

            // 第一个margin单独处理
            if (index == 0) {
                // Index 0 opens the first row, so its left margin is zeroed and its width
                // recomputed; the change stays on the child's params.
                lp.setMargins(0, lp.topMargin, lp.rightMargin, lp.bottomMargin)
                child.layoutParams = lp
                childWidth = child.measuredWidth + lp.leftMargin + lp.rightMargin
            }
            rowSpec += childWidth

            // Example with 100 px of content width and children 40, 50 and 30 px wide including
            // margins: totals 40 and 90 fit, 120 does not, so the third child wraps and rows
            // becomes [[first, second], [third]].
            if (rowSpec <= selfWidth - paddingLeft - paddingRight) { // 不需要换行的
                // 设置最高的child高度
                lastRowMaxHeight = max(lastRowMaxHeight, childHeight)
                row.add(child)
            } else { // 需要换行
                // 不是第一行去除第一个child的margin
                lp.setMargins(0, lp.topMargin, lp.rightMargin, lp.bottomMargin)
                child.layoutParams = lp
                // The wrapped child opens the new row, so its width with the zeroed left margin
                // becomes the running total.
                rowSpec = child.measuredWidth + lp.leftMargin + lp.rightMargin

                // 确定最终高度
                contentHeight += lastRowMaxHeight
                rowHeights.add(lastRowMaxHeight)
                rows.add(row)

                // 下一行开始
                row = ArrayList()
                row.add(child)
                lastRowMaxHeight = childHeight

                // 新开一行的最后一个需要单独处理
                if (index == childCount - 1) {
                    // When the wrapping child is the last one, the continue skips the ordinary
                    // closing step below, so the new row is closed here.
                    contentHeight += lastRowMaxHeight
                    rowHeights.add(lastRowMaxHeight)
                    rows.add(row)
                }
                continue
            }
            // 最后一个child，收尾当前行
            if (index == childCount - 1) {
                contentHeight += lastRowMaxHeight
                rowHeights.add(lastRowMaxHeight)
                rows.add(row)
            }
        }
        // 末尾child为GONE时，收尾尚未加入的当前行
        if (row.isNotEmpty() && rows.lastOrNull() !== row) {
            // Closes a current row that neither closing step added, as when the last children are
            // GONE.
            contentHeight += lastRowMaxHeight
            rowHeights.add(lastRowMaxHeight)
            rows.add(row)
        }

        // 改变高度
        if (!switchState && maxLines > 0 && maxLines < rowHeights.size) {
            // The collapsed height sums only the first maxLines rows; row heights 30, 30 and 30
            // with maxLines 2 give 60.
            contentHeight = 0
            for (i in 0 until maxLines) {
                contentHeight += rowHeights[i]
            }
        }
        canMaxLines = (maxLines > 0) && (maxLines < rowHeights.size)
        // 返回状态
        mOnSwitchListener?.onSwitchChanged(if (canMaxLines) switchState else null)
        // Both listeners fire on every measure pass; the switch listener above gets null when
        // there are no more rows than maxLines.
        mOnViewListListener?.onViewListChanged(rows)

        // 设置尺寸
        when (selfHeightMode) {
            MeasureSpec.EXACTLY -> {
                // 使用给定高度
            }
            // AT_MOST uses the content plus vertical padding, capped by the spec size.
            MeasureSpec.AT_MOST -> selfHeight = min(selfHeight, contentHeight + paddingTop + paddingBottom)
            MeasureSpec.UNSPECIFIED -> selfHeight = paddingTop + paddingBottom + contentHeight
            else -> selfHeight = contentHeight
        }
        setMeasuredDimension(selfWidth, selfHeight)
    }


}
