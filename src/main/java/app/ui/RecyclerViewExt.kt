/*
 * Scrolling helpers for RecyclerView built on its range, extent and offset measurements and on
 * custom smooth scrollers. isNearBottom measures the pixels left below the viewport.
 * scrollToBottomEnd nudges by that leftover distance when the last item is already visible, or
 * jumps and smooth-scrolls when it lies further down.
 */
package app.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dormelio.common_ai.extension.BottomSmoothScroller
import com.dormelio.common_ai.extension.TopSmoothScroller

fun RecyclerView.isNearBottom(threshold: Int): Boolean {
    val range = computeVerticalScrollRange()
    // An empty or unmeasured list counts as near the bottom.
    if (range == 0) return true
    val extent = computeVerticalScrollExtent()
    if (extent == 0) return true
    val offset = computeVerticalScrollOffset()
    // Leftover distance plus one: range 1000, extent 400 and offset 590 give 11, which is near for
    // a threshold of 12.
    return range - extent - offset + 1 < threshold
}

fun RecyclerView.scrollToBottomEnd() {
    log("RecyclerViewExt", "extScrollBottomEnd() called")
    // Returns early only when neither vertical nor horizontal forward scrolling is possible.
    if (!canScrollVertically(1) && !canScrollHorizontally(1)) return

    var position = layoutManager?.itemCount
    if (position != null && position >= 1) {
        position -= 1
        val layoutManager = layoutManager

        if (layoutManager is LinearLayoutManager) {
            val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
            if (position == lastVisibleItem) {
                // LinearLayoutManager uses 0 for horizontal, so the measurements follow the list's
                // own axis.
                val horizontal = layoutManager.orientation == 0
                val range = if (horizontal) computeHorizontalScrollRange() else computeVerticalScrollRange()
                if (range == 0) return
                val extent = if (horizontal) computeHorizontalScrollExtent() else computeVerticalScrollExtent()
                if (extent == 0) return
                val offset = if (horizontal) computeHorizontalScrollOffset() else computeVerticalScrollOffset()
                // Last item already shown: scroll the leftover pixels instantly, the same distance
                // isNearBottom computes.
                val dy = range - extent - offset + 1
                when (layoutManager.orientation) {
                    0 -> {
                        scrollBy(dy, 0)
                    }

                    1 -> {
                        scrollBy(0, dy)
                    }
                }
            } else if (position > lastVisibleItem) {
                this.scrollToPosition(position)
                val scroller =
                    BottomSmoothScroller(
                        context
                    )
                scroller.targetPosition = position
                this.layoutManager?.startSmoothScroll(scroller)
            }
        } else {
            // Other layout managers skip the visibility check and always smooth-scroll to the last
            // item.
            val scroller =
                BottomSmoothScroller(
                    context
                )
            scroller.targetPosition = position
            this.layoutManager?.startSmoothScroll(scroller)
        }
    }
}

fun RecyclerView.scrollToTop(position: Int?) {
    // A null position means no target, so nothing scrolls.
    if (position == null) return

    val scroller =
        TopSmoothScroller(
            context
        )
    scroller.targetPosition = position
    this@scrollToTop.layoutManager?.startSmoothScroll(scroller)
}
