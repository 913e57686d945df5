/*
 * Shows a 300dp-wide dialog in the centre of the screen that an outside touch does not close.
 * Submit passes the edit text's content to the callback stored by setOnSubmitListener and closes
 * the dialog; cancel only closes it.
 */
package com.dormelio.zt_new_common.view.dialog

import android.view.Gravity
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import com.dormelio.common.R
import com.dormelio.common.databinding.DialogReportDescBinding
import com.dormelio.lib_common.mvvm.view.BaseDialog
import app.ext.SizeUtils

@StabilityInferred(parameters = 0)
class ReportDescDialog : BaseDialog<DialogReportDescBinding, ViewModel>() {

  override fun getLayoutId() = R.layout.dialog_report_desc

  override fun getGravity() = Gravity.CENTER

  override fun getWindowWidth() = SizeUtils.dpToPx(300)

  override fun isCanceledOnTouchOutside() = false

  override fun initView() {
    binding?.submitButton?.setOnClickListener { onSubmitClick(it) }
    binding?.cancelButton?.setOnClickListener { onCancelClick(it) }
  }

  override fun initData() {
  }

  override fun initListener() {
  }

  interface ReportDescListener {
    fun onSubmit(desc: String)
  }

  /**
   * Holds at most one callback; setOnSubmitListener replaces any earlier one.
   */
  private var listener: ReportDescListener? = null

  class ReportDescCallback(private val action: (String) -> Unit) :
    ReportDescListener {
    override fun onSubmit(desc: String) {
      action.invoke(desc)
    }
  }

  fun setOnSubmitListener(action: (String) -> Unit) {
    this.listener = ReportDescCallback(action)
  }

  private fun onSubmitClick(view: View) {
    // If binding or editText is null, Kotlin's nullable toString turns the chain into the string
    // "null". Empty input is passed on as an empty string, and dismiss follows the callback.
    listener?.onSubmit(binding?.editText?.text.toString())
    dismiss()
  }

  private fun onCancelClick(view: View) {
    dismiss()
  }
}
