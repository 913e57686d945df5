/*
 * Clears the collapsed flag, unchecks every event, then redraws every row to show it.
 */
package com.dormelio.module_home_ai.adapter

class ClearSelectionAction(private val adapter: ChatAdapter): () -> Unit {
    override fun invoke() {
        adapter.viewModel?.collapsed?.value = false
        adapter.viewModel?.events?.value?.forEach {
            it.isCheck.set(false)
        }
        adapter.notifyDataSetChanged()
    }

}
