/*
 * Builds the 更多 dialog in code. A four-column grid RecyclerView uses a BottomToolsAdapter that
 * receives the stock's fullCode, source and categoryType together with this dialog, and the
 * adapter is filled once with tools.
 */
package com.dormelio.moudle_market.ui.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dormelio.lib_common.utils.DiffUtils
import com.dormelio.moudle_market.adapter.BottomToolsAdapter
import com.dormelio.moudle_market.model.StockDetailBottomToolsBean

/**
 * The stock detail page's tools (更多): a grid of the tools; a tap opens one and closes the dialog.
 */
class BottomToolsDialog(
    private val fullCode: String? = null,
    private val source: String? = null,
    private val categoryType: String? = null,
    private val tools: List<StockDetailBottomToolsBean> = emptyList()
) : DialogFragment() {

    /**
     * The dialog is built anew each time from the constructor values; with tools left at its
     * default, the grid is empty.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val list = RecyclerView(requireContext())
        list.layoutManager = GridLayoutManager(requireContext(), 4)
        val adapter = BottomToolsAdapter(requireContext(), fullCode, source, categoryType, this,
            DiffUtils.getInstance().getItemCallback(StockDetailBottomToolsBean::class.java))
        list.adapter = adapter
        adapter.submitList(tools)
        return AlertDialog.Builder(requireContext()).setTitle("更多").setView(list).create()
    }

    fun showDialog(manager: FragmentManager?) {
        // Nothing is shown for a null manager, a dialog that is already added, or a saved manager
        // state; show after onSaveInstanceState would throw.
        if (manager == null || isAdded || manager.isStateSaved) return
        show(manager, "BottomToolsDialog")
    }
}
