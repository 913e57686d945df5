/*
 * A FrameLayout wrapper that lets its first child scroll in the same direction as an enclosing
 * ViewPager2. On every intercepted touch it finds the nearest ViewPager2 ancestor. If the child
 * can scroll along that pager's axis, it claims the gesture on ACTION_DOWN. Once movement passes
 * the touch slop on ACTION_MOVE, it hands the gesture to the pager or the child through
 * requestDisallowInterceptTouchEvent. Interception itself is still decided by the FrameLayout
 * default.
 */
package com.dormelio.lib_common.utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.absoluteValue
import kotlin.math.sign

/**
 * A layout that can be wrapped around any scrollable child that is in the same
 * scroll direction as its ViewPager2 parent to make sure both can be scrolled smoothly
 */
class NestedScrollableHost(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * This is the system's scaled touch slop in pixels and is set once in init.
     */
    private var touchSlop = 0
    /**
     * These hold the ACTION_DOWN position, which ACTION_MOVE subtracts to measure the drag.
     */
    private var initialX = 0f
    private var initialY = 0f

    init {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    private fun canChildScroll(orientation: Int, delta: Float): Boolean {
        // The sign is negated because a finger moving right (delta > 0) pulls content back toward
        // the start, so canScroll is asked with -1.
        val direction = -sign(delta).toInt()
        return when (orientation) {
            // 0 and 1 match ViewPager2's horizontal and vertical orientation values; a missing
            // child counts as unable to scroll.
            0 -> child?.canScrollHorizontally(direction) ?: false
            1 -> child?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    private fun handleInterceptTouchEvent(ev: MotionEvent) {
        val parentViewPager = parentViewPager ?: return
        val orientation = parentViewPager.orientation
        // If the child cannot scroll either way along the pager's axis, the pager keeps its normal
        // handling.
        if (!canChildScroll(orientation, -1f) && !canChildScroll(orientation, 1f)) {
            return
        }
        if (ev.action == MotionEvent.ACTION_DOWN) {
            initialX = ev.x
            initialY = ev.y
            // The gesture is claimed on down so the pager cannot take it before its direction is
            // known.
            parent.requestDisallowInterceptTouchEvent(true)
        } else if (ev.action == MotionEvent.ACTION_MOVE) {
            val dx: Float = ev.x - initialX
            val dy: Float = ev.y - initialY
            val isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL
            // Movement along the pager's axis is halved. In a horizontal pager, dx=40 and dy=30
            // give scaledDx=20 and scaledDy=30, so the vertical component dominates.
            val scaledDx = dx.absoluteValue * if (isVpHorizontal) 0.5f else 1f
            val scaledDy = dy.absoluteValue * if (isVpHorizontal) 1f else 0.5f
            if (scaledDx > touchSlop || scaledDy > touchSlop) {
                // When the dominant axis is across the pager's orientation, as in the example
                // above, the parent is allowed to intercept again.
                if (isVpHorizontal == (scaledDy > scaledDx)) {
                    // 手势被viewPager接收 让viewPager处理触摸事件
                    parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    // 手势被childView接收 根据childView是否可以滑动 确定是否拦截
                    if (canChildScroll(
                            orientation,
                            if (isVpHorizontal) dx else dy
                        )
                    ) {
                        // The child keeps the drag only while it can still scroll that way; at its
                        // edge the pager may take over and page.
                        parent.requestDisallowInterceptTouchEvent(true)
                    } else {
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
        }
    }

    /**
     * Only the first child is considered; any further children are ignored.
     */
    private val child: View?
        get() = if (childCount > 0) getChildAt(0) else null

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        handleInterceptTouchEvent(e)
        return super.onInterceptTouchEvent(e)
    }

    private val parentViewPager: ViewPager2?
        get() {
            // The parent chain is walked again on each access and yields null when no ViewPager2
            // ancestor exists.
            var v: View? = parent as? View
            while (v != null && v !is ViewPager2) {
                v = v.parent as? View
            }
            return v as? ViewPager2
        }
}
