/*
 * Reads, sets and resets an AppBarLayout's vertical offset through its CoordinatorLayout
 * AppBarLayout.Behavior. Each function does nothing, or returns null, when the layout is not
 * inside a CoordinatorLayout or uses another behavior.
 */
package app.ext

import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

fun AppBarLayout.getAppBarOffset(): Int? {
    // Null tells "no usable behavior" apart from a real offset of 0.
    if (layoutParams !is CoordinatorLayout.LayoutParams) return null
    val behavior = (layoutParams as CoordinatorLayout.LayoutParams).behavior
    if (behavior !is AppBarLayout.Behavior) return null

    return behavior.topAndBottomOffset
}

fun AppBarLayout.setAppBarOffset(offset: Int) {
    if (layoutParams !is CoordinatorLayout.LayoutParams) return
    val behavior = (layoutParams as CoordinatorLayout.LayoutParams).behavior
    if (behavior !is AppBarLayout.Behavior) return
    

    // An unchanged offset is skipped so the behavior is not updated again.
    if (behavior.topAndBottomOffset == offset) return
    behavior.setTopAndBottomOffset(offset)
}

/**
 * 恢复 AppBarLayout 的初始位置
 */
fun AppBarLayout.resetAppBarOffset() {
    if (layoutParams !is CoordinatorLayout.LayoutParams) return
    val behavior = (layoutParams as CoordinatorLayout.LayoutParams).behavior
    if (behavior !is AppBarLayout.Behavior) return

    // Already at 0 means there is nothing to reset.
    if (behavior.topAndBottomOffset == 0) return
    behavior.setTopAndBottomOffset(0)
}
