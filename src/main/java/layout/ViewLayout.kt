package layout

import android.view.View
import android.view.ViewGroup

/**
 * Measures and lays out a view that is not attached, so it can be drawn to a bitmap. A width or
 * height of WRAP_CONTENT (or any negative value) is measured unbounded.
 */
fun View.layoutView(width: Int, height: Int) {
    fun spec(size: Int) = if (size >= 0) View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)
        else View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    if (layoutParams == null) layoutParams = ViewGroup.LayoutParams(width, height)
    measure(spec(width), spec(height))
    layout(0, 0, measuredWidth, measuredHeight)
}
