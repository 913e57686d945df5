package com.dormelio.lib_common.view

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView

/**
 * A HorizontalScrollView that reports every scroll (new and old left / top) to one callback, so
 * that the rows of a table can scroll together.
 */
class TableHorizontalScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    private var scrollCallBack: ((l: Int, t: Int, oldl: Int, oldt: Int) -> Unit)? = null

    init {
        isHorizontalScrollBarEnabled = false
        overScrollMode = OVER_SCROLL_NEVER
    }

    fun setScrollCallBack(callBack: ((l: Int, t: Int, oldl: Int, oldt: Int) -> Unit)?) {
        scrollCallBack = callBack
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        scrollCallBack?.invoke(l, t, oldl, oldt)
    }
}
