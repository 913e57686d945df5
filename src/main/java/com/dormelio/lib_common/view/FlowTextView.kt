/*
 * Builds one chip per bean through FlowLayout's createChip and addFlowItem, so the chips fold and
 * report taps like plain string chips.
 */
package com.dormelio.lib_common.view

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.dormelio.lib_common.bean.FlowTextBean

/**
 * A FlowLayout of text chips, from strings or from FlowTextBeans with their own colours.
 */
class FlowTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FlowLayout(context, attrs, defStyleAttr) {

    fun setFlowBeanList(list: List<FlowTextBean>?) {
        removeAllViews()
        list?.forEach { bean ->
            val chip = createChip(bean.text)
            // A value of 0 keeps the chip's default; a non-zero colour is a resource id resolved
            // through the context.
            if (bean.textColor != 0) chip.setTextColor(ContextCompat.getColor(context, bean.textColor))
            if (bean.backgroundRes != 0) chip.setBackgroundResource(bean.backgroundRes)
            chip.tag = bean.tag
            addFlowItem(chip)
        }
    }
}
