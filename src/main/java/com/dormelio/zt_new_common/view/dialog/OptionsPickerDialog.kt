/*
 * Shows a wheel-style picker at the bottom of the screen whose centred row is drawn larger and
 * darker, with an optional subtitle paired to each option by index. While the list scrolls,
 * onScrolled adds up dy and calls getCurrentPosition each time more than one row height has
 * passed. That method works out the centred row from the first visible row and its offset, stores
 * it in selectedIndex, and rebinds every row. When a fling settles or stops, the scroll listener
 * asks PickerLayoutManager to smooth-scroll that row to the middle. Confirm hands selectedIndex to
 * onSelectedListener; cancel only dismisses.
 */
package com.dormelio.zt_new_common.view.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import binding.BR
import com.blankj.utilcode.util.ColorUtils
import com.dormelio.common.R
import com.dormelio.common.databinding.DialogOptionsPickerBinding
import com.dormelio.common.databinding.ItemOptionsPickerBinding
import com.dormelio.lib_common.mvvm.view.BaseDialog
import com.dormelio.zt_new_common.mvvm.adapter.SimpleAdapter
import com.dormelio.zt_new_common.view.itemDecoration.CenterItemDecoration
import app.ext.SizeUtils
import app.ext.isValidText
import kotlin.math.abs

@StabilityInferred(parameters = 0)
class OptionsPickerDialog : BaseDialog<DialogOptionsPickerBinding, ViewModel>() {

  private var options: List<String>? = null

  /**
   * title + subTitle，一个标题对应一个副标题
   */
  private var secondaryOptions: List<String>? = null
  /**
   * Starts at 0, so the first row is highlighted, and confirm reports 0 if the list is never
   * scrolled.
   */
  private var selectedIndex = 0

  /**
   * 滚动的偏移量
   */
  private var scrollOffset = 0

  /**
   * 单个 item 的高度
   */
  private var itemHeight = 0
  /**
   * Receives selectedIndex when confirm is tapped.
   */
  private var onSelectedListener: ((Int) -> Unit)? = null

  override fun getLayoutId() = R.layout.dialog_options_picker

  override fun isFullscreen() = true

  override fun getGravity() = Gravity.BOTTOM

  override fun getWindowWidth() = ViewGroup.LayoutParams.MATCH_PARENT

  override fun initView() {

    binding?.cancelView?.setOnClickListener { onCancelClick(it) }

    binding?.confirmView?.setOnClickListener { onConfirmClick(it) }

    binding?.recyclerView?.apply {
      layoutManager = PickerLayoutManager(context)

      val adapter = SimpleAdapter<String>(
        context,
        R.layout.item_options_picker,
        BR.item
      )

      adapter.setOnItemBindListener { binding, item, holder, position ->
        if (binding is ItemOptionsPickerBinding) {
          val selected = position == selectedIndex
          // Only the first row shows the top spacer and only the last row shows the bottom spacer,
          // so those two rows are taller than the rest.
          binding.spaceTop.visibility = if (position == 0) View.VISIBLE else View.GONE
          binding.spaceBottom.visibility =
            if (position == options?.lastIndex) View.VISIBLE else View.GONE
          binding.tvPickerOptions.text = item
          binding.tvPickerOptions.setTextSize(
            TypedValue.COMPLEX_UNIT_DIP,
            if (selected) 16f else 15f
          )
          binding.tvPickerOptions.setTextColor(
            ColorUtils.getColor(if (selected) R.color.c_333333 else R.color.c_999999)
          )
          // getOrNull yields null when secondaryOptions is null or shorter than options. The
          // subtitle is then hidden because isValidText fails.
          binding.tvPickerOptions1.text = secondaryOptions?.getOrNull(position)
          binding.tvPickerOptions1.visibility =
            if (secondaryOptions?.getOrNull(position).isValidText()) View.VISIBLE else View.GONE
        }
      }

      adapter.submitList(options)
      this.adapter = adapter
      addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
          val position = getCurrentPosition()
          // The snap runs on SETTLING as well as IDLE. The recycler's smoothScrollToPosition is
          // routed to PickerLayoutManager, which centres the target row.
          if (newState == RecyclerView.SCROLL_STATE_IDLE || newState == RecyclerView.SCROLL_STATE_SETTLING) {
            val isStartPosition =
              position == 0 && !recyclerView.canScrollVertically(-1)
            // With options null the last index counts as 0. The snap is skipped at either end once
            // the list can scroll no further that way.
            val isEndPosition = position == (options?.lastIndex ?: 0) &&
                !recyclerView.canScrollVertically(1)
            if (position >= 0 && !isStartPosition && !isEndPosition) {
              smoothScrollToPosition(position)
            }
          }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
          if (dy == 0) return
          // Example: with itemHeight 120, dy values of 50, 50 and 30 sum to 130, which exceeds
          // 120, so the sum resets and the position is recomputed. While itemHeight is still 0,
          // any movement triggers a recompute, which also measures the height.
          scrollOffset += dy
          if (abs(scrollOffset) > itemHeight) {
            scrollOffset = 0
            getCurrentPosition()
          }
        }
      })
      val decoration = CenterItemDecoration(
        context,
        DividerItemDecoration.VERTICAL
      )
      decoration.setDivider(R.color.c_F2F2F2, SizeUtils.dpToPx(0.5f), 20f, 20f)
      addItemDecoration(decoration)
    }
  }

  @SuppressLint("NotifyDataSetChanged")
  fun getCurrentPosition(): Int {
    // The cast needs initView to have run and installed PickerLayoutManager; otherwise it throws.
    val layoutManager = binding?.recyclerView?.layoutManager as PickerLayoutManager
    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
    val firstItemView = layoutManager.findViewByPosition(firstVisibleItemPosition)
    // The row height is taken from the row after the first visible one, which has no top spacer.
    if (itemHeight == 0) {
      itemHeight = layoutManager.findViewByPosition(firstVisibleItemPosition + 1)?.height ?: 0
    }
    // The distance the first visible row has scrolled above the top edge, taken as a positive
    // number.
    val itemHeightOffset = abs(firstItemView?.y ?: 0f)
    // 中间的 item 位置为相对于第一可见的 item 偏移 2
    val position = when (firstVisibleItemPosition) {
      // When row 0 is still visible, the offset inside it picks the centred row. Example: with
      // itemHeight 100 and offset 350, 350 > 300 but not > 500, so the result is 2.
      0 -> when {
        itemHeightOffset > itemHeight * 5 -> 3
        itemHeightOffset > itemHeight * 3 -> 2
        itemHeightOffset > itemHeight -> 1
        else -> 0
      }
      else -> if (itemHeightOffset > itemHeight) firstVisibleItemPosition + 3
      else firstVisibleItemPosition + 2
    }

    // Rebinds only on change. notifyDataSetChanged reruns the bind listener for all rows, so size
    // and colour follow the new index.
    if (selectedIndex != position) {
      selectedIndex = position
      binding?.recyclerView?.adapter?.notifyDataSetChanged()
    }
    return position
  }

  override fun initData() {
  }

  override fun initListener() {
  }

  private fun onCancelClick(view: View) {
    dismiss()
  }

  /**
   * Reports the index last computed during scrolling; it is not recomputed here.
   */
  private fun onConfirmClick(view: View) {
    onSelectedListener?.invoke(selectedIndex)
    dismiss()
  }

  @StabilityInferred(parameters = 1)
  class PickerLayoutManager(context: Context?) : LinearLayoutManager(context) {

    /**
     * Overridden so that smoothScrollToPosition from the scroll listener uses the centring
     * scroller instead of the default one.
     */
    override fun smoothScrollToPosition(
      recyclerView: RecyclerView?, state: RecyclerView.State?,
      position: Int
    ) {
      val smoothScroller = CenterSmoothScroller(recyclerView?.context).apply {
        targetPosition = position
      }
      startSmoothScroll(smoothScroller)
    }

    @StabilityInferred(parameters = 1)
    class CenterSmoothScroller(context: Context?) : LinearSmoothScroller(context) {

      /**
       * Ignores snapPreference and returns the box centre minus the view centre. Example: a box of
       * 0..600 (centre 300) and a view of 350..450 (centre 400) give -100.
       */
      override fun calculateDtToFit(
        start: Int, end: Int, boxStart: Int, boxEnd: Int, snapPreference: Int,
      ) = (boxStart + (boxEnd - boxStart) / 2) - (start + (end - start) / 2)
    }
  }
}
