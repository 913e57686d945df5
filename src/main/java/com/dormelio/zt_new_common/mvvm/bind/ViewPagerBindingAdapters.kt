/*
 * Binds banner data to an auto-scrolling pager and scales the touch slop of a ViewPager or
 * ViewPager2 through reflection. The first slop read from each ViewPager or inner RecyclerView is
 * cached in a shared weak map. Each later binding multiplies that cached value again, so repeated
 * bindings do not stack.
 */
package com.dormelio.zt_new_common.mvvm.bind

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ConvertUtils
import com.dormelio.common.adapter.BannerAdapter
import com.dormelio.common.bean.BannerData
import com.dormelio.common.ui.view.AutoScrollViewPager
import java.util.WeakHashMap

@BindingAdapter(
    value = ["bindASVPList", "bindASVPDelay", "bindASVPRadius"],
    requireAll = false
)
fun setBannerList(
    pager: AutoScrollViewPager?,
    list: List<BannerData>?,
    delay: Int?,
    radius: Float?
) {
    if (pager == null) return
    // A new BannerAdapter is made on every binding and replaces the pager's current adapter.
    val adapter = BannerAdapter(pager.context, list)
    if (radius != null) adapter.setRadius(ConvertUtils.dp2px(radius))
    pager.adapter = adapter
    // When no delay is bound, 3000 is passed to startAutoScroll.
    pager.startAutoScroll(delay ?: 3000)
}

/**
 * The weak keys let a pager or RecyclerView be garbage collected while still in the map; the
 * values are the slops first read from each one.
 */
private val originalTouchSlops = WeakHashMap<Any, Int>()

@BindingAdapter("bindOldViewPagerTouchSlop")
fun setOldViewPagerTouchSlop(pager: ViewPager?, slop: Int?) {
    if (pager == null) return
    if (slop != null) {
        try {
            // Reads the private touch slop by reflection and multiplies it, so slop 2 doubles it.
            // Each binding scales the original value. On failure the trace is printed and
            // the slop is unchanged.
            val mTouchSlopField = ViewPager::class.java.getDeclaredField("mTouchSlop")
            mTouchSlopField.isAccessible = true
            // If the original slop is 16, a slop of 3 sets 48, and a later binding with 2 sets 32,
            // not 96.
            val mTouchSlop = originalTouchSlops.getOrPut(pager) { mTouchSlopField[pager] as Int }
            mTouchSlopField[pager] = mTouchSlop * slop
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

@BindingAdapter("bindViewPagerTouchSlop")
fun setViewPager2TouchSlop(pager: ViewPager2?, slop: Int?) {
    if (pager == null) return
    if (slop != null) {
        try {
            // ViewPager2 handles touch through an inner RecyclerView, so that RecyclerView's slop
            // is the one changed, and it is also the map key.
            val mRecyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
            mRecyclerViewField.isAccessible = true
            val mRecyclerView: RecyclerView = mRecyclerViewField[pager] as RecyclerView

            val mTouchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
            mTouchSlopField.isAccessible = true
            val mTouchSlop = originalTouchSlops.getOrPut(mRecyclerView) { mTouchSlopField[mRecyclerView] as Int }
            mTouchSlopField[mRecyclerView] = mTouchSlop * slop
        } catch (e: Exception) {
            // Any failure in the reflection prints the trace and leaves the slop unchanged.
            e.printStackTrace()
        }
    }
}
