/*
 * A LinearLayoutManager whose smooth scrolls use a scroller with adjustable speed.
 * smoothScrollToPosition builds an inner scroller that divides the base time per pixel by
 * speedFactor, which is read when the scroll starts.
 */
package com.dormelio.lib_common.view

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * 可变速的LinearLayoutManager
 * */
class AutoLinearLayoutManager : LinearLayoutManager {
    constructor(context: Context) : super(context) {}
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
    }

    /**
     * 单位像素滑动时间的除数，数值越大滑动越快
     */
    var speedFactor = 1.0f

    /**
     * A new scroller is created on each call, so a changed speedFactor applies to the next scroll;
     * recyclerView must not be null.
     */
    override fun smoothScrollToPosition(recyclerView: RecyclerView?, state: RecyclerView.State?, position: Int) {
        val linearSmoothScroller: RecyclerView.SmoothScroller = AutoLinearSmoothScroller(recyclerView!!.context)
        linearSmoothScroller.targetPosition = position
        startSmoothScroll(linearSmoothScroller)
    }

    inner class AutoLinearSmoothScroller constructor(context: Context?) : LinearSmoothScroller(context) {
        /**
         * @param displayMetrics    设备的显示参数
         * @return  滑动1像素所耗用的时间
         */
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
            val speed = super.calculateSpeedPerPixel(displayMetrics)
            // A smaller time per pixel means faster scrolling: if the base gives 0.4 ms per pixel,
            // speedFactor 2 gives 0.2 ms.
            return speed / speedFactor
        }
    }
}
