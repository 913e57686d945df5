/*
 * A NestedScrollView that passes only a hundredth of each fling velocity on, so flings travel much
 * shorter distances.
 */
package com.dormelio.lib_common.mvvm.view

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

/**
 *
 * @Description: 减慢惯性滑动速度的 NestedScrollView
 */
class SlowNestedScrollView(context: Context, attrs: AttributeSet?) : NestedScrollView(context, attrs) {
    override fun fling(velocityY: Int) {
        // Integer division: 5000 px/s becomes 50, and any speed below 100 in magnitude becomes 0.
        super.fling(velocityY / 100)
    }
}
