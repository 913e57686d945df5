/*
 * Builds a plain AlertDialog whose two buttons call the listener set through setOnConfirmListener
 * and then dismiss; with no listener, either button only dismisses.
 */
package com.dormelio.moudle_market.ui.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Asks before the search history is cleared: "确定" calls onConfirm, "取消" calls onCancel.
 */
class SearchTotalDeleteDialog : DialogFragment() {

    interface OnConfirmListener {
        fun onConfirm()
        fun onCancel()
    }

    /** A listener that only cares about the confirmation. */
    interface DeleteCallback : OnConfirmListener {
        /**
         * Empty by default, so a DeleteCallback needs to implement only onConfirm.
         */
        override fun onCancel() {}
    }

    /**
     * Held only by this instance, so a dialog that the system creates again has no listener.
     */
    private var listener: OnConfirmListener? = null

    fun setOnConfirmListener(listener: OnConfirmListener?) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setMessage("确定清空全部搜索历史吗？")
            .setNegativeButton("取消") { dialog, _ ->
                listener?.onCancel()
                dialog.dismiss()
            }
            .setPositiveButton("确定") { dialog, _ ->
                listener?.onConfirm()
                dialog.dismiss()
            }
            .create()
    }

    fun show(manager: FragmentManager?) {
        // A null manager, or a dialog that is already added, shows nothing.
        if (manager == null || isAdded) return
        show(manager, "SearchTotalDeleteDialog")
    }
}
