package com.dormelio.moudle_market.ui.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * A short explanation with one "知道了" button. Without a title or text the dialog explains the
 * indicators of the F10 page.
 */
class SampleKnowDialog(title: String?, content: String?) : DialogFragment() {

    constructor() : this(null, null)

    // Kept in the arguments, which the system gives back to the dialog it makes again.
    init {
        arguments = bundleOf("title" to title, "content" to content)
    }

    private val title get() = arguments?.getString("title")
    private val content get() = arguments?.getString("content")

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setTitle(title ?: "指标说明")
            .setMessage(content ?: "指标由行情数据计算得出，仅供参考，不构成投资建议。")
            .setPositiveButton("知道了") { dialog, _ -> dialog.dismiss() }
            .create()
    }

    /** Shows the dialog unless it is already showing. */
    fun showDialog(manager: FragmentManager?) {
        if (manager == null || isAdded) return
        show(manager, "SampleKnowDialog")
    }
}
