/*
 * Smooth scroller that ends with the target item's end edge aligned to the end of the
 * RecyclerView, so the item settles fully visible at the bottom.
 */
package com.dormelio.common_ai.extension

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

/**************************************************************************************************
 *    Description : 平滑滚动到底部
 *********************************************************************************************/
class BottomSmoothScroller(context: Context) : LinearSmoothScroller(context) {
    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_END
    }

    /**
     * Horizontal lists snap to the end edge in the same way.
     */
    override fun getHorizontalSnapPreference(): Int {
        return SNAP_TO_END
    }
}
