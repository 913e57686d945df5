/*
 * Callback that calls stopPlayingAnswer on the adapter's viewModel, and is skipped when viewModel
 * is null.
 */
package com.dormelio.module_home_ai.adapter

class StopPlayingAction(
    private val adapter: ChatAdapter
) : Function0<Unit> {
    override fun invoke() {
        adapter.viewModel?.stopPlayingAnswer()
    }
}
