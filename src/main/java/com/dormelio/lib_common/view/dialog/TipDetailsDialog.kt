/*
 * Sets the title and the text from the constructor values in initView and dismisses on the close
 * button. The window width given to BaseDialog is 300 dp.
 */
package com.dormelio.lib_common.view.dialog

import android.view.View
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.SizeUtils
import com.dormelio.common.R
import com.dormelio.common.databinding.DialogTipDetailsBinding
import com.dormelio.lib_common.mvvm.view.BaseDialog

/**
 * A tip with an optional title and its text, closed by its button.
 */
class TipDetailsDialog(
    private val title: String?,
    private val content: String?
) : BaseDialog<DialogTipDetailsBinding, ViewModel>() {

    override fun getLayoutId(): Int = R.layout.dialog_tip_details

    override fun getWindowWidth(): Int = SizeUtils.dp2px(300f)

    override fun initView() {
        binding?.tvTitle?.apply {
            text = title
            // A null, empty or whitespace-only title hides the title view, so only the text shows.
            visibility = if (title.isNullOrBlank()) View.GONE else View.VISIBLE
        }
        binding?.tvContent?.text = content
    }

    override fun initListener() {
        binding?.btnClose?.setOnClickListener { dismiss() }
    }

    override fun initData() {
    }
}
