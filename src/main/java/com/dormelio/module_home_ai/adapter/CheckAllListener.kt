/*
 * Applies check-all: stores the flag as the adapter's pending update, sets each event's check
 * state, then redraws every row.
 */
package com.dormelio.module_home_ai.adapter

internal class CheckAllListener(private val adapter: ChatAdapter) : (Boolean) -> Unit {
    override fun invoke(isCheckAll: Boolean) {
        adapter.isPendingUpdate = isCheckAll
        adapter.viewModel?.events?.value?.forEach {
            it.isCheck.set(isCheckAll)
        }
        adapter.notifyDataSetChanged()
    }
}
