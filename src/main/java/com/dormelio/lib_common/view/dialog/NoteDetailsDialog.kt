/*
 * Fills the title and content views in initView and dismisses on the close button. The window
 * width given to BaseDialog is 300 dp.
 */
package com.dormelio.lib_common.view.dialog

import android.text.method.ScrollingMovementMethod
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.SizeUtils
import com.dormelio.common.R
import com.dormelio.common.databinding.DialogNoteDetailsBinding
import com.dormelio.lib_common.mvvm.view.BaseDialog

/**
 * A long description (of a circle, a topic) with its title; the text scrolls.
 */
class NoteDetailsDialog(
    private val title: String?,
    private val content: String?
) : BaseDialog<DialogNoteDetailsBinding, ViewModel>() {

    override fun getLayoutId(): Int = R.layout.dialog_note_details

    override fun getWindowWidth(): Int = SizeUtils.dp2px(300f)

    override fun initView() {
        binding?.tvTitle?.text = title
        binding?.tvContent?.apply {
            text = content
            // With 15 lines at most and ScrollingMovementMethod, longer content scrolls inside the
            // view.
            maxLines = 15
            movementMethod = ScrollingMovementMethod.getInstance()
        }
    }

    override fun initListener() {
        binding?.btnClose?.setOnClickListener { dismiss() }
    }

    override fun initData() {
    }
}
