/*
 * View helpers for traversal, screen position, margins in dp, size, visibility, snapshots and
 * detaching.
 */
package app.ext

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import androidx.core.view.drawToBitmap
import androidx.core.view.forEach

/**
 * 递归遍历此 View 的子 View，及其子 View 的子 View
 */
fun View.forEachDescendant(block: (View) -> Unit) {
    if (this is ViewGroup) {
        // Traversal is pre-order: the block runs on each child before that child's descendants.
        // The receiver itself is never passed to the block.
        forEach { child ->
            block(child)
            if (child is ViewGroup) {
                child.forEachDescendant(block)
            }
        }
    }
}

/**
 * 获取 view 的 screenCenterY
 */
fun View.getScreenCenterY(): Int {
    val rootIntArray = IntArray(2)
    getLocationOnScreen(rootIntArray)
    // Index 1 is the on-screen y of the top edge. Adding half the height gives the vertical
    // center.
    return rootIntArray[1] + (height / 2)
}

/**
 * 获取 view 在 Screen 中 top 的坐标
 */
fun View.getScreenTop(): Int {
    val rootIntArray = IntArray(2)
    getLocationOnScreen(rootIntArray)
    return rootIntArray[1]
}

/**
 * 设置布局的四个方向的 margin
 */
fun View.setMargins(left: Int, top: Int, right: Int, bottom: Int) {
    // A view without layout params is left unchanged.
    val params = layoutParams ?: return
    if (params is ViewGroup.MarginLayoutParams) {
        // Arguments are in dp and converted with `dpToPx`. Params that are not MarginLayoutParams
        // are reassigned without any change.
        params.setMargins(
                left.dpToPx,
                top.dpToPx,
                right.dpToPx,
                bottom.dpToPx)
    }
    // Reassigning the params makes the view request a new layout so the change takes effect.
    layoutParams = params
}

/**
 * 设置布局的底部 margin
 */
fun View.setBottomMargin(bottom: Int) {
    val params = layoutParams ?: return
    if (params is ViewGroup.MarginLayoutParams) {
        // The value is in dp, as in `setMargins`.
        params.bottomMargin = bottom.dpToPx
    }
    layoutParams = params
}

fun View.setTopMargin(top: Int) {
    val params = layoutParams ?: return
    if (params is ViewGroup.MarginLayoutParams) {
        // The value is in dp, as in `setMargins`.
        params.topMargin = top.dpToPx
    }
    layoutParams = params
}

/**
 * 如果 View 是可见的，则获得本 View 的截图 Bitmap，否则返回空
 */
fun View.drawToBitmapIfVisible(): Bitmap? {
    if (visibility == View.VISIBLE) {
        // `drawToBitmap` throws if the view has not been laid out yet.
        return drawToBitmap()
    }
    return null
}

/**
 * A null receiver is a no-op, as in `invisible` and `visible`.
 */
fun View?.gone() {
    this?.let {
        visibility = View.GONE
    }
}

fun View?.invisible() {
    this?.let {
        visibility = View.INVISIBLE
    }
}

/**
 * 如果父 View 是 ViewGroup，则将本 view 从中移除
 */
fun View.removeFromParent() {
    if (parent is ViewGroup) {
        (parent as ViewGroup).removeView(this)
    }
}

/**
 * 设置 View 的布局高度
 */
fun View.setLayoutHeight(height: Int) {
    // `height` is set directly in pixels, or to a LayoutParams constant.
    layoutParams = layoutParams?.apply {
        this.height = height
    }
}

/**
 * 设置 View 的布局宽度
 */
fun View.setLayoutWidth(width: Int) {
    layoutParams = layoutParams?.apply {
        this.width = width
    }
}

fun View?.visible() {
    this?.let {
        visibility = View.VISIBLE
    }
}
