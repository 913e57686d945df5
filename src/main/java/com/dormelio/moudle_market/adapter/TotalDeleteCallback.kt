/*
 * Listener for the search-history delete dialog. Confirm clears the history in the search view
 * model, posts true to its loading value and empties the history flow of the bound row. Cancel
 * does nothing.
 */
package com.dormelio.moudle_market.adapter

import androidx.databinding.ViewDataBinding
import com.dormelio.moudle_market.databinding.SearchTotalHistoryItemBinding
import com.dormelio.moudle_market.ui.dialog.SearchTotalDeleteDialog

internal class TotalDeleteCallback(
    private val adapter: StockMarketSearchAdapter,
    private val binding: ViewDataBinding
) : SearchTotalDeleteDialog.OnConfirmListener {
    /**
     * The model calls are skipped when peekSearchViewModel returns null, but the cast still runs.
     * A binding that is not a SearchTotalHistoryItemBinding throws ClassCastException.
     */
    override fun onConfirm() {
        adapter.peekSearchViewModel()?.clearHistory()
        adapter.peekSearchViewModel()?.loading?.postValue(true)
        (binding as SearchTotalHistoryItemBinding).historyFlow.setFlowList(emptyList())
    }

    override fun onCancel() {
    }
}
