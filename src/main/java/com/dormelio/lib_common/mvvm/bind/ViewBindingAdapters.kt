/*
 * Data Binding adapters that let layout XML drive a view's visibility, size, margins, constraint
 * ratio and bias, padding, click area, selection state and a click-to-open tip dialog from bound
 * values. Most adapters return early when the view or the value is null, so an unset binding
 * leaves the view as it was. Values given in dp go through the dp, dp2px and px2dp extensions
 * before they reach layout params or padding. The bindVisible, bindGone and bindInVisible adapters
 * share one truthiness rule per value type and differ only in how they map it to a visibility.
 */
package com.dormelio.lib_common.mvvm.bind

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.BindingAdapter
import androidx.fragment.app.FragmentActivity
import app.ext.dp
import app.ext.dp2px
import app.ext.isValidText
import app.ext.px2dp
import app.ext.setMargins
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.dormelio.lib_common.view.dialog.TipDetailsDialog

/** 说明：定义view层的自定义属性 */
object ViewBindingAdapters {

    /**
     * Shows the view when visible is true, hides it (GONE) otherwise.
     */
    @JvmStatic
    @BindingAdapter("bindViewVisible")
    fun setVisible(view: View?, visible: Boolean?) = com.dormelio.lib_common.mvvm.bind.setVisible(view, visible)
    /**
     *  View弹窗绑定
     *  v.context必须继承FragmentActivity
     */
    @JvmStatic
    @BindingAdapter(
        value = ["bindClickDialog", "bindClickDialogTitle"],
        requireAll = false
    )
    /**
     * Attaches the listener only when there is text to show and the view's context resolves to a
     * FragmentActivity; otherwise no listener is set, so any earlier click listener stays in
     * place. Each click builds a new TipDetailsDialog from the title and content captured at bind
     * time.
     */
    fun setClickDialog(v: View?, content: String?, title: String?) {
        v ?: return
        if (content.isNullOrBlank()) {
            return
        }
        val activity = (ActivityUtils.getActivityByContext(v.context) as? FragmentActivity) ?: return
        v.setOnClickListener {
            val dialog = TipDetailsDialog(title, content)
            dialog.show(activity)
        }
    }

    @JvmStatic
    @BindingAdapter("bindViewLayoutHeight")
    fun setViewLayoutHeight(v: View?, height: Int?) {
        v ?: return
        height ?: return
        // Non-negative heights are treated as dp and converted, while negatives pass through
        // unchanged so MATCH_PARENT (-1) and WRAP_CONTENT (-2) still work, e.g. 48 becomes 48.dp
        // pixels and -2 stays -2.
        val h = if (height >= 0) height.dp else height
        v.layoutParams.height = h
        // Changing layoutParams in place does not trigger a layout pass by itself, so
        // requestLayout is needed for the new height to show.
        v.requestLayout()
    }

    @JvmStatic
    @BindingAdapter("bindViewLayoutWidth")
    fun setViewLayoutWidth(v: View?, width: Int?) {
        v ?: return
        width ?: return
        // Uses the same dp rule as the height adapter: 100 becomes 100.dp pixels and -1 stays
        // MATCH_PARENT.
        val w = if (width >= 0) width.dp else width
        v.layoutParams.width = w
    }

    @JvmStatic
    @BindingAdapter("bindViewLayoutWidthPx")
    fun setViewLayoutWidthPx(v: View?, width: Int?) {
        v ?: return
        width ?: return
        // The width is raw pixels with no dp conversion, and any negative value is ignored,
        // including the layout constants.
        if (width < 0) return
        v.layoutParams.width = width
    }

    /**
     * 限制View宽高比
     */
    @JvmStatic
    @BindingAdapter("bindConstraintDimensionRatio")
    fun setConstraintDimensionRatio(v: View?, dimensionRatio: String?) {
        v ?: return
        dimensionRatio ?: return
        // The parent check guards the cast below, because only a ConstraintLayout parent gives the
        // view ConstraintLayout.LayoutParams.
        if (v.parent !is ConstraintLayout) {
            return
        }
        (v.layoutParams as ConstraintLayout.LayoutParams).
            dimensionRatio = dimensionRatio
        v.requestLayout()
    }

    @JvmStatic
    @BindingAdapter("bindConstraintHorizontalBias")
    fun setConstraintHorizontalBias(v: View?, horizontalBias: Float?) {
        v ?: return
        horizontalBias ?: return
        // A NaN bias is skipped. Any other value is written as is, and ConstraintLayout reads 0 as
        // start, 0.5 as centred and 1 as end.
        if (horizontalBias.isNaN()) return
        if (v.parent !is ConstraintLayout) {
            return
        }
        val lp = v.layoutParams as ConstraintLayout.LayoutParams
        lp.horizontalBias = horizontalBias
        // Reassigning layoutParams makes the view request a new layout, which does the job of
        // requestLayout in the ratio adapter.
        v.layoutParams = lp
    }

    @JvmStatic
    @BindingAdapter("bindConstraintVerticalBias")
    fun setConstraintVerticalBias(v: View?, verticalBias: Float?) {
        v ?: return
        verticalBias ?: return
        // Uses the same NaN rule as the horizontal bias, where 0 is top and 1 is bottom.
        if (verticalBias.isNaN()) return
        if (v.parent !is ConstraintLayout) {
            return
        }
        val lp = v.layoutParams as ConstraintLayout.LayoutParams
        lp.verticalBias = verticalBias
        v.layoutParams = lp
    }

    /**
     * 控制view的margin
     */
    @JvmStatic
    @BindingAdapter(value = ["bindViewLeftMargin", "bindViewTopMargin", "bindViewRightMargin", "bindViewBottomMargin"], requireAll = false)
    fun setViewMargins(v: View?, left: Float, top: Float, right: Float, bottom: Float) {
        // With requireAll = false, an attribute left out arrives as 0f, so each unset side is set
        // to 0 rather than kept. Fractions are truncated, e.g. 12.7 becomes 12.
        v ?: return
        v.setMargins(left.toInt(), top.toInt(), right.toInt(), bottom.toInt())
    }

    @JvmStatic
    @BindingAdapter(value = ["bindViewExpandClickArea"])
    fun setViewExpandClickArea(v: View?, area: Float?) {
        v ?: return
        // A missing area becomes 0f and so adds no expansion. Otherwise the dp value is converted
        // to pixels before it is passed to ClickUtils.
        ClickUtils.expandClickArea(v, (area ?: 0f).dp2px)
    }

    @JvmStatic
    @BindingAdapter(value = ["bindViewExpandClickAreaTop", "bindViewExpandClickAreaLeft", "bindViewExpandClickAreaRight", "bindViewExpandClickAreaBottom"], requireAll = false)
    fun setViewExpandClickAreas(v: View?, top: Float?, left: Float?, right: Float?, bottom: Float?) {
        v ?: return
        // Each side is converted on its own and defaults to 0 when its attribute is not set. The
        // arguments go in top, left, right, bottom order.
        ClickUtils.expandClickArea(v, (top ?: 0f).dp2px, (left ?: 0f).dp2px, (right ?: 0f).dp2px, (bottom ?: 0f).dp2px)
    }

    /**
     * 根据value的类型控制view显示
     * value Boolean false
     * value String isValidText(String)
     * value Iterable isEmpty
     * value other
     */
    @JvmStatic
    @BindingAdapter("bindVisible")
    fun setVisible(v: View?, value: Any?) {
        v ?: return
        // Truthiness depends on the type: a Boolean is used directly, a String must pass
        // isValidText, an Iterable or Array needs at least one element, and anything else is true
        // unless null. For example, emptyList() gives GONE, while an Int 0 gives VISIBLE.
        val visible = if (value is Boolean) {
            value
        } else if (value is String) {
            isValidText(value)
        } else when (value) {
            is Iterable<*> -> value.toList().isNotEmpty()
            is Array<*> -> value.toList().isNotEmpty()
            else -> (value != null)
        }
        v.visibility = if (visible) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Shows the view while the list has items, hides it (GONE) when it is null or empty.
     */
    @JvmStatic
    @BindingAdapter("bindVisibleByList")
    fun setVisibleByList(v: View?, list: List<*>?) = setVisible(v, list as Any?)

    @JvmStatic
    @BindingAdapter("bindGone")
    fun setGone(v: View?, value: Any?) {
        v?:return
        // Uses the same truthiness rule as bindVisible, inverted: true or a non-empty list hides
        // the view with GONE, while null shows it.
        v.visibility = when (value) {
            is Boolean -> value
            is String -> isValidText(value)
            is Iterable<*> -> value.toList().isNotEmpty()
            is Array<*> -> value.toList().isNotEmpty()
            else -> (value != null)
        }.run {
            if (this) View.GONE else View.VISIBLE
        }
    }

    @JvmStatic
    @BindingAdapter("bindInVisible")
    fun setInvisible(v: View?, value: Any?) {
        v?:return
        // Uses the same truthiness rule, but a falsy value uses INVISIBLE, so the view keeps its
        // space in the layout while hidden.
        v.visibility = when (value) {
            is Boolean -> value
            is String -> isValidText(value)
            is Iterable<*> -> value.toList().isNotEmpty()
            is Array<*> -> value.toList().isNotEmpty()
            else -> (value != null)
        }.run {
            if (this) View.VISIBLE else View.INVISIBLE
        }
    }

    /**
     * 给view的顶部加上statusBar的高度
     */
    @JvmStatic
    @BindingAdapter("bindViewPaddingTopStatusBar")
    fun setViewPaddingTopStatusBar(v: View?, value: Any?) {
        v?:return
        // Only true or an Int changes anything. true sets the top padding to the status bar
        // height, and an Int adds that many dp to it. The old top padding is replaced, not added
        // to, e.g. a 72 px bar with 8 at density 3 gives 96 px. Any other value leaves the padding
        // unchanged.
        when (value) {
            true -> {
                val statusBarHeight = BarUtils.getStatusBarHeight()
                v.setPadding(v.paddingLeft,
                    statusBarHeight,
                    v.paddingRight,
                    v.paddingBottom)
            }
            is Int -> {
                val statusBarHeight = BarUtils.getStatusBarHeight()
                v.setPadding(v.paddingLeft,
                    statusBarHeight + value.dp,
                    v.paddingRight,
                    v.paddingBottom)
            }
        }
    }

    @JvmStatic
    @BindingAdapter("bindViewMarginTopStatusBar")
    fun setViewMarginTopStatusBar(v: View?, value: Any?) {
        v?:return
        // Every margin passed to setMargins here is in dp. The new top margin is converted with
        // px2dp, and the other three sides are read in pixels from the current params and
        // converted back so they are kept. If the params are not MarginLayoutParams, those three
        // sides become 0.
        val h = when (value) {
            true -> {
                val statusBarHeight = BarUtils.getStatusBarHeight()
                statusBarHeight.px2dp
            }
            is Int -> {
                val statusBarHeight = BarUtils.getStatusBarHeight()
                (statusBarHeight + value.dp).px2dp
            }
            else -> return
        }
        val lp = v.layoutParams as? ViewGroup.MarginLayoutParams
        v.setMargins(lp?.leftMargin?.px2dp ?: 0, h, lp?.rightMargin?.px2dp ?: 0, lp?.bottomMargin?.px2dp ?: 0)
    }

    @JvmStatic
    @BindingAdapter("bindSelect")
    fun setSelected(v: View?, select: Boolean) {
        v ?: return
        // select is a primitive Boolean, so an unset binding value reaches here as false.
        v.isSelected = select
    }

    /**
     * 控制Guideline横向/竖向占比
     */
    @JvmStatic
    @BindingAdapter("bindGuidelinePercent")
    fun setGuidelinePercent(v: Guideline?, percent: Float?) {
        v ?: return
        // A null percent leaves the Guideline where it is. Otherwise the value is a fraction of
        // the parent, e.g. 0.3 places the guideline 30% along.
        percent?.let {
            v.setGuidelinePercent(it)
        }
    }

}
