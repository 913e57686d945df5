/*
 * Fills the flow layout with styled TextView tags built from IdeaFlowBean items and runs each
 * bean's block when its tag is clicked. Item padding and margins are read from attributes once, at
 * construction, and applied to every tag created afterwards. Assigning flowBeanList rebuilds all
 * children and installs a click listener bound to that same list, so a tag's child index is used
 * as its bean index.
 */
package com.dormelio.common_ai.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ext.SizeUtils
import com.dormelio.common.R
import com.dormelio.common_ai.bean.IdeaFlowBean

/**
 * 文本标签布局
 */
class IdeaFlowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : IdeaFlowLayout(context, attrs, defStyleAttr) {

    /**
     * 边界填充左，上，右，下
     */
    private var itemPaddingLeft = 0
    private var itemPaddingTop = 0
    private var itemPaddingRight = 0
    private var itemPaddingBottom = 0
    /**
     * 外边界尺寸左，上，右，下
     */
    private var itemMarginLeft = 0
    private var itemMarginTop = 0
    private var itemMarginRight = 0
    private var itemMarginBottom = 0


    init {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.FlowTextView)
        itemPaddingLeft = typedArray.getDimensionPixelSize(R.styleable.FlowTextView_flowPaddingLeft, 0)
        itemPaddingTop = typedArray.getDimensionPixelSize(R.styleable.FlowTextView_flowPaddingTop, 0)
        itemPaddingRight = typedArray.getDimensionPixelSize(R.styleable.FlowTextView_flowPaddingRight, 0)
        itemPaddingBottom = typedArray.getDimensionPixelSize(R.styleable.FlowTextView_flowPaddingBottom, 0)
        val paddingHorizontal = typedArray.getDimensionPixelSize(R.styleable.FlowTextView_flowPaddingHorizontal, 0)
        val paddingVertical = typedArray.getDimensionPixelSize(R.styleable.FlowTextView_flowPaddingVertical, 0)
        val padding = typedArray.getDimensionPixelSize(R.styleable.FlowTextView_flowPadding, 0)
        // Per-side values are read first; a positive flowPadding then replaces all four, otherwise
        // a positive horizontal or vertical value replaces its pair, e.g. flowPaddingLeft 2 dp
        // with flowPaddingHorizontal 6 dp gives 6 dp on left and right.
        if (padding > 0) {
            itemPaddingLeft = padding
            itemPaddingTop = padding
            itemPaddingRight = padding
            itemPaddingBottom = padding
        } else {
            if (paddingHorizontal > 0) {
                itemPaddingLeft = paddingHorizontal
                itemPaddingRight = paddingHorizontal
            }
            if (paddingVertical > 0) {
                itemPaddingTop = paddingVertical
                itemPaddingBottom = paddingVertical
            }
        }

        itemMarginLeft = typedArray.getDimensionPixelSize(R.styleable.FlowTextView_flowMarginLeft, 0)
        itemMarginTop = typedArray.getDimensionPixelSize(R.styleable.FlowTextView_flowMarginTop, 0)
        itemMarginRight = typedArray.getDimensionPixelSize(R.styleable.FlowTextView_flowMarginRight, 0)
        itemMarginBottom = typedArray.getDimensionPixelSize(R.styleable.FlowTextView_flowMarginBottom, 0)
        val marginHorizontal = typedArray.getDimensionPixelSize(R.styleable.FlowTextView_flowMarginHorizontal, 0)
        val marginVertical = typedArray.getDimensionPixelSize(R.styleable.FlowTextView_flowMarginVertical, 0)
        val margin = typedArray.getDimensionPixelSize(R.styleable.FlowTextView_flowMargin, 0)
        // Margins follow the same priority as padding: flowMargin first, then the horizontal and
        // vertical pairs, then single sides.
        if (margin > 0) {
            itemMarginLeft = margin
            itemMarginTop = margin
            itemMarginRight = margin
            itemMarginBottom = margin
        } else {
            if (marginHorizontal > 0) {
                itemMarginLeft = marginHorizontal
                itemMarginRight = marginHorizontal
            }
            if (marginVertical > 0) {
                itemMarginTop = marginVertical
                itemMarginBottom = marginVertical
            }
        }
        typedArray.recycle()
    }

    private fun createTextView(bean: IdeaFlowBean): TextView {
        val paddingLR = SizeUtils.dpToPx(4.5f)
        val paddingTB = SizeUtils.dpToPx(3)
        val textLp = ViewGroup.MarginLayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        // The parent's onMeasure later zeroes the left margin of the first child and of each child
        // that starts a wrapped row.
        textLp.setMargins(itemMarginLeft, itemMarginTop, itemMarginRight, itemMarginBottom)
        val textTv = TextView(context)
        textTv.layoutParams = textLp
        textTv.text = bean.text
        // A side left at zero falls back to 4.5 dp horizontally or 3 dp vertically, so a zero
        // padding cannot be obtained through the attributes.
        textTv.setPadding(
            if (itemPaddingLeft > 0) itemPaddingLeft else paddingLR,
            if (itemPaddingTop > 0) itemPaddingTop else paddingTB,
            if (itemPaddingRight > 0) itemPaddingRight else paddingLR,
            if (itemPaddingBottom > 0) itemPaddingBottom else paddingTB
        )
        // 文本大小必须指定单位
        textTv.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            SizeUtils.dpToPx(10.5f).toFloat()
        )
        // When textColor or solidColor is null, the TextView's default text color is kept and the
        // GradientDrawable gets no fill color.
        bean.textColor?.toInt()?.let { textTv.setTextColor(it) }

        // 背景
        val bg = GradientDrawable()
        bean.solidColor?.toInt()?.let { bg.setColor(it) }
        bg.cornerRadius = SizeUtils.dpToPx(2).toFloat() //圆角半径
        textTv.background = bg

        // 图标(right)
        val iconRes = bean.icon
        // The icon is used as a drawable resource id and placed in the end slot; the start, top
        // and bottom compound drawables the view already has are passed back unchanged.
        iconRes?.toInt()?.let {
            textTv.compoundDrawablePadding = SizeUtils.dpToPx(5)
            var rightIcon = textTv.resources.getDrawable(it)
            // 必须设置图标大小否则不显示
            rightIcon?.setBounds(0, 0, rightIcon.intrinsicWidth, rightIcon.intrinsicHeight)
            // 设置右边的图标（start/left, top, end/right、bottom）
            val cdrs = textTv.compoundDrawablesRelative
            textTv.setCompoundDrawablesRelative(cdrs[0], cdrs[1], rightIcon, cdrs[3])
        }
        return textTv
    }

    var flowBeanList: List<IdeaFlowBean>? = null
        set(list) {
        // Setting null clears all tags but keeps the previous click listener; any non-null list
        // replaces mOnFlowListener, overwriting a listener set from outside.
        field = list
        removeAllViews()
        if (list == null) {
            return
        }
        mOnFlowListener = FlowBeanClickListener(list)
        // One child per bean, in list order, which keeps click positions aligned with list
        // indices.
        for (it in list) {
            val textTv = createTextView(it)
            // 添加到布局
            addView(textTv)
        }
    }

    internal class FlowBeanClickListener(private val list: List<IdeaFlowBean>) :
        OnFlowListener {
        override fun onFlowItemClick(parent: View?, position: Int, flowItem: View) {
            // getOrNull ignores positions outside the list, such as clicks on children not created
            // from it; a bean with a null block does nothing.
            list.getOrNull(position)?.apply {
                block?.invoke()
            }
        }

    }

}
