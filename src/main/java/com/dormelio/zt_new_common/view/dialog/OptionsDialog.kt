/*
 * Shows a full-width dialog at the bottom of the screen that lists the strings in optionsArray
 * through a SimpleAdapter, draws every row in one text size and colour, and redraws the row at
 * selectedIndex in selectedColor. Tapping a row sends its text and position to the callback stored
 * by setOnOptionSelectedListener and then dismisses the dialog. Tapping the root view dismisses it
 * without a callback. selectedValue and showCancel are written into the view model before the view
 * model is attached to the binding.
 */
package com.dormelio.zt_new_common.view.dialog

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.compose.runtime.internal.StabilityInferred
import binding.BR
import com.blankj.utilcode.util.ColorUtils
import com.dormelio.common.R
import com.dormelio.common.databinding.DialogOptionsBinding
import com.dormelio.common.databinding.ItemOptionsBinding
import com.dormelio.lib_common.mvvm.view.BaseDialog
import com.dormelio.zt_new_common.mvvm.adapter.SimpleAdapter
import com.dormelio.zt_new_common.viewmodel.OptionsViewModel

/**
 * 选项列表弹窗
 */
@StabilityInferred(parameters = 0)
class OptionsDialog(
  private val optionsArray: Array<String>,
  private val selectedIndex: Int? = null,
  private val selectedColor: Int? = null,
  private val selectedValue: Int? = null,
  private val textSize: Float? = null,
  @ColorInt private val textColor: Int? = null,
  private val showCancel: Boolean = true
) : BaseDialog<DialogOptionsBinding, OptionsViewModel>() {

  override fun isFullscreen() = true

  override fun getLayoutId() = R.layout.dialog_options

  override fun getGravity() = Gravity.BOTTOM

  override fun getWindowWidth() = ViewGroup.LayoutParams.MATCH_PARENT

  override fun initView() {
    // Both values are written before binding.viewModel is assigned two lines below, so the view
    // model already holds them when it is handed to the binding.
    viewModel?.selectedValueData?.value = selectedValue
    viewModel?.showCancelData?.value = showCancel
    binding?.viewModel = viewModel
    binding?.tvTitle?.setTextSize(textSize ?: 14.5f)
    binding?.tvTitle?.setTextColor(textColor ?: ColorUtils.getColor(R.color.c_333333))
    binding?.recyclerView?.apply {
      val adapter = SimpleAdapter<String>(
        context,
        R.layout.item_options,
        BR.item
      )
      adapter.setOnItemClickListener { value, index -> notifyOptionSelected(value, index) }
      // Rows are recycled, so this resets size and colour on every bind before the highlight
      // check. Without the reset, a reused row could keep the selected colour.
      adapter.setOnItemBindListener { binding, item, holder, position ->
        if (binding is ItemOptionsBinding) {
          binding.tvOption.setTextSize(textSize ?: 14.5f)
          binding.tvOption.setTextColor(textColor ?: ColorUtils.getColor(R.color.c_333333))
        }
        // A null selectedIndex highlights no row, and an index outside the list matches no
        // position.
        selectedIndex?.let {
          if (position == it && binding is ItemOptionsBinding) {
            // Without a selectedColor, the row falls back to the opaque ARGB value 0xff333333.
            binding.tvOption.setTextColor(selectedColor ?: 0xff333333.toInt())
          }
        }
      }
      this.adapter = adapter
      adapter.submitList(optionsArray.toList())
    }
    // The dialog is full screen, so this covers taps that land on the root view itself rather than
    // on a row.
    binding?.root?.setOnClickListener { onCancelClick(it) }
  }

  override fun initData() {
  }

  override fun initListener() {
  }

  interface OptionListener {
    fun onSelected(string: String, index: Int)
  }

  /**
   * Holds at most one callback; each call to setOnOptionSelectedListener replaces the one before.
   */
  private var listener: OptionListener? = null
  class OptionCallback(private val action: (String, Int) -> Unit) : OptionListener {

    override fun onSelected(string: String, index: Int) {
      this.action.invoke(string, index)
    }
  }

  fun setOnOptionSelectedListener(action: (String, Int) -> Unit) {
    this.listener = OptionCallback(action)
  }

  /**
   * The callback runs before dismiss. With no listener set, a tap only closes the dialog.
   */
  private fun notifyOptionSelected(value: String, index: Int) {
    listener?.onSelected(value, index)
    dismiss()
  }

  private fun onCancelClick(view: View) {
    dismiss()
  }
}
