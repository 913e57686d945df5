/*
 * Binds search-history rows in a recycler list, choosing each row's layout from the item's search
 * type. For history rows it wires three controls: tapping a flow-layout entry posts that entry's
 * text to the view model's placeholder, the expand label toggles the flow layout, and the delete
 * icon opens a confirmation dialog that clears history through the view model. A draw listener,
 * added once per binding, keeps the label text and delete icon in step with the flow layout's
 * expand state after each redraw.
 */
package com.dormelio.moudle_market.adapter

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.dormelio.lib_common.view.FlowLayout
import com.dormelio.moudle_market.databinding.SearchTotalHistoryItemBinding
import com.dormelio.moudle_market.model.StockSearchBean
import com.dormelio.moudle_market.ui.dialog.SearchTotalDeleteDialog
import com.dormelio.moudle_market.viewmodel.SearchViewModel
import com.dormelio.zt_new_common.mvvm.adapter.BaseViewTypeAdapter
import binding.BR

class GuXiaoErSimpleHistoryAdapter protected constructor() :
    BaseViewTypeAdapter<StockSearchBean>(null) {
    private var activity: AppCompatActivity? = null
    private var viewModel: SearchViewModel? = null
    /**
     * Weak-keyed set, so each binding gets its draw listener only once even when rebound, without
     * the set keeping bindings alive.
     */
    private val syncedBindings: MutableSet<SearchTotalHistoryItemBinding> =
        java.util.Collections.newSetFromMap(java.util.WeakHashMap<SearchTotalHistoryItemBinding, Boolean>())

    override fun getItemType(item: StockSearchBean?): Int {
        // A null item or a null type falls back to view type 0.
        return item?.searchItemType?:0
    }

    override fun bindItem(binding: ViewDataBinding?, item: StockSearchBean?, holder: RecyclerView.ViewHolder, position: Int) {
        binding?.setVariable(BR.bean, item)
        binding?.setVariable(BR.viewModel, viewModel)
        if(binding is SearchTotalHistoryItemBinding){
            binding.tvExpand.setOnClickListener{onExpandClick(binding)}
            binding.ivDelete.setOnClickListener{showDeleteDialog(it)}
            binding.flHistory.setMOnFlowListener(object : FlowLayout.OnFlowListener {
                override fun onFlowItemClick(view: View?, position: Int, flowItem: View) {
                    if (flowItem is TextView) {
                        viewModel?.placeholder?.postValue(flowItem.text.toString())
                    }
                }
            })
            // add returns false for a binding already seen, which stops draw listeners from piling
            // up on recycled rows.
            if (syncedBindings.add(binding)) {
                binding.flHistory.viewTreeObserver.addOnDrawListener {
                    syncExpandState(binding)
                }
            }

        }}


    private fun showDeleteDialog(v:View){
        SearchTotalDeleteDialog().apply {
            setCancelable(false)
            // The dialog is not cancelable, so it closes only through its buttons, and only
            // confirm acts.
            setOnConfirmListener(DeleteConfirmListener())
        }.show((v.context as? AppCompatActivity ?: activity)?.supportFragmentManager)
    }

    private inner class DeleteConfirmListener: SearchTotalDeleteDialog.OnConfirmListener {
        override fun onCancel() {

        }

        override fun onConfirm() {
            viewModel?.clearHistory()
        }

    }



    private fun onExpandClick(binding: SearchTotalHistoryItemBinding) {
        // Switches the flow layout between collapsed and expanded and returns the new state
        val isExpand = binding.flHistory.toggle()
        // A null result leaves the label and icon unchanged.
        if (isExpand!=null){
            binding.tvExpand.text = if (isExpand) "收起" else "展开"
            binding.ivDelete.visibility = if (isExpand) View.VISIBLE else View.GONE
        }
    }

    private fun syncExpandState(binding: SearchTotalHistoryItemBinding) {
        val canMaxLines = binding.flHistory.canMaxLines
        // State is synced only when the layout reports it can limit its lines; otherwise the label
        // and icon keep their values.
        if (canMaxLines) {
            val isExpand = binding.flHistory.switchState
            binding.tvExpand.text = if (isExpand) "收起" else "展开"
            binding.ivDelete.visibility = if (isExpand) View.VISIBLE else View.GONE
        }
    }
}
