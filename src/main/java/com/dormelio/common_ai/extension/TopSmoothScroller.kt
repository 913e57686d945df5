/*
 * Smooth scroller that ends with the target item's start edge aligned to the start of the
 * RecyclerView, so the item settles fully visible at the top.
 */
package com.dormelio.common_ai.extension

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

/**************************************************************************************************
 *    Description : 平滑滚动到顶部
 *********************************************************************************************/
class TopSmoothScroller(context: Context) : LinearSmoothScroller(context) {
    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
    }

    /**
     * Horizontal lists snap to the start edge in the same way.
     */
    override fun getHorizontalSnapPreference(): Int {
        return SNAP_TO_START
    }
}
