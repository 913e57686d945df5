package com.dormelio.moudle_market.ui.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Explains a finance or score figure of the stock detail in one "知道了" dialog. The text may be
 * styled (spans are kept); a null title shows no title.
 */
class FinanceKnowDialog(private val title: String?, private val content: CharSequence?) : DialogFragment() {

    constructor() : this(null, null)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(content)
            .setPositiveButton("知道了") { dialog, _ -> dialog.dismiss() }
            .create()
    }

    fun show(manager: FragmentManager?) {
        showDialog(manager)
    }

    /** Shows the dialog unless it is already added or the manager's state is saved. */
    fun showDialog(manager: FragmentManager?) {
        if (manager == null || isAdded || manager.isStateSaved) return
        show(manager, "FinanceKnowDialog")
    }
}
