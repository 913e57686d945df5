/*
 * Builds its view in code: a centred TextView and a 保留 button in a padded vertical layout, with
 * 不保留 as the dialog's negative button, which only dismisses. The host's OnViewBindListener
 * receives the text view and the button while the dialog is being made, so it has to be set before
 * the dialog is shown.
 */
package com.dormelio.moudle_market.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Asks after a login whether the stocks added while logged out go into the user's watch list: the
 * host fills the text and handles the button through setOnViewBindListener.
 */
class OptStockDialog : DialogFragment() {

    fun interface OnViewBindListener {
        fun onBind(textView: TextView, button: Button)
    }

    private var bindListener: OnViewBindListener? = null

    fun setOnViewBindListener(listener: OnViewBindListener?) {
        bindListener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        // 16dp converted to pixels, for example 48 at a density of 3.0.
        val pad = (16 * resources.displayMetrics.density).toInt()
        val tip = TextView(context).apply { gravity = Gravity.CENTER }
        val button = Button(context).apply { text = "保留" }
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad, pad, pad)
            addView(tip)
            addView(button)
        }
        // Called each time the dialog is made; without a listener the text stays empty and 保留 has
        // no click handler.
        bindListener?.onBind(tip, button)
        return AlertDialog.Builder(context)
            .setView(content)
            .setNegativeButton("不保留") { dialog, _ -> dialog.dismiss() }
            .create()
    }

    fun show(manager: FragmentManager?) {
        // A null manager, or a dialog that is already added, shows nothing.
        if (manager == null || isAdded) return
        show(manager, "OptStockDialog")
    }
}
